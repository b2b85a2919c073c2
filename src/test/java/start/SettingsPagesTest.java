/*
 * Opens three settings pages through the app's route table and checks each of them. Before each
 * test a fresh temporary data folder gets a feedback/questions.json holding two questions, the
 * stub back end serves that folder, and its address goes into stub.server. open builds a plain
 * host activity, lets ServiceLocator navigate the route from it, and then builds whichever
 * activity the queued intent names, using that intent. The privacy test opens the same route three
 * times, so the switch state must outlive each destroyed page.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.customer.SettingCommonItemView;
import com.dravato.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.ServiceLocator;

/** The settings pages, each opened by its route: about us (version, back), privacy settings (switches keep their state), help center. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsPagesTest {

    @Before
    public void startBackend() throws Exception {
        File data = Files.createTempDirectory("settings").toFile();
        File dir = new File(data, "feedback");
        dir.mkdirs();
        // Builds the JSON body by hand: a "data" array of two items with ids 1 and 2 and titles Q1
        // and Q2. A comma goes before every item after the first, so the result reads
        // "[{...},{...}]".
        StringBuilder q = new StringBuilder("{\"data\": [");
        for (int i = 1; i <= 2; i++) {
            q.append(i > 1 ? "," : "").append("{\"id\": ").append(i).append(", \"questionTitle\": \"Q").append(i)
                    .append("\", \"appId\": 1, \"createTime\": 0, \"createUser\": \"\", \"deviceType\": 1, \"iconUrl\": \"\","
                            + " \"questionUrl\": \"\", \"sort\": 0, \"status\": 1, \"modifyTime\": 0, \"modifyUser\": \"\"}");
        }
        q.append("]}");
        Files.write(new File(dir, "questions.json").toPath(), q.toString().getBytes(StandardCharsets.UTF_8));
        // The temporary folder is the server's root, so the help center's request is answered from
        // the questions.json written above.
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Sleeps before each looper slice so work on the app's own threads, such as handling back-end
     * replies, can post to the main thread before it is drained; one step takes about 100 ms of
     * wall time.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens a page by its route path from a host page, the way the settings tab opens it. */
    private static ActivityController<? extends Activity> open(String route) throws Exception {
        // A bare Activity is enough as host, because only the intent it is asked to start is read
        // back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().build(route).navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the route " + route + " opens a page", intent);
        // The class named in the intent is loaded and checked to be an Activity, so any page a
        // route resolves to can be built.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    @Test
    public void aboutUsShowsTheVersionAndGoesBack() throws Exception {
        Activity page = open("/main/aboutUs").get();
        idle(5);
        String version = ((TextView) page.findViewById(R.id.text_app_version)).getText().toString();
        // The expected text is the resource label followed by "1.0", so this check ties the test
        // to that version.
        assertEquals("the manifest's version", page.getString(R.string.qj_about_version) + "1.0", version);
        page.findViewById(R.id.about_back).performClick();
        // The click must mark the page finishing at once, since no idling happens before the
        // check.
        assertTrue("back closes the page", page.isFinishing());
    }

    @Test
    public void privacySwitchesKeepTheirState() throws Exception {
        ActivityController<? extends Activity> first = open("/main/PrivacySetting");
        SettingCommonItemView extra = first.get().findViewById(R.id.item_privacy_extra_01);
        assertTrue("the switch starts on", extra.getSwitchButton().isChecked());
        extra.getSwitchButton().performClick();
        assertFalse(extra.getSwitchButton().isChecked());
        // Destroying the page means the next open must read the switch state from wherever the
        // page stored it, not from a live view.
        first.pause().stop().destroy();

        ActivityController<? extends Activity> second = open("/main/PrivacySetting");
        SettingCommonItemView again = second.get().findViewById(R.id.item_privacy_extra_01);
        assertFalse("the switch stays off when the page opens again", again.getSwitchButton().isChecked());
        again.getSwitchButton().performClick();
        second.pause().stop().destroy();

        Activity third = open("/main/PrivacySetting").get();
        assertTrue("and back on", ((SettingCommonItemView) third.findViewById(R.id.item_privacy_extra_01))
                .getSwitchButton().isChecked());
    }

    @Test
    public void helpCenterListsTheBackEndsQuestions() throws Exception {
        Activity page = open("/main/helperCenter").get();
        RecyclerView list = page.findViewById(R.id.container_rl);
        // Polls up to 40 times, about 100 ms each, and stops as soon as the adapter holds any
        // item; the list must then hold exactly the two questions written in setup.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 0; i++) {
            idle(1);
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
