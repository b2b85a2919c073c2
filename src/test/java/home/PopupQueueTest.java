package home;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.flash.QjLauncherActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.TaskQueue;

/**
 * The home page's popup queue (TaskQueue), attached to the main page the way the home page attaches it, runs its
 * popup tasks in order for a user who follows a city (so the page skips the location prompt and message): no ad
 * fills and nothing is paid, so each task ends without a popup and the queue goes on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PopupQueueTest {

    @Before
    public void startBackend() throws Exception {
        File data = new File(System.getProperty("start.data", "stubs/backend/example-data"));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theQueueRunsEveryTaskWithoutAPopup() throws Exception {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("Beijing");
        city.setIsDefault(1);
        QjDBSubDelegateService.getInstance().insertCity(city);
        Activity page = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn_id).performClick();
        for (int i = 0; i < 600 && !(page instanceof QjMainActivity); i++) {
            idle(1);
            Intent next = shadowOf(page).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                page = (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
        }
        FragmentActivity main = (FragmentActivity) page;
        Dialog before = ShadowDialog.getLatestDialog();

        TaskQueue queue = TaskQueue.getInstance();
        queue.initTasks(unnamed.AppConfig.getExtendEnablePopups());
        assertTrue("with a default city the popups may start: " + queue.tasks.keySet(), queue.tasks.containsKey(200));
        queue.setActivity(main);
        queue.attach(main);
        idle(3);
        queue.onResume(main);
        idle(5);

        assertTrue("every task ran: " + queue.tasks.keySet(), queue.tasks.isEmpty());
        // the main page's own upgrade prompt (an AlertDialog for the back end's newer version) may come meanwhile
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue("no popup of the queue showed: " + latest, latest == before || latest instanceof android.app.AlertDialog);
    }
}
