/*
 * Downloads four files (thumb.png, an_layout.json, canvas.jpg, myfont.ttf) from a base location
 * into the app's private files directory and reports the result back to the activity that started
 * it. Network availability is checked once, when the task is built. doInBackground copies each
 * file in turn while a progress dialog that cannot be cancelled blocks the screen. onPostExecute
 * then calls exactly one of onDownloadCompleted or isInternetNotAvailable on the activity and
 * closes the dialog.
 */
package telmebex.myname.nameonbirthdaycake;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class Telmebex_DownloadCakeFrame extends AsyncTask<Void, Void, String> {

	boolean available;
	Telmebex_FrameDownloadListener mListener;
	Activity activity;
	ProgressDialog pd;
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
			.permitAll().build();
	String dirName, folderPath;
	String[] imageUrls;
	public Telmebex_DownloadCakeFrame(Activity activity,String folderPath,String dirName) {

		// StrictMode thread policies are per thread, so this one applies to the thread that
		// constructs the task, not to the worker thread that runs doInBackground.
		StrictMode.setThreadPolicy(policy);

		this.activity = activity;
		// If this is false, doInBackground returns null straight away and onPostExecute reports
		// isInternetNotAvailable.
		available = isNetworkAvailable();
		// The activity must implement Telmebex_FrameDownloadListener; otherwise this cast throws
		// ClassCastException.
		mListener = (Telmebex_FrameDownloadListener) activity;
		this.folderPath 	= folderPath;
		this.dirName 		= dirName;
	}

	@Override
	protected void onPreExecute() {
		pd = ProgressDialog.show(activity, "Please wait ...", "Downloading Image ...", true);
		pd.setCancelable(false);
		pd.show();
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(Void... arg0) {

		if (Looper.myLooper() == null) {
			Looper.prepare();
		}
		
		String[] opPaths;
		long total;
		
		if (available) {

			imageUrls = new String[]{							
							folderPath + "/thumb.png",
							folderPath + "/an_layout.json",
							folderPath + "/canvas.jpg",
							folderPath + "/myfont.ttf"};

			// getName returns the last path segment, so a folderPath of a/b/cake5 gives the
			// destination files/<dirName>/cake5.
			File f= new File(folderPath);
			String subDirName = f.getName();
			String dstPath	= activity.getFilesDir() + "/" + dirName + "/" + subDirName;
			
			File dstDir = new File(dstPath);
			if(!dstDir.exists())
				dstDir.mkdirs();
			
			
			
			// These destinations are index-matched to imageUrls, so file i downloaded from
			// imageUrls[i] is written to opPaths[i].
			opPaths = new String[]{
									dstPath + "/thumb.png",
									dstPath + "/an_layout.json",
									dstPath + "/canvas.jpg",
									dstPath + "/myfont.ttf"};	
			total = imageUrls.length;

			// A failed file does not stop the loop, and the remaining files are still tried. Any
			// failure calls onDownloadInterrupted from the worker thread and clears available. In
			// that case onPostExecute reports isInternetNotAvailable, even though dstPath is
			// returned.
			for (int i=0;i < total;i++) {
				InputStream input = null;
				OutputStream output = null;
				try {
					Log.d("main", "input url: " + imageUrls[i]);
					URL url = new URL(imageUrls[i]);
					URLConnection connection = url.openConnection();
					connection.connect();
					// The data is read through url.openStream, which opens its own connection
					// separate from the one connected above.
					input = new BufferedInputStream(url.openStream(), 8192);
					
					Log.d("main", "output url: " + opPaths[i]);
					output = new FileOutputStream(opPaths[i]);
					
					byte data[] = new byte[1024];
					int count;
					while ((count = input.read(data)) != -1) {
						output.write(data, 0, count);
					}
					output.flush();
					output.close();
					input.close();
				} catch (Exception e) {
					Log.e("Error: ", e.getMessage());
					try {
						if (output != null) output.close();
						if (input != null) input.close();
					} catch (IOException ignored) {
					}
					mListener.onDownloadInterrupted();
					available = false;
				}
			}
			
			return dstPath;
		}
		return null;
	}

	@Override
	protected void onPostExecute(String dstPath) {
		super.onPostExecute(dstPath);
		// The dialog is dismissed only after the listener callback has returned.
		if (available) {
			mListener.onDownloadCompleted(dstPath);
		} else {
			mListener.isInternetNotAvailable();
		}
		pd.dismiss();
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// An active network must exist and also report itself as connected.
		return ni != null && ni.isConnected();
	}

}
