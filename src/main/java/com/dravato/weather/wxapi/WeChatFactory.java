/*
 * Static helpers that each build a WeChat API object from the context and check that WeChat is
 * installed before anything else. They report installation, open a customer-service chat, launch a
 * mini program, register the app, or send a login request. The customer-service methods set
 * AgreementState.agreed to true and attach one shared lifecycle observer to the caller's
 * lifecycle. That observer clears the flag one second after the page resumes, or at once when it
 * is destroyed. When WeChat is missing, most methods show a toast and return false, while
 * registerWxApi returns null and shows a dialog only if asked.
 */
package com.dravato.weather.wxapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.DialogHelper3;
import unnamed.AgreementState;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.WxPayCallback;

public class WeChatFactory {

    /**
     * 页面恢复或销毁时重置状态标记
     */
    public static LifecycleObserver lifecycleObserver = new LifecycleObserver() {

        // Bound to the main looper so resetTask runs on the UI thread, whichever thread calls
        // onResume.
        public final Handler handler = new Handler(Looper.getMainLooper());
        // One task instance is shared by both events so onDestroy can cancel a reset that onResume
        // scheduled.
        public Runnable resetTask = () -> {
            AgreementState.agreed = false;
        };

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            // Removing the pending task first means the flag is cleared once, immediately, rather
            // than again a second later.
            handler.removeCallbacks(resetTask);
            AgreementState.agreed = false;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // After the user returns from WeChat, the page resumes and the flag is cleared 1000 ms
            // later. Each resume posts another task, and repeats just set false again.
            handler.postDelayed(resetTask, 1000);
        }
    };

    /**
     * 本地是否安装了微信
     */
    public static boolean isWxAppInstalled(Context context) {
        // A fresh API object is built per call; nothing is registered, and only installation is
        // checked.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        return wxApi.isWXAppInstalled();
    }

    /**
     * 微信客服
     * 微信打开客服会话
     */
    public static boolean startCustomerService(Context context, LifecycleOwner activity) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Without WeChat, a toast is shown and false returned before the flag or observer is
        // touched.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // 判断当前版本是否支持微信客服接口
        if (wxApi.getWXAppSupportAPI() >= 671090490) {
            // The flag is raised before the request is sent and is cleared by lifecycleObserver on
            // resume or destroy.
            AgreementState.agreed = true;
            // The same static observer object is attached to each caller's lifecycle, so every
            // owner shares one handler and task.
            activity.getLifecycle().addObserver(lifecycleObserver);
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = StringDecoder.decode(new byte[]{}, new byte[]{});
            req.url = StringDecoder.decode(new byte[]{}, new byte[]{});

            wxApi.sendReq(req);
            return true;
        }

        // A WeChat build below the required API level returns false with no message and the flag
        // untouched.
        return false;
    }

    /**
     * 微信客服
     * 微信打开指定地址的客服会话
     */
    public static boolean startCustomerServiceChat(Context context, String url, LifecycleOwner activity) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // 判断当前版本是否支持微信客服接口
        if (wxApi.getWXAppSupportAPI() >= 671090490) {
            AgreementState.agreed = true;
            // A null owner is accepted here: the request is still sent, but no observer is
            // attached to reset the flag.
            if (activity != null) {
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The chat URL comes from the caller instead of a fixed value.
            req.url = url;

            wxApi.sendReq(req);
            return true;
        }

        return false;
    }

    /**
     * 微信客服
     * 微信打开默认客服会话
     */
    public static boolean openCustomerServiceDefault(Context context, LifecycleOwner activity) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // 判断当前版本是否支持微信客服接口
        if (wxApi.getWXAppSupportAPI() >= 671090490) {
            AgreementState.agreed = true;
            // activity must be non-null here, as in startCustomerService.
            activity.getLifecycle().addObserver(lifecycleObserver);
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = StringDecoder.decode(new byte[]{}, new byte[]{});
            req.url = StringDecoder.decode(new byte[]{}, new byte[]{});

            wxApi.sendReq(req);
            return true;
        }

        return false;
    }

    /**
     * 拉起小程序
     * type=0 正式版 type=1 开发版  type=2 体验版
     */
    public static boolean launchMiniProgram(Context context, String userName, String path) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always opens the release build; the other type values in the doc comment cannot be
        // chosen through this method.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);

        // true only means the request was passed to sendReq, whose own boolean result is ignored.
        return true;
    }

    /**
     * 获取 微信 Api
     */
    public static IWXAPI getWxApi(Context context) {
        // Same as registerWxApi with no dialog, so a missing WeChat yields null silently; callers
        // must check for null.
        return registerWxApi(context, false, null);
    }

    /**
     * 重新注册
     */
    public static IWXAPI registerWxApi(Context context, boolean needTips, final WxPayCallback callback) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // 判断是否安装微信
        if (!wxApi.isWXAppInstalled()) {
            if (needTips) {
                // callback is passed only to the dialog; with needTips false it is never used.
                DialogHelper3.showDialog(context, callback);
            }
            // null, not an unregistered API object, signals that WeChat is missing.
            return null;
        }
        // 将该app注册到微信
        wxApi.registerApp(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return wxApi;
    }

    /**
     * 微信登录
     *
     * @param context 上下文
     * @param state   状态标识
     * @return 是否已发送授权请求
     */
    public static boolean sendAuthRequest(Context context, String state) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // 将该app注册到微信
        wxApi.registerApp(StringDecoder.decode(new byte[]{}, new byte[]{}));

        //发送授权
        final SendAuth.Req req = new SendAuth.Req();
        // scope sets what the login asks for, and state is returned by WeChat in the response so
        // the caller can match it to this request.
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = state;
        wxApi.sendReq(req);

        // The login result arrives later as an auth response in WXEntryActivity.onResp, which
        // stores the code and posts QjAuthEvent.
        return true;
    }
}
