/*
 * Drives WXEntryActivity with a cancelled WeChat sign-in response while QjLoginActivity is open,
 * and checks the outcome. One QjAuthEvent with flag false must reach this class's EventBus
 * subscriber, and a toast must show the result text. The user singleton must still report logged
 * out, and the sign-in page must not be finishing. Posted work runs only when the test idles the
 * main looper.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravato.weather.wxapi.WXEntryActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.event.QjAuthEvent;
import com.service.user.bean.QjUserCenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat's answer to a sign-in, as WeChat hands it to WXEntryActivity: a cancelled sign-in is told to the pages
 * as not signed in, with its result text, and the sign-in page stays.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WxSignInAnswerTest {
    private final List<QjAuthEvent> events = new ArrayList<>();

    @Subscriber
    public void onAuth(QjAuthEvent event) {
        events.add(event);
    }

    @Test
    public void aCancelledSignInLeavesTheUserSignedOut() {
        // Starts from a logged-out user, so the final isLogin check shows that the cancelled
        // answer did not sign anyone in, whatever an earlier test left behind.
        QjUserCenter.getInstance().setLogout();
        EventBus.getDefault().register(this);
        // Built before the answer arrives so the test can check that handling the answer leaves
        // this page open.
        Activity login = Robolectric.buildActivity(QjLoginActivity.class).setup().get();
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://auth", wechat = "com.tencent.mm";
        Intent answer = new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, wechat));

        // setup runs create, start and resume, so the answer intent is handled here; the activity
        // itself is not kept because only the event, toast and user state are checked.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        ShadowLooper.idleMainLooper();

        assertEquals("one sign-in outcome is told", 1, events.size());
        assertFalse("not signed in", events.get(0).flag);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertFalse(QjUserCenter.getInstance().isLogin());
        assertFalse("the sign-in page stays", login.isFinishing());
    }
}
