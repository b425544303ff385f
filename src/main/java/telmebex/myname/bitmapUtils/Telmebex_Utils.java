/*
 * Holds two public static ints, w and h, shared process-wide.
 */
package telmebex.myname.bitmapUtils;

public class Telmebex_Utils {

	public static int w, h;
}
