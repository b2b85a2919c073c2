/*
 * Starts payments through Alipay or WeChat and reports how they end. orderAndPay asks PayApi for
 * an order and, by the kind of reply, passes its message on. An Alipay reply goes to
 * startAlipayPay, which runs the blocking Alipay call on another thread and returns the result to
 * a Handler. A WeChat reply goes to payWechatOrder, which builds a PayReq from JSON. Outcomes are
 * broadcast as QjPayEvent on the default EventBus, and AgreementState.isPaying is set when a
 * payment starts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.module.core.pay.bean.QjPayResult;
import com.module.core.pay.bean.QjPayTradeInfo;
import com.dravato.weather.wxapi.WeChatFactory;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjWxPayExtData;
import com.service.user.event.QjPayEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class PayHelper {

    /**
     * Receives the merchant trade number as soon as it is read from the order data, before the
     * back end confirms the payment. It is called only when that number could be read.
     */
    public interface PayCallback {
        void onTradeNo(String tradeNo);
    }


    /** Orders the price from the back end and pays the order by WeChat; the pages hear the outcome as a QjPayEvent. */
    public static void startPay(Activity activity, String payChannel, QjPriceBean bean, int payType) {
        orderAndPay(activity, payChannel, bean, payType);
    }

    /** The same by the other channel (Alipay), as the back end's order says. */
    public static void startAlternatePay(Activity activity, String payChannel, QjPriceBean bean, int payType) {
        orderAndPay(activity, payChannel, bean, payType);
    }

    /**
     * Both public entry points end here, so the caller's choice does not fix the channel; the
     * reply's isAlipay decides it. A null payChannel, id or commodityInfoId is sent as an empty
     * string. A null bean posts a failed event and makes no request.
     */
    private static void orderAndPay(final Activity activity, String payChannel, QjPriceBean bean, final int payType) {
        if (bean == null) {
            EventBus.getDefault().post(new QjPayEvent(false, payType));
            return;
        }
        PayApi.paySingle(payChannel == null ? "" : payChannel, bean.id == null ? "" : bean.id,
                bean.commodityInfoId == null ? "" : bean.commodityInfoId, new PayResultCallback() {
                    @Override
                    public void onPayResult(QjPayResultBean result) {
                        // A missing reply or an empty msg posts a failed event. Otherwise msg is
                        // used as the Alipay order string or as the WeChat JSON, with no
                        // PayCallback.
                        if (result == null || TextUtils.isEmpty(result.msg)) {
                            EventBus.getDefault().post(new QjPayEvent(false, payType));
                        } else if (result.isAlipay()) {
                            startAlipayPay(activity, result.msg, null, payType);
                        } else {
                            payWechatOrder(activity, result.msg, null, payType);
                        }
                    }
                });
    }

    /**
     * For callers that already hold an order string; payType 0 is carried into the events.
     */
    public static void payAlipay(final Activity activity, final String orderInfo
            , final PayCallback callback) {
        startAlipayPay(activity, orderInfo, callback, 0);
    }

    public static void startAlipayPay(final Activity activity, final String orderInfo
            , final PayCallback callback, final int payType) {
        // Set before the payment starts; both result branches of the handler clear it once the
        // outcome is known.
        AgreementState.isPaying = true;
        // The no-argument Handler binds to the Looper of the calling thread. This method must
        // therefore be called on a thread that has a Looper, normally the main thread, and the
        // result is handled there.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Must equal the what value set by payRunnable; any other message is ignored.
                final int SDK_PAY_FLAG = 147;
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        QjPayResult payResult = new QjPayResult((Map<String, String>) msg.obj);

                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();

                        // Only a resultStatus equal to the decoded success code goes on to a
                        // server check; any other status counts as failure at once.
                        if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String outTradeNo = "";
                            String alipayInnerTradeNo = "";
                            // Any failure while reading the trade info, including a missing
                            // response object, is caught and printed. The query below still runs
                            // with the numbers read so far, which start as empty strings.
                            try {
                                QjPayTradeInfo tradeInfo = GsonUtil.get()
                                        .fromJson(resultInfo, QjPayTradeInfo.class);
                                if (tradeInfo != null) {
                                    QjPayTradeInfo.AlipayTradeAppPayResponseDTO dto =
                                            tradeInfo.alipayTradeAppPayResponse;
                                    outTradeNo = dto.outTradeNo;
                                    alipayInnerTradeNo = dto.tradeNo;
                                    if (callback != null) {
                                        callback.onTradeNo(outTradeNo);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // The Alipay client result is not taken as final. The back end is
                            // asked about both the merchant number and Alipay's own number, and
                            // only its answer decides the event.
                            PayApi.queryPayResult(outTradeNo, alipayInnerTradeNo, new BooleanCallback() {
                                @Override
                                public void onResult(boolean isSuccess) {
                                    AgreementState.isPaying = false;
                                    if (isSuccess){
                                        // On success, a decoded value is saved under
                                        // LocalStorage.key before the toast and the event.
                                        PreferenceStore2.getInstance().putString(LocalStorage.key,
                                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        EventBus.getDefault().post(new QjPayEvent(true, payType));
                                    }else {
                                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        EventBus.getDefault().post(new QjPayEvent(false, payType));
                                    }
                                }
                            });
                        } else {
                            AgreementState.isPaying = false;
                            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventBus.getDefault().post(new QjPayEvent(false, payType));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        // payV2 blocks until the user leaves the Alipay screen, so it runs in this runnable and
        // not on the calling thread. The result map goes back to the handler in a message with
        // what 147.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask payTask = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = payTask.payV2(orderInfo, true);
                Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), result.toString());
                Message msg = new Message();
                msg.what = 147;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // The method returns at once; the outcome arrives later through the handler.
        ThreadUtil.wrap(new ThreadUtil(payRunnable, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})).start();
    }

    /**
     * Alipay needs an Activity, so any other Context is ignored and no event is posted.
     */
    public static void payAlipayIfActivity(Context context, String orderInfo
            , PayCallback callback, int payType) {
        if (context instanceof Activity) {
            startAlipayPay((Activity) context, orderInfo, callback, payType);
        }
    }


    /**
     * registerWxApi receives the fallback callback. When it returns null, the request is not sent
     * and nothing is reported here.
     */
    public static void sendWechatRequest(Context context, PayReq request, final WxPayCallback alipayCallback) {
        IWXAPI msgApi = WeChatFactory.registerWxApi(context, true, alipayCallback);
        if (msgApi == null) {
            return;
        }
        msgApi.sendReq(request);
    }



    public static void payWechat(Context context, String content, final PayCallback callback) {
        payWechatOrder(context, content, callback, 0);
    }

    public static void payWechatOrder(final Context context, final String content, final PayCallback callback
            , final int payType) {
        AgreementState.isPaying = true;
        // A null context or empty content returns before a request is built, without posting an
        // event.
        if (context == null || TextUtils.isEmpty(content)) return;
        // getString throws JSONException when a key is missing, and the catch only prints it, so a
        // malformed order starts no payment and posts no event.
        try {
            JSONObject json = new JSONObject(content);
            PayReq request = new PayReq();
            request.appId = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.partnerId = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.prepayId = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.nonceStr = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.timeStamp = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.packageValue = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.sign = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The merchant trade number comes from the same JSON. Together with payType, it is
            // serialised into extData so both travel with the WeChat request.
            String outTradeNo = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            QjWxPayExtData wxExtData = new QjWxPayExtData(outTradeNo, payType);
            Gson gson = new Gson();
            request.extData = gson.toJson(wxExtData);
            if (callback != null) {
                callback.onTradeNo(outTradeNo);
            }

            // This fallback, handed to the WeChat registration, retries the same content as an
            // Alipay order, and only when context is an Activity.
            WxPayCallback alipayCallback = () -> {
                payAlipayIfActivity(context, content, callback, payType);
            };

            sendWechatRequest(context, request, alipayCallback);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


}
