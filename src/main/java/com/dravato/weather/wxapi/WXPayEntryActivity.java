/*
 * Receives WeChat payment callbacks: each intent is handed to the WeChat API, which calls onReq or
 * onResp here. For a payment response, the extData JSON attached to the order is parsed to recover
 * the order number and the caller's request code. A success code is confirmed with the server
 * before the pay status is stored and a QjPayEvent is posted. A cancel posts a failed event at
 * once, and a general error only shows a message. AgreementState.agreed is cleared for each of the
 * three handled codes, and the activity finishes after every callback.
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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.service.user.bean.QjWxPayExtData;
import com.service.user.event.QjPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

import unnamed.BooleanCallback;
import unnamed.LocalStorage;
import unnamed.Logger2;
import unnamed.ToastShower;
import unnamed.AgreementState;
import unnamed.PreferenceStore2;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.PayApi;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler  {
    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public IWXAPI wxApi;
    public WeakPayHandler handler;

    public static String getLogTag() {
        return logTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent runs here or in onNewIntent.
        wxApi = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        handler = new WeakPayHandler(this);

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
        // setIntent makes later getIntent calls return the new intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        Logger2.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Requests from WeChat are logged and the activity closes.
        finish();
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法，包含发送消息的回应
     */
    @Override
    public void onResp(BaseResp resp) {
        Logger2.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errCode);

        // Type 5 is a payment response, and the PayResp cast depends on this check. Other types go
        // straight to finish.
        if (resp.getType() == 5) { // 微信支付
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errCode);

            PayResp payResp = (PayResp) resp;
            Gson gson = new Gson();
            // extData must parse as QjWxPayExtData JSON, because the order number and payType are
            // read from it.
            QjWxPayExtData wxPayExtData = gson.fromJson(payResp.extData, QjWxPayExtData.class);
            String orderNo = wxPayExtData.getOrderNo();
            // payType is final so the anonymous callback can capture it and echo it in QjPayEvent,
            // tying the result to the request that started it.
            final int payType = wxPayExtData.getPayRequestCode();
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // 服务端查询支付结果
                    try {
                        // The client-side success code is not taken as final. The server query
                        // decides, and only its callback clears the flag, stores the status and
                        // posts the event.
                        PayApi.queryPayResult(orderNo, "", new BooleanCallback() {
                            @Override
                            public void onResult(boolean success) {
                                AgreementState.agreed = false;
                                if (success) {
                                    // On confirmed success a pay-status value is stored under
                                    // LocalStorage.keyPayStatus before the toast and the event.
                                    PreferenceStore2.getInstance().put(LocalStorage.keyPayStatus, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    ToastUtils3.show(WXPayEntryActivity.this.getString(2131820725));
                                    EventBus.getDefault().post(new QjPayEvent(true, payType));
                                } else {
                                    ToastUtils3.show(WXPayEntryActivity.this.getString(2131820724));
                                    EventBus.getDefault().post(new QjPayEvent(false, payType));
                                }
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
                // A cancel needs no server query, so a failed event with the same payType is
                // posted at once.
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                    AgreementState.agreed = false;
                    ToastShower.show(Toast.makeText(this, getString(2131820723), Toast.LENGTH_SHORT));
                    EventBus.getDefault().post(new QjPayEvent(false, payType));
                    break;
                // A general error shows its message and clears the flag but posts no QjPayEvent.
                case BaseResp.ErrCode.ERR_COMM:
                    AgreementState.agreed = false;
                    ToastShower.show(Toast.makeText(this, getString(2131820724), Toast.LENGTH_SHORT));
                    break;
            }
        }

        // Runs after every response type, so the activity closes once a callback is processed.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Keeps the activity only through a weak reference so a queued message cannot hold it in
     * memory; handleMessage just logs the message.
     */
    public static class WeakPayHandler extends Handler {
        public final WeakReference<WXPayEntryActivity> activityRef;

        public WeakPayHandler(WXPayEntryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.w(WXPayEntryActivity.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        }
    }

}
