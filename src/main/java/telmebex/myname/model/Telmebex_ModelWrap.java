package telmebex.myname.model;

public class Telmebex_ModelWrap {
public Telmebex_TextModel frame_0;
	
	public Telmebex_ModelWrap()
	{
		
	}
	
	public Telmebex_TextModel getMagazineModel() {
		return frame_0;
	}

	/**
	 * Despite their names, the getter and this setter both read and write frame_0.
	 */
	public void setMAgazineodel(Telmebex_TextModel magazineModel) {
		this.frame_0 = magazineModel;
	}

}
