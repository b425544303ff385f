/*
 * Builds the editor on the stub frame in stubs/frames/4 at a chosen layout position. It checks the
 * prefilled names, the hidden second field, and the picture and screen that Done produces.
 */
package telmebex.myname.nameonbirthdaycake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.nomhmd.jalalapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class Telmebex_GreetingPhotoActivityTest {

    Activity editor(int position) {
        Intent i = new Intent()
                .putExtra(Telmebex_GreetingPhotoActivity.EXTRA_PATH, new File("stubs/frames/4").getAbsolutePath())
                .putExtra(Telmebex_GreetingPhotoActivity.EXTRA_POSITION, position);
        return Robolectric.buildActivity(Telmebex_GreetingPhotoActivity.class, i).setup().get();
    }

    @Test
    public void fillsNamesFromEntryAndDoneDrawsOnCanvasThenOpensFinalScreen() {
        Activity editor = editor(3);
        EditText et1 = editor.findViewById(R.id.et_name1), et2 = editor.findViewById(R.id.et_name2);
        // Entry 3's defaults, trailing spaces included, show the fields take layout text
        // unchanged.
        assertEquals("His Name ", et1.getText().toString());
        assertEquals("Her Name ", et2.getText().toString());
        assertEquals(View.VISIBLE, et2.getVisibility());

        // A two-line name whose second line starts with a space exercises the split and line
        // spacing in drawText.
        et1.setText("Ali\n Jalal");
        editor.findViewById(R.id.btn_done).performClick();
        // The copy keeps the canvas's size, so these numbers are the stub canvas.jpg's dimensions.
        assertEquals(720, Telmebex_GreetingPhotoActivity.selectedImage.getWidth());
        assertEquals(1280, Telmebex_GreetingPhotoActivity.selectedImage.getHeight());
        assertEquals(Telmebex_FinalGreetingPhoto.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hidesSecondNameWhereEntryHasOne() {
        Activity editor = editor(0);
        // Entry 0 has one name spread over two lines and an empty second text, so the second field
        // is gone.
        assertEquals("Your Name \nHere ", ((EditText) editor.findViewById(R.id.et_name1)).getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.et_name2).getVisibility());
    }
}
