/*
 * Checks that the splash page, QjMasterActivity, republishes each of its lifecycle steps on the
 * subject returned by provideLifecycleSubject. The activity is created first, an RxJava
 * TestObserver subscribes, and the controller then walks it through start, resume, pause, stop and
 * destroy. A local back end is started before the test and its address is put in the stub.server
 * property.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.dravato.main.modules.flash.QjMasterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.Arrays;

import io.reactivex.observers.TestObserver;
import unnamed.LifecycleEvent;

/** The app tells the splash page (which sends no lifecycle events of its own) each step of its life, so requests bound to it end with it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PageLifecycleTest {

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
    public void theSplashPageHearsItsLifecycle() {
        // create() runs first so provideLifecycleSubject has an activity to read from before the
        // observer subscribes.
        ActivityController<QjMasterActivity> splash = Robolectric.buildActivity(QjMasterActivity.class).create();
        TestObserver<LifecycleEvent> events = splash.get().provideLifecycleSubject().test();
        splash.start().resume().pause().stop().destroy();
        // CREATE leads the expected list although the observer subscribed only after create(), so
        // the subject has to hand a new subscriber the event it already sent.
        assertEquals(Arrays.asList(LifecycleEvent.CREATE, LifecycleEvent.START, LifecycleEvent.RESUME,
                LifecycleEvent.PAUSE, LifecycleEvent.STOP, LifecycleEvent.DESTROY), events.values());
    }
}
