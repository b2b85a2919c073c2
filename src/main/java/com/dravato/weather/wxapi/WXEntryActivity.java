/*
 * Receives WeChat callbacks sent to this activity. Each incoming intent is handed to the WeChat
 * API, which then calls onReq or onResp on this same object. onResp maps the result code to a
 * message resource id, then branches on the response type: login results store the returned code
 * and post an auth event, payment results show a toast, and mini-program results parse the
 * returned JSON and may open a URL. Every callback path ends by finishing the activity, and touch
 * events go to the analytics tracker first.
 */
package com.dravato.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.module.core.pay.bean.QjMiniProgramExtBean;
import com.module.core.user.event.QjAuthEvent;
import com.service.weather.service.QjWeatherServerDelegate;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

import unnamed.LocalStorage;
import unnamed.GsonHelper;
import unnamed.ServiceLocator;
import unnamed.Logger2;
import unnamed.ToastShower;
import unnamed.StringDecoder;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public IWXAPI wxApi;
    public WeakActivityHandler handler;

    public static String getLogTag() {
        return logTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent below, and onNewIntent reuses it, so
        // onCreate has to run first.
        wxApi = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        handler = new WeakActivityHandler(this);
        // Failures while parsing the launching intent are caught and printed rather than crashing
        // the activity.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.w(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.w(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        Log.w(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Requests started from WeChat are only logged, and the activity closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.w(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errCode);
        // 授权结果提示文案的字符串资源 id
        int resultStr = 2131820727;
        // Only a successful result sets toLogin, which travels with the auth event.
        boolean toLogin = false;
        // Any code not listed keeps the initial resource id. For example, ERR_COMM (-1) falls
        // through with toLogin still false.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:         // 0  请求成功
                resultStr = 2131820726;
                toLogin = true;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:  // -4
                resultStr = 2131820722;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:  // -2	用户取消
                resultStr = 2131820721;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:  // -5	不支持错误
                resultStr = 2131820728;
                break;
        }

        // Type 1 is an auth response, and the cast to SendAuth.Resp relies on this check.
        if (resp.getType() == 1) {  // 微信授权
            // 返回的code
            final String code = ((SendAuth.Resp) resp).code;
            Log.w(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The code is stored whatever errCode was. The event carries the same code plus the
            // chosen message and the login flag.
            LocalStorage.save(LocalStorage.key, code);
            EventBus.getDefault().post(new QjAuthEvent(code, getString(resultStr), toLogin));
            // 结果提示
            ToastShower.show(Toast.makeText(WXEntryActivity.this, getString(resultStr), Toast.LENGTH_SHORT));
        } else if (resp.getType() == 5) { // 微信支付
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errCode);
            // Success, user cancel and general error each get their own toast; other codes show
            // nothing.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastShower.show(Toast.makeText(WXEntryActivity.this, getString(2131820725), Toast.LENGTH_SHORT));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 用户取消
                    ToastShower.show(Toast.makeText(WXEntryActivity.this, getString(2131820723), Toast.LENGTH_SHORT));
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastShower.show(Toast.makeText(WXEntryActivity.this, getString(2131820724), Toast.LENGTH_SHORT));
                    break;
            }
        } else if (resp.getType() == 19) { // 微信小程序返回
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            Logger2.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + extMsg);
            // extMsg is the JSON string the mini program returned. A URL is opened only when
            // isPaySuccess is true and a weather service delegate is registered.
            QjMiniProgramExtBean bindBean = (QjMiniProgramExtBean) GsonHelper.fromJson(extMsg, QjMiniProgramExtBean.class);
            if (bindBean.isPaySuccess) {
                QjWeatherServerDelegate weatherServerDelegate = ServiceLocator.getInstance().get(QjWeatherServerDelegate.class);
                if (weatherServerDelegate != null) {
                    weatherServerDelegate.openWebUrl(bindBean.returnUrl);
                }
            }

        }

        // Finishing here covers every response type, including ones that match no branch.
        WXEntryActivity.this.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to the tracker before normal dispatch, so it is recorded without
        // changing how the activity handles it.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Holds the activity only weakly, so a queued message cannot keep a finished activity in
     * memory; handleMessage only logs.
     */
    public static class WeakActivityHandler extends Handler {
        public final WeakReference<WXEntryActivity> activityRef;

        public WeakActivityHandler(WXEntryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.w(WXEntryActivity.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
