/*
 * Robolectric tests of QjLoginActivity, each with its own stub back end whose user/login.json
 * answer is either written into a temporary folder or left out. One test clicks the sign-in
 * button. The other two post a QjAuthEvent carrying a code and check the QjUserCenter state and
 * whether the page finishes. The user center is set to signed out before each test, so a sign-in
 * from an earlier test cannot carry over.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityLoginLayoutBinding;
import com.module.core.user.event.QjAuthEvent;
import com.service.user.bean.QjUserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.LocalStorage;

/**
 * Signing in on QjLoginActivity: WeChat's sign-in goes to its stand-in, which has no WeChat app, so the user
 * stays signed out; the code WeChat hands back is sent to the back end, which signs the user in or refuses.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Passing null writes no login answer at all; this is for the test that never sends a code.
     */
    private void startBackend(String loginAnswer) throws Exception {
        File data = folder.newFolder("data");
        if (loginAnswer != null) {
            File user = new File(data, "user");
            user.mkdirs();
            Files.write(new File(user, "login.json").toPath(), loginAnswer.getBytes(StandardCharsets.UTF_8));
        }
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void signedOut() {
        QjUserCenter.getInstance().setLogout();
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Each second is four steps of 250 ms looper time, each with a 50 ms real sleep so answers
     * from the other threads can arrive; an interrupt ends the wait.
     */
    private static void idle(int seconds) {
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static QjActivityLoginLayoutBinding binding(Activity activity) {
        // The cast throws ClassCastException for any activity that is not a QjLoginActivity.
        return ((QjLoginActivity) activity).binding;
    }

    @Test
    public void weChatSignInStaysSignedOut() throws Exception {
        startBackend(null);
        Activity login = Robolectric.buildActivity(QjLoginActivity.class).setup().get();
        binding(login).loginProtocalCheckbox.performClick();
        binding(login).loginWxLoginRlyt.performClick();
        idle(1);
        // The button click alone leaves the user signed out and the page open.
        assertFalse("no WeChat on the phone: still signed out", QjUserCenter.getInstance().isLogin());
        assertFalse("the sign-in page stays", login.isFinishing());
    }

    @Test
    public void theBackEndSignsInWithTheCode() throws Exception {
        startBackend("{\"@data\": {\"id\": \"u1\", \"token\": \"t1\", \"nickName\": \"Li\", \"visitor\": false}}");
        Activity login = Robolectric.buildActivity(QjLoginActivity.class).setup().get();
        // The saved code has the same value as the code the event carries.
        LocalStorage.save(LocalStorage.key, "code-1");
        EventBus.getDefault().post(new QjAuthEvent("code-1", "", true));
        idle(3);
        assertTrue("signed in", QjUserCenter.getInstance().isLogin());
        // "u1" is the id in the login answer served above.
        assertEquals("u1", QjUserCenter.getInstance().getUserId());
        assertTrue("the sign-in page closes", login.isFinishing());
    }

    @Test
    public void aRefusedCodeLeavesTheUserSignedOut() throws Exception {
        // The answer has code 1001 and no data, and the test expects this to leave the user signed
        // out with the page still open.
        startBackend("{\"code\": 1001, \"msg\": \"bad code\"}");
        Activity login = Robolectric.buildActivity(QjLoginActivity.class).setup().get();
        // The saved code and the posted code are both "wrong".
        LocalStorage.save(LocalStorage.key, "wrong");
        EventBus.getDefault().post(new QjAuthEvent("wrong", "", true));
        idle(3);
        assertFalse("still signed out", QjUserCenter.getInstance().isLogin());
        assertFalse("the sign-in page stays", login.isFinishing());
    }
}
