/*
 * Pairs a frame path string with a Boolean availability flag, both public fields set by the
 * constructor.
 */
package telmebex.myname.model;

public class Telmebex_FrameModel {

	public String FramePath;
	public Boolean IsAvailable;
	
	public Telmebex_FrameModel(String FramePath, Boolean IsAvailable){
		this.FramePath 		= FramePath;
		this.IsAvailable 	= IsAvailable;
	}
}
