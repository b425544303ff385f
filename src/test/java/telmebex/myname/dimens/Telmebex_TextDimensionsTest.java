/*
 * Checks that Telmebex_TextDimensions.models holds exactly 40 layouts. Entry i uses a font path
 * starting "fonts/NN_" with NN = i + 1 (entry 0 gives "fonts/01_"), and both text groups of every
 * entry share one font and one colour.
 */
package telmebex.myname.dimens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import telmebex.myname.model.Telmebex_TextModel;

import org.junit.Test;

public class Telmebex_TextDimensionsTest {

	@Test
	public void givesFortyLayoutsInFontOrder() {
		new Telmebex_TextDimensions();
		assertEquals(40, Telmebex_TextDimensions.models.size());
		for (int i = 0; i < 40; i++) {
			Telmebex_TextModel m = Telmebex_TextDimensions.models.get(i);
			assertTrue(m.FontPath1, m.FontPath1.startsWith(String.format("fonts/%02d_", i + 1)));
			assertEquals(m.FontPath1, m.FontPath2);
			assertEquals(m.TextColor1, m.TextColor2);
		}
	}
}
