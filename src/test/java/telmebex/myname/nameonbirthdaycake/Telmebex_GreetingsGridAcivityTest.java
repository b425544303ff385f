/*
 * End-to-end tests of the grid's download path against a local HttpServer that serves the stubs
 * folder on port 8765; frames_url must point there for the download to hit it. AsyncTasks go to a
 * paused executor that tapFrame drains, then the main looper is idled so callbacks and Toasts run.
 * The tests cover a full download and open, no network, and a frame the server does not have.
 */
package telmebex.myname.nameonbirthdaycake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;

import com.nomhmd.jalalapp.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Telmebex_GreetingsGridAcivityTest {

    HttpServer server;
    PausedExecutorService executor = new PausedExecutorService();

    /** Serves stubs/ on frames_url's port, as `python3 -m http.server 8765 --directory stubs` does. */
    @Before
    public void serveStubs() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/", exchange -> {
            // Maps the request path onto stubs/: /frames/4/canvas.jpg reads
            // stubs/frames/4/canvas.jpg.
            File f = new File("stubs" + exchange.getRequestURI().getPath());
            byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
            // A length of -1 tells HttpServer there is no body, used for 404s and empty files; 0
            // would mean a chunked body instead.
            exchange.sendResponseHeaders(f.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set per test, before any activity starts a task.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    Activity tapFrame(Activity grid, int position) {
        GridView gv = grid.findViewById(R.id.gv_frames);
        // No view is passed, since onItemClick uses only the position.
        gv.performItemClick(null, position, position);
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    @Test
    public void launcherStartGridDownloadsFrameFourAndOpensEditor() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the launcher from the manifest, so the test also proves the launch activity
        // carries btn_start.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        Intent gridIntent = shadowOf(start).getNextStartedActivity();
        assertEquals(Telmebex_GreetingsGridAcivity.class.getName(), gridIntent.getComponent().getClassName());

        // Cell 3 maps to folder frames/4 and URL frames_url/4.
        Activity grid = tapFrame(Robolectric.buildActivity(Telmebex_GreetingsGridAcivity.class, gridIntent).setup().get(), 3);

        File dir = new File(grid.getFilesDir(), "frames/4");
        // Each downloaded file must match its stub's length, including the layout JSON and font
        // that the download task also fetches.
        for (String name : new String[]{"thumb.png", "an_layout.json", "canvas.jpg", "myfont.ttf"}) {
            assertEquals(name, new File("stubs/frames/4", name).length(), new File(dir, name).length());
        }
        Intent editor = shadowOf(grid).getNextStartedActivity();
        assertEquals(Telmebex_GreetingPhotoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(dir.getPath(), editor.getStringExtra(Telmebex_GreetingPhotoActivity.EXTRA_PATH));
        assertEquals(3, editor.getIntExtra(Telmebex_GreetingPhotoActivity.EXTRA_POSITION, -1));

        // Downloaded now: the next tap opens the editor with no server.
        server.stop(0);
        assertEquals(dir.getPath(), shadowOf(tapFrame(grid, 3)).getNextStartedActivity()
                .getStringExtra(Telmebex_GreetingPhotoActivity.EXTRA_PATH));
    }

    @Test
    public void noNetworkToastsAndOpensNoEditor() {
        Activity grid = Robolectric.buildActivity(Telmebex_GreetingsGridAcivity.class).setup().get();
        // No active network takes the isInternetNotAvailable branch before any request is made.
        shadowOf((ConnectivityManager) grid.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapFrame(grid, 3);
        assertEquals("Internet is not available.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    @Test
    public void frameTheServerLacksToastsFailureAndOpensNoEditor() {
        // Cell 1 asks for frames/2, which stubs lacks, so the server answers 404 and no canvas.jpg
        // may be left behind.
        Activity grid = tapFrame(Robolectric.buildActivity(Telmebex_GreetingsGridAcivity.class).setup().get(), 1);
        assertTrue(ShadowToast.showedToast("Download failed."));
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertFalse(new File(grid.getFilesDir(), "frames/2/canvas.jpg").exists());
    }
}
