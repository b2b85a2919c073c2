/*
 * Tests the push path: the push service found through the service locator is initialised on the
 * application, and the test then acts as host for the intents it starts. Robolectric does not run
 * started services, so each round hands every started intent to DemoIntentService and runs the
 * main looper. This goes on until a notification is posted or about five seconds pass. The test
 * then expects a non-empty client id and exactly one notification, carrying the pushed message's
 * title.
 */
package city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.component.getui.DemoIntentService;
import com.component.getui.GetuiManager;
import com.service.getui.GetuiSeverDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;

import unnamed.ServiceLocator;

/** The push service started by the app gets a client id and shows the back end's pushed message as a notification. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushNotificationTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void pushedMessageShowsANotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is found by its interface through the locator and initialised with the
        // application.
        ServiceLocator.getInstance().getService(GetuiSeverDelegate.class).initGetui(app);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Up to 100 rounds of 50 ms; the loop stops as soon as any notification exists.
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            Intent started;
            // Every started service intent goes to DemoIntentService, whatever its component, and
            // the queue is drained in each round.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                Robolectric.buildService(DemoIntentService.class, started).create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the push client id is kept", GetuiManager.INSTANCE.getCid().isEmpty());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // The title must match the pushed message's title from the back end's example data.
        assertEquals("暴雨预警", shadowOf(shown.get(0)).getContentTitle().toString());
    }
}
