/*
 * Shows the finished picture held in Telmebex_GreetingPhotoActivity.selectedImage and lets the
 * user save it, share it, start another or go back. Save writes that full bitmap to external
 * storage in a background task, asks the media scanner to index it, then opens
 * Telmebex_MyCreation. Share instead copies the ImageView as it is drawn and hands that JPEG to a
 * share chooser. Regenerate opens Telmebex_GreetingsGridAcivity, and both back paths end on
 * Telmebex_StartActivity and close this screen. scaleCropToFit is a static helper that
 * center-crops a bitmap to an exact size.
 */
package telmebex.myname.nameonbirthdaycake;

import telmebex.myname.bitmapUtils.Telmebex_Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.nomhmd.jalalapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Telmebex_FinalGreetingPhoto extends Activity implements
        View.OnClickListener {

    public static File  mFileTemp;
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

    ImageView ivCenter;

    private final int REQ_TALL = 123;
    private final int REQ_SLIM = 456;
    String path;
    boolean saved;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_final_greeting_photo);

        ivCenter = findViewById(R.id.iv_Final_image);
        // Shows the static bitmap from Telmebex_GreetingPhotoActivity, so that bitmap must be set
        // before this screen opens.
        ivCenter.setImageBitmap(Telmebex_GreetingPhotoActivity.selectedImage);
        // All four buttons share this activity as listener, and onClick tells them apart by view
        // id.
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_Final_Share).setOnClickListener(this);
        findViewById(R.id.btn_Final_Back).setOnClickListener(this);
        findViewById(R.id.btn_regenrate).setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

            case R.id.btn_Final_Back:
                onBackPressed();
                break;

            case R.id.btn_save:

                new AsyncTask<Void, Void, Boolean>() {

                    @Override
                    @SuppressLint("SimpleDateFormat")
                    protected Boolean doInBackground(Void... params)
                    {
                        // The timestamp only goes down to the second, so two saves within the same
                        // second use the same file name and the second save overwrites the first.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
                        String currentTimeStamp = dateFormat.format(new Date());
                        // The folder sits at the root of external storage and is named after the
                        // app_name string resource; mkdirs creates any missing parents.
                        File fDir = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name));

                        if (!fDir.exists()) {
                            fDir.mkdirs();
                        }

                        boolean result;
                        try {
                            FileOutputStream out = new FileOutputStream(new File(fDir, "Image" + currentTimeStamp + ".jpg"));
                            // The saved file comes from selectedImage itself, not from the
                            // ImageView drawing, so it keeps the bitmap's own pixel size; 100 is
                            // the highest JPEG quality.
                            Telmebex_GreetingPhotoActivity.selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                            saved = true;
                            // From KitKat on, a scan of the single new file is requested; older
                            // versions broadcast ACTION_MEDIA_MOUNTED for it instead. path is
                            // assigned only in the KitKat branch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri contentUri = Uri.fromFile(new File(fDir, "Image" + currentTimeStamp + ".jpg"));
                                path = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/Image" + currentTimeStamp + ".jpg";
                                mediaScanIntent.setData(contentUri);
                                sendBroadcast(mediaScanIntent);
                            } else {
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                                        Uri.fromFile(new File(fDir, "Image" + currentTimeStamp + ".jpg"))));
                            }
                            result = true;
                        } catch (IOException e) {
                            result = false;
                        }
                        return result;
                    }

                    @Override
                    protected void onPostExecute(Boolean result) {
                        // onPostExecute runs on the UI thread, so the toast and the activity start
                        // can be done here directly.
                        if (result) {


                            // This screen stays on the back stack under Telmebex_MyCreation.
                            Intent i = new Intent(Telmebex_FinalGreetingPhoto.this,
                                    Telmebex_MyCreation.class);
                            Toast.makeText(getApplicationContext(),
                                    "Image Saved.",
                                    Toast.LENGTH_LONG).show();
                            startActivity(i);

                        } else {
                            Toast.makeText(Telmebex_FinalGreetingPhoto.this, "Error. did not found sdcard to save image", Toast.LENGTH_LONG).show();
                        }
                        super.onPostExecute(result);
                    }

                }.execute();
                break;


            // Opens the grid screen without finishing this one, so this screen stays on the back
            // stack.
            case R.id.btn_regenrate:

                Intent i = new Intent(
                        Telmebex_FinalGreetingPhoto.this, Telmebex_GreetingsGridAcivity.class);
                startActivity(i);
                break;

            case R.id.btn_Final_Share:
                // The drawing cache is read here, on the UI thread.
                final Bitmap frame = getFrameBitmap();
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {

                        // The share copy always goes to the same shared_photo.jpg, so each share
                        // overwrites the previous copy.
                        File f = new File(Environment
                                .getExternalStorageDirectory()
                                + "/Android/data/"
                                + getResources().getString(R.string.app_name));

                        if (!f.exists())
                            f.mkdirs();

                        try {

                            FileOutputStream out = new FileOutputStream(new File(f, "shared_photo.jpg"));
                            frame.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();

                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("image/jpeg");

                            share.putExtra(Intent.EXTRA_STREAM, Uri
                                    .fromFile(new File(f, "shared_photo.jpg")));
                            startActivity(Intent.createChooser(share,
                                    "Share Image"));

                        } catch (IOException e) {
                            // doInBackground runs on a worker thread, so the toast is posted back
                            // to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(Telmebex_FinalGreetingPhoto.this,
                                            "Error. did not found sdcard to share image",
                                            Toast.LENGTH_LONG).show();
                                }
                            });
                        }

                        return null;
                    }

                }.execute();

                break;
            default:
                break;
        }
    }
    /**
     * Captures the ImageView as it is currently drawn, at the view's size and scaling, so a shared
     * image can differ in size from the one saved from selectedImage. createBitmap copies the
     * cache before caching is turned off, so the returned bitmap does not depend on the view's
     * cache.
     */
    public Bitmap getFrameBitmap(){
        ivCenter.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(ivCenter.getDrawingCache());
        ivCenter.setDrawingCacheEnabled(false);

        return bmp;
    }
    /**
     * Produces a center crop. For a 200x100 original and a 100x100 target, widthScale is 0.5 and
     * heightScale is 1.0, so the else branch scales to 200x100 and crops 100x100 starting at x =
     * 50.
     */
    public static Bitmap scaleCropToFit(Bitmap original, int targetWidth, int targetHeight) {

        // Need to scale image to correct size first as createScaledBitmap 'fills' rather than 'fits'
        int width = original.getWidth();
        int height = original.getHeight();

        float widthScale = (float) targetWidth / width;
        float heightScale = (float) targetHeight / height;
        float scaledWidth = width;
        float scaledHeight = height;

        int startY = 0;
        int startX = 0;

        // The larger of the two scales is used, so both scaled sides reach at least the target and
        // the crop never runs off the bitmap; only the axis that overshoots gets a centered
        // offset.
        if (widthScale > heightScale) {
            scaledWidth = targetWidth;
            scaledHeight = scaledHeight * widthScale;
            startY = (int) ((scaledHeight - targetHeight) / 2);
        } else {
            scaledHeight = targetHeight;
            scaledWidth = scaledWidth * heightScale;
            startX = (int) ((scaledWidth - targetWidth) / 2);
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(original, (int) scaledWidth, (int) scaledHeight, true);
        return Bitmap.createBitmap(scaledBitmap, startX, startY, targetWidth, targetHeight);
    }
    Bitmap scaleDownLargeImageWithAspectRatio(Bitmap image){

        Matrix m = new Matrix();
        if (image.getHeight() <= Telmebex_Utils.h && image.getWidth() <= Telmebex_Utils.w)
        {
            m.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()), new RectF(0, 0, image.getWidth() , image.getHeight() ), Matrix.ScaleToFit.CENTER);
        }
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), m,
                true);
    }

    /**
     * Back always goes to Telmebex_StartActivity and closes this screen. The back button in the
     * layout calls this as well.
     */
    @Override
    public void onBackPressed()
    {
        Intent i = new Intent( getApplicationContext(),
                Telmebex_StartActivity.class);
        startActivity(i);
        finish();

    }
}
