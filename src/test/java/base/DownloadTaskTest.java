package base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zalrilor.libary.download.DownloadTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DownloadCallback;

/** The download job: a DownloadTask fetches a file over HTTP into the folder it is given. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private HttpServer server;
    /**
     * Filled in setup with a repeating pattern, so a wrong offset or dropped chunk shows up in the
     * byte comparison.
     */
    private final byte[] body = new byte[100_000];

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < body.length; i++) {
            // Each byte is i * 31 cut to 8 bits; for example i = 9 gives 279, stored as 23.
            body[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, which download reads back from
        // server.getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The length is sent up front, so the task can report a total length equal to
            // body.length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing.apk", exchange -> {
            // A length of -1 means the 404 has no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private boolean download(String path, File dir, AtomicLong lastProgress) throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        // The file name is always "app.apk" and the folder is the test's own, so each test can
        // check exactly one file.
        DownloadTask task = new DownloadTask(RuntimeEnvironment.getApplication(), url, dir.getPath(), "app.apk", true, null);
        // onResult fires from the task's own work, so the latch is what makes the test wait for
        // it.
        CountDownLatch done = new CountDownLatch(1);
        AtomicBoolean result = new AtomicBoolean();
        task.download(new DownloadCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                result.set(isSuccess);
                done.countDown();
            }

            @Override
            public void progress(long currentOffset, long totalLength) {
                lastProgress.set(currentOffset);
                // Every progress report must carry the full size as its total, which comes from
                // the Content-Length sent above.
                assertEquals(body.length, totalLength);
            }

            @Override
            public void taskStart() {
            }
        });
        // Fails the test instead of hanging when no result arrives within 20 seconds.
        assertTrue("the download ends", done.await(20, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void downloadsTheFileAndReportsProgress() throws Exception {
        File dir = temp.newFolder("apk");
        AtomicLong progress = new AtomicLong();
        assertTrue(download("/app.apk", dir, progress));
        // The last reported offset equals the whole size, so progress reached the end of the file.
        assertEquals(body.length, progress.get());
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "app.apk").toPath()));
    }

    @Test
    public void aMissingFileEndsInFailureAndLeavesNoFile() throws Exception {
        File dir = temp.newFolder("apk");
        assertTrue(!download("/missing.apk", dir, new AtomicLong()));
        // No app.apk may be left in the folder after the 404, whether partial or empty.
        assertTrue(!new File(dir, "app.apk").exists());
    }
}
