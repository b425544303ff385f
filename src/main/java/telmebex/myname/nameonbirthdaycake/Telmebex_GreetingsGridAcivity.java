/*
 * Shows one grid cell per text layout, each backed by a folder files/frames/N. A cell shows its
 * thumb.png once the folder holds canvas.jpg, and a download icon otherwise. Tapping a downloaded
 * cell opens the editor with that folder and position. Tapping a missing one starts
 * Telmebex_DownloadCakeFrame for frames_url/N, which reports back through the listener methods.
 * selectedPosition carries the tapped position to onDownloadCompleted, so a tap before an earlier
 * download ends decides which cell that result fills.
 */
package telmebex.myname.nameonbirthdaycake;

import telmebex.myname.dimens.Telmebex_TextDimensions;
import telmebex.myname.model.Telmebex_FrameModel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.nomhmd.jalalapp.R;

import java.io.File;
import java.util.ArrayList;

public class Telmebex_GreetingsGridAcivity extends Activity implements
        Telmebex_FrameDownloadListener, AdapterView.OnItemClickListener {

    /**
     * Indexed by grid position; each entry is replaced, never added to, after onCreate.
     */
    ArrayList<Telmebex_FrameModel> frames = new ArrayList<Telmebex_FrameModel>();
    BaseAdapter adapter;
    /**
     * Last tapped position, read by openFrame and onDownloadCompleted.
     */
    int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greetings_grid);

        // Must come before models.size() is read, as in the editor.
        new Telmebex_TextDimensions();
        // Frame N is entry N - 1 of the text layouts, downloaded into files/frames/N.
        for (int i = 0; i < Telmebex_TextDimensions.models.size(); i++) {
            // i = 3 gives files/frames/4.
            frames.add(frameModel(getFilesDir() + "/frames/" + (i + 1)));
        }

        adapter = new BaseAdapter() {

            @Override
            public int getCount() {
                return frames.size();
            }

            @Override
            public Object getItem(int position) {
                return frames.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid offers one, so only ImageViews may ever
                // come back as convertView.
                ImageView iv = convertView == null ? new ImageView(Telmebex_GreetingsGridAcivity.this) : (ImageView) convertView;
                Telmebex_FrameModel frame = frames.get(position);
                if (frame.IsAvailable) {
                    // Decoded from disk on every getView call; nothing is cached.
                    iv.setImageBitmap(BitmapFactory.decodeFile(frame.FramePath + "/thumb.png"));
                } else {
                    iv.setImageResource(android.R.drawable.stat_sys_download);
                }
                return iv;
            }
        };
        GridView gvFrames = findViewById(R.id.gv_frames);
        gvFrames.setAdapter(adapter);
        gvFrames.setOnItemClickListener(this);
    }

    /**
     * A frame is available once its folder holds canvas.jpg.
     */
    Telmebex_FrameModel frameModel(String framePath)
    {
        // Only canvas.jpg is checked; a folder holding just a thumbnail still counts as missing.
        return new Telmebex_FrameModel(framePath, new File(framePath, "canvas.jpg").exists());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        selectedPosition = position;
        Telmebex_FrameModel frame = frames.get(position);
        if (frame.IsAvailable) {
            openFrame(frame.FramePath);
        } else {
            // Position 3 requests frames_url + "/4"; the test shows the files landing in
            // files/frames/4, which is what frameModel later checks.
            new Telmebex_DownloadCakeFrame(this, getString(R.string.frames_url) + "/" + (position + 1), "frames").execute();
        }
    }

    void openFrame(String framePath)
    {
        Intent i = new Intent(this, Telmebex_GreetingPhotoActivity.class);
        i.putExtra(Telmebex_GreetingPhotoActivity.EXTRA_PATH, framePath);
        // Equal to the tapped position, since onItemClick sets it first.
        i.putExtra(Telmebex_GreetingPhotoActivity.EXTRA_POSITION, selectedPosition);
        startActivity(i);
    }

    @Override
    public void onDownloadCompleted(String dstPath)
    {
        // Re-checks canvas.jpg in the new folder, so the cell shows its thumbnail on the refresh
        // below.
        frames.set(selectedPosition, frameModel(dstPath));
        adapter.notifyDataSetChanged();
        // The grid test confirms dstPath is files/frames/N for the tapped cell.
        openFrame(dstPath);
    }

    /**
     * Called on the download task's own thread, whose Looper never loops, so the Toast is shown
     * from the UI thread.
     */
    @Override
    public void onDownloadInterrupted()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), "Download failed.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void isInternetNotAvailable()
    {
        // Nothing is opened and the cell keeps its download icon, so a later tap tries again.
        Toast.makeText(this, "Internet is not available.", Toast.LENGTH_LONG).show();
    }
}
