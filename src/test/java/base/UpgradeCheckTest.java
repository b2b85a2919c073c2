/*
 * Tests the upgrade service's version check against a local stub back end, under Robolectric with
 * a paused main looper. Each test first writes its check answer into a temporary data folder and
 * starts the back end on that folder, putting the server's address in the stub.server system
 * property. check then runs the service and polls until the listener gets a callback, and the
 * tests assert on what that callback received. The property is cleared after each test.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.service.upgrade.service.OsUpgradeServiceDelegate;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.ServiceLocator;
import unnamed.UpgradeEventListener;
import unnamed.UpgradeInfoManager;

/** The upgrade service asks the upgrade server for the newest version and reports what it found. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpgradeCheckTest {

    /**
     * A fresh folder for each test, deleted by JUnit afterwards; serve builds the back end's data
     * tree inside it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * With a null answer no check.json is written, and the back end starts on an empty data
     * folder. Port 0 is passed, and the port that start returns goes into the address.
     */
    private void serve(String checkAnswer) throws Exception {
        File data = folder.newFolder("data");
        if (checkAnswer != null) {
            File dir = new File(data, "upgrade/version");
            dir.mkdirs();
            Files.write(new File(dir, "check.json").toPath(), checkAnswer.getBytes(StandardCharsets.UTF_8));
        }
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    /** Runs a check through the app's upgrade service; returns {done, isUpdate, title, content}. */
    private static Object[] check() throws Exception {
        // A set-up activity serves as the host the service is given.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OsUpgradeServiceDelegate service = ServiceLocator.getInstance().getService(OsUpgradeServiceDelegate.class);
        assertNotNull("the upgrade service is found by its route", service);
        // Slot 0 is the done flag; slots 1 to 3 stay null until onCheckComplete fills them. An
        // array is used because the anonymous listener can change its contents but cannot reassign
        // a local.
        Object[] result = {false, null, null, null};
        service.checkUpgrade(host, false, new UpgradeEventListener() {
            @Override
            public void onCheckComplete(boolean isUpdate, String title, String content) {
                result[0] = true;
                result[1] = isUpdate;
                result[2] = title;
                result[3] = content;
            }

            @Override
            public void onStart() {
                // onStart also sets the done flag, so a start callback alone ends the wait, and
                // slots 1 to 3 then stay null.
                result[0] = true;
            }
        });
        // At most 100 passes of 50 ms, about five seconds; each pass drains the paused main looper
        // so that callbacks posted to it can run.
        for (int i = 0; i < 100 && !(Boolean) result[0]; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the check ends", (Boolean) result[0]);
        return result;
    }

    @Test
    public void aNewerVersionIsReported() throws Exception {
        // 99999 is far above the app's version code, so an update is reported. The last assert
        // also needs the upgrade info manager to have stored the answer's version code.
        serve("{\"data\": {\"newVersionCode\": 99999, \"newVersionName\": \"9.9.9\", \"changeDesc\": \"faster\"}}");
        Object[] result = check();
        assertEquals(true, result[1]);
        assertEquals("9.9.9", result[2]);
        assertEquals("faster", result[3]);
        assertEquals(99999, UpgradeInfoManager.Companion.getOrCreateInstance().getUpgradeInfo().newVersionCode);
    }

    @Test
    public void noNewerVersionNoDialog() throws Exception {
        serve("{\"data\": {\"newVersionCode\": 1, \"newVersionName\": \"1.0\"}}"); // the manifest's own version
        Object[] result = check();
        // Needs onCheckComplete to have run: after only onStart, result[1] is null and unboxing it
        // throws.
        assertFalse((Boolean) result[1]);
    }
}
