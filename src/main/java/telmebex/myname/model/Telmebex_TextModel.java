/*
 * Plain holder for one frame's text layout: up to two groups, each with default text, size,
 * colour, x, y and asset font path. Telmebex_GreetingPhotoActivity reads a group's text as the
 * name field's starting value and draws the typed name with the rest of that group.
 */
package telmebex.myname.model;

public class Telmebex_TextModel {

	/**
	 * Stored as given; no shown code reads it.
	 */
	public int TextCount;
	public String Text1, TextColor1, FontPath1;
	public int TextSize1, X1, Y1;
	/**
	 * An empty Text2 makes the editor hide its second name field, though the second group is still
	 * drawn.
	 */
	public String Text2, TextColor2, FontPath2;
	public int TextSize2, X2, Y2;

	/**
	 * Two groups of text, size, "#rrggbb" colour, x, y and font path, after the count of groups.
	 */
	public Telmebex_TextModel(int TextCount,
			String Text1, int TextSize1, String TextColor1, int X1, int Y1, String FontPath1,
			String Text2, int TextSize2, String TextColor2, int X2, int Y2, String FontPath2){
		this.TextCount 	= TextCount;
		this.Text1 		= Text1;
		this.TextSize1 	= TextSize1;
		this.TextColor1 = TextColor1;
		this.X1 		= X1;
		this.Y1 		= Y1;
		this.FontPath1 	= FontPath1;
		this.Text2 		= Text2;
		this.TextSize2 	= TextSize2;
		this.TextColor2 = TextColor2;
		this.X2 		= X2;
		this.Y2 		= Y2;
		this.FontPath2 	= FontPath2;
	}
}
