/*
 * Runs the APK path end to end against a local HTTP server. A task for the server's URL goes to
 * ApkInstallManager, and the test waits for the application to start an install activity. It then
 * checks that the downloaded file matches the served body's size and that the intent points at
 * that file through a content URI.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import unnamed.ApkInstallManager;
import unnamed.DownloadTask2;

/** The APK job: a downloaded APK goes to the installer through ApkInstallManager. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallTest {
    private HttpServer server;
    private final byte[] body = new byte[5000];

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reports when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The exact length is declared up front, so the 5000 zero bytes go as a fixed-length
            // body that the file-size check compares against.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadedApkGoesToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        DownloadTask2 task = new DownloadTask2.Builder(app, url).build();
        ApkInstallManager.getInstance().startDownload(task, null, false, false);

        Intent install = null;
        // Polls at most 200 times, sleeping 25 ms between tries, about five seconds in all. Each
        // round runs posted main-looper work and gives other threads real time.
        for (int i = 0; i < 200 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
            if (install == null) Thread.sleep(25);
        }
        assertNotNull("no installer intent", install);
        assertEquals(body.length, task.getFile().length());
        assertEquals("content", install.getData().getScheme());
        assertEquals(task.getFile().getName(), install.getData().getLastPathSegment());
    }
}
