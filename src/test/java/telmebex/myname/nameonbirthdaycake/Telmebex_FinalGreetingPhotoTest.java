/*
 * Robolectric tests of Telmebex_FinalGreetingPhoto, each opening it with a blank 720x1280
 * selectedImage. AsyncTasks go to a paused executor, so a click's background work runs only when
 * click drains it and then idles the main looper for the posted results. click returns the next
 * started Intent, or null when nothing was started. The tests cover scaleCropToFit's centre crop,
 * saving, sharing, and the regenerate and back buttons.
 */
package telmebex.myname.nameonbirthdaycake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nomhmd.jalalapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowBitmap;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class Telmebex_FinalGreetingPhotoTest {

    /**
     * Holds every AsyncTask until runAll, so tests choose when background work happens.
     */
    PausedExecutorService executor = new PausedExecutorService();
    Activity finalScreen;
    /**
     * The save test shows Telmebex_MyCreation listing files from here, so this matches external
     * storage plus app_name.
     */
    File saveDir = new File(Environment.getExternalStorageDirectory(), "Name On Birthday Cake");

    @Before
    public void openWithSelectedImage() {
        // Must run before the activity is built, so any task it starts lands in this executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // Set before building, since the screen shows this bitmap on creation (checked by identity
        // in the save test).
        Telmebex_GreetingPhotoActivity.selectedImage = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        finalScreen = Robolectric.buildActivity(Telmebex_FinalGreetingPhoto.class).setup().get();
    }

    Intent click(int id) {
        finalScreen.findViewById(id).performClick();
        // Background work first, then the main-looper idle that runs onPostExecute, Toasts and
        // startActivity.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(finalScreen).getNextStartedActivity();
    }

    @Test
    public void scaleCropToFitCropsTheMiddleOfWideAndTallPictures() {
        // The asserts imply a scale-then-crop: 400x200 is scaled so its short side is 100, giving
        // 200x100, then the middle 100x100 is taken from x = (200 - 100) / 2 = 50, y = 0.
        Bitmap wide = Telmebex_FinalGreetingPhoto.scaleCropToFit(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 100, 100);
        ShadowBitmap shadow = shadowOf(wide);
        assertEquals(100, wide.getWidth());
        assertEquals(100, wide.getHeight());
        assertEquals(200, shadow.getCreatedFromBitmap().getWidth());
        assertEquals(50, shadow.getCreatedFromX());
        assertEquals(0, shadow.getCreatedFromY());

        // The tall case mirrors it: 200x400 becomes 100x200, cropped at x = 0, y = 50.
        Bitmap tall = Telmebex_FinalGreetingPhoto.scaleCropToFit(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888), 100, 100);
        assertEquals(100, tall.getHeight());
        assertEquals(200, shadowOf(tall).getCreatedFromBitmap().getHeight());
        assertEquals(0, shadowOf(tall).getCreatedFromX());
        assertEquals(50, shadowOf(tall).getCreatedFromY());
    }

    @Test
    public void saveWritesJpegThatMyCreationShows() {
        // The same instance, not a copy, is shown on screen.
        assertSame(Telmebex_GreetingPhotoActivity.selectedImage,
                ((BitmapDrawable) ((ImageView) finalScreen.findViewById(R.id.iv_Final_image)).getDrawable()).getBitmap());
        Intent next = click(R.id.btn_save);
        assertEquals("Image Saved.", ShadowToast.getTextOfLatestToast());
        File[] saved = saveDir.listFiles();
        assertEquals(1, saved.length);
        // Name is "Image", eight digits, then three two-digit groups joined by underscores, ending
        // ".jpg"; the file must be non-empty.
        assertTrue(saved[0].getName().matches("Image\\d{8}_\\d\\d_\\d\\d_\\d\\d\\.jpg") && saved[0].length() > 0);

        assertEquals(Telmebex_MyCreation.class.getName(), next.getComponent().getClassName());
        // Feeding the save's Intent to the gallery screen shows the file it just wrote as its only
        // entry.
        Activity creations = Robolectric.buildActivity(Telmebex_MyCreation.class, next).setup().get();
        assertEquals(1, ((LinearLayout) creations.findViewById(R.id.ll_creations)).getChildCount());
    }

    @Test
    public void saveToastsErrorWhenFolderCannotBeMade() throws Exception {
        // A plain file where the folder should be makes folder creation fail, so nothing is
        // written or started.
        assertTrue(saveDir.createNewFile());
        assertNull(click(R.id.btn_save));
        assertEquals("Error. did not found sdcard to save image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsChooserWithTheWrittenJpeg() {
        Intent chooser = click(R.id.btn_Final_Share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared copy goes to a fixed name under Android/data, so each share overwrites the
        // last.
        assertTrue(stream.getPath().endsWith("/Android/data/Name On Birthday Cake/shared_photo.jpg"));
        assertTrue(new File(stream.getPath()).length() > 0);
    }

    @Test
    public void shareToastsErrorWhenFileCannotBeWritten() throws Exception {
        File shareDir = new File(Environment.getExternalStorageDirectory(), "Android/data/Name On Birthday Cake");
        // Creates Android/ first, then puts a plain file where the share folder should be.
        assertTrue(shareDir.getParentFile().mkdirs() && shareDir.createNewFile());
        assertNull(click(R.id.btn_Final_Share));
        assertEquals("Error. did not found sdcard to share image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void regenerateOpensGridAndBackOpensStartAndFinishes() {
        // Regenerate opens the grid but keeps this screen alive.
        assertEquals(Telmebex_GreetingsGridAcivity.class.getName(), click(R.id.btn_regenrate).getComponent().getClassName());
        assertFalse(finalScreen.isFinishing());
        // Back opens the start screen and finishes this one.
        assertEquals(Telmebex_StartActivity.class.getName(), click(R.id.btn_Final_Back).getComponent().getClassName());
        assertTrue(finalScreen.isFinishing());
    }
}
