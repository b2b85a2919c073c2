/*
 * Feeds WXPayEntryActivity a cancelled WeChat pay response packed into an intent in the shape the
 * WeChat SDK reads, then checks what the app does with it. It expects one QjPayEvent on the
 * default EventBus, caught by this class's subscriber, with flag false and the request code taken
 * from the response's extData. It also expects a toast, the page finishing, and no VIP flag on the
 * user singleton. In paused looper mode, posted work runs only when the test idles the main
 * looper.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravato.weather.wxapi.WXPayEntryActivity;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
 * WeChat's answer to a payment, as WeChat hands it to WXPayEntryActivity: a payment the user did not make
 * (cancelled) is told to the pages as unpaid, the page closes, and no VIP right comes of it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WxPayAnswerTest {
    /**
     * Filled by onPay once the test registers this instance; exactly one entry is expected, so a
     * second posted pay event fails the size check.
     */
    private final List<QjPayEvent> events = new ArrayList<>();

    @Subscriber
    public void onPay(QjPayEvent event) {
        events.add(event);
    }

    @Test
    public void aCancelledPaymentIsToldAsUnpaid() {
        EventBus.getDefault().register(this);
        Context app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The payRequestCode 3 here must come back on the posted event, so this number and the
        // later assertion change together.
        resp.extData = "{\"orderNo\": \"o1\", \"payRequestCode\": 3}";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://pay", wechat = "com.tencent.mm";
        Intent answer = new Intent(app, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, wechat));

        Activity page = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        // Runs the work the activity posted while handling the intent; without it the event and
        // toast checks could run before anything was posted.
        ShadowLooper.idleMainLooper();

        assertEquals("one pay outcome is told", 1, events.size());
        assertFalse("unpaid", events.get(0).flag);
        assertEquals(3, events.get(0).payRequestCode);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue("the page closes", page.isFinishing());
        assertFalse("no VIP right", QjUserCenter.getInstance().isVips);
    }
}
