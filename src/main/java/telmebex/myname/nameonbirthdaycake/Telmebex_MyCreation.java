/*
 * Lists the pictures saved by Telmebex_FinalGreetingPhoto from the external-storage folder named
 * after app_name. It sorts them by modification time and adds one ImageView per .jpg to
 * ll_creations.
 */
package telmebex.myname.nameonbirthdaycake;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nomhmd.jalalapp.R;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class Telmebex_MyCreation extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        LinearLayout llCreations = findViewById(R.id.ll_creations);
        // The pictures that Telmebex_FinalGreetingPhoto saved, newest first.
        File fDir = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name));
        File[] files = fDir.listFiles();
        // listFiles returns null when the folder does not exist or cannot be read; the list then
        // stays empty.
        if (files == null)
            return;
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a sorts descending: a file modified at 200 comes before one
                // modified at 100.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File f : files) {
            // Files not ending in ".jpg" are skipped; the share copy lives in a different folder
            // and never shows here.
            if (f.getName().endsWith(".jpg")) {
                ImageView iv = new ImageView(this);
                // Lets each picture keep its aspect ratio inside the vertical list.
                iv.setAdjustViewBounds(true);
                iv.setImageBitmap(BitmapFactory.decodeFile(f.getPath()));
                llCreations.addView(iv);
            }
        }
    }
}
