/*
 * Robolectric tests of the account page and the bind page, run against a stub back end whose JSON
 * answers each test writes into a temporary folder. Each test first signs in by posting an auth
 * event while a login page is built, then opens the page under test, clicks through it and checks
 * the latest dialog and the sign-in state. Sign-in state is held by the QjUserCenter instance, so
 * it is set to signed out before every test.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.module.core.user.R;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjBindWechatActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityAccountLayoutBinding;
import com.module.core.user.databinding.QjActivityBindWechatBinding;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.LocalStorage;

/** The account page shows the signed-in user and signs out; the WeChat binding page binds through the back end. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountTest {
    /**
     * Both tests serve this answer as user/login.json. Its nickname "Li" differs from the info
     * answer in the first test, which shows which of the two answers the account page displays.
     */
    private static final String USER = "{\"@data\": {\"id\": \"u1\", \"token\": \"t1\", \"nickName\": \"Li\", \"visitor\": false}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The arguments are read in pairs: a path relative to the data folder, then its content. For
     * example, ("user/login.json", USER) writes data/user/login.json, so the number of arguments
     * must be even.
     */
    private void startBackend(String... files) throws Exception {
        // TemporaryFolder.newFolder throws if the folder already exists, so this can be called
        // only once per test.
        File data = folder.newFolder("data");
        for (int i = 0; i < files.length; i += 2) {
            File file = new File(data, files[i]);
            // Creates the subfolders, such as user/, that a path names.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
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

    private static void idle(int seconds) {
        // Each second is four steps of 250 ms looper time, each followed by a 50 ms real sleep so
        // the requests answered on other threads can post their results. An interrupt ends the
        // wait early.
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Signs in the way the sign-in page does when WeChat hands back a code. */
    private static void signIn() {
        // A login page is built before the event is posted; sign-in depends on it being there.
        Robolectric.buildActivity(QjLoginActivity.class).setup();
        // The code is saved with the same value that the posted event carries.
        LocalStorage.save(LocalStorage.key, "code-1");
        EventBus.getDefault().post(new QjAuthEvent("code-1", "", true));
        idle(3);
        assertTrue("signed in", QjUserCenter.getInstance().isLogin());
    }

    @Test
    public void showsTheAccountAndSignsOut() throws Exception {
        startBackend("user/login.json", USER,
                "user/info.json", "{\"@data\": {\"id\": \"u1\", \"token\": \"t1\", \"nickName\": \"Wang Fang\", \"visitor\": false}}",
                "user/logout.json", "{\"data\": \"\"}");
        signIn();
        Activity account = Robolectric.buildActivity(QjAccountsActivity.class).setup().get();
        idle(3);
        QjActivityAccountLayoutBinding binding = ((QjAccountsActivity) account).binding;
        // "Wang Fang" comes from the info answer, not from "Li" in the login answer, so the page
        // must have loaded the user info after it opened.
        assertEquals("Wang Fang", binding.accountCommonNickname.getText().toString());

        binding.accountCommonExit.performClick();
        idle(1);
        // getLatestDialog returns the most recently created dialog, here the one opened by the
        // exit click.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("sign-out asks first", confirm);
        confirm.findViewById(R.id.fjAlertDialogConfirmTv).performClick();
        idle(3);
        assertFalse("signed out", QjUserCenter.getInstance().isLogin());
        assertTrue("the account page closes", account.isFinishing());
    }

    @Test
    public void bindingAWeChatThatIsBoundElsewhereSaysSo() throws Exception {
        // Only the login and bind answers are served; the bind answer carries code 1001 and no
        // data.
        startBackend("user/login.json", USER,
                "user/bindWechat.json", "{\"code\": 1001, \"msg\": \"bound\"}");
        signIn();
        Activity bind = Robolectric.buildActivity(QjBindWechatActivity.class).setup().get();
        QjActivityBindWechatBinding binding = ((QjBindWechatActivity) bind).binding;
        // The checkbox is clicked before the sign-in button, in the same order the login test
        // uses.
        binding.loginProtocalCheckbox.performClick();
        binding.loginWxLoginRlyt.performClick();
        idle(1);
        assertFalse("no WeChat on the phone: the page stays", bind.isFinishing());

        // A second code is posted as the bind flow's result, and the back end answers it with code
        // 1001.
        EventBus.getDefault().post(new QjAuthEvent("code-2", "", true));
        idle(3);
        Dialog bound = ShadowDialog.getLatestDialog();
        assertNotNull("the has-been-bound notice shows", bound);
        assertTrue(bound.isShowing());
        bound.findViewById(R.id.fjAlertDialogConfirmTv).performClick();
        idle(1);
        // The page stays open while the notice shows and finishes only after the notice is
        // confirmed.
        assertTrue("confirming closes the page", bind.isFinishing());
    }
}
