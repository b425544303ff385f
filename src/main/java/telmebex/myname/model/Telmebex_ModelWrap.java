/*
 * Wraps one Telmebex_TextModel in the public field frame_0, which stays null until setTextModel is
 * called.
 */
package telmebex.myname.model;

public class Telmebex_ModelWrap {
public Telmebex_TextModel frame_0;
	
	public Telmebex_ModelWrap()
	{
		
	}
	
	public Telmebex_TextModel getTextModel() {
		return frame_0;
	}

	public void setTextModel(Telmebex_TextModel textModel) {
		this.frame_0 = textModel;
	}

}
