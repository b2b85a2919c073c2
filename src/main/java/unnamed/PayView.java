/*
 * Drives one purchase panel. Each pay button asks PayApi for an order for the stored price id, and
 * the returned order text goes to the matching pay helper with request code 6. The panel is
 * registered on the event bus for the activity's lifetime. It turns the pay event carrying that
 * code into paid or failed for the listener.
 */
package unnamed;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.bean.QjPayResultBean;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * The pay page's panel: WeChat or Alipay for the price given; the back end makes the order, the pay
 * channel pays it, and the page hears whether it was paid.
 */
public class PayView {
    private static final int PAY_REQUEST_CODE = 6;
    private final ComponentActivity activity;
    private final String priceId;
    private final PayResultListener listener;

    public PayView(ComponentActivity activity, QjActivityPayLayoutBinding binding, String priceId,
                   PayResultListener listener, String source) {
        this.activity = activity;
        // A null price id becomes "" so that the order request always gets a string.
        this.priceId = priceId == null ? "" : priceId;
        this.listener = listener;
        EventBusLifecycleKt.bindEventBusTo(activity, this);
        binding.payWxpayRlyt.setOnClickListener(v -> pay(false));
        binding.payAlipayRlyt.setOnClickListener(v -> pay(true));
    }

    private void pay(boolean alipay) {
        PayApi.paySingle(StringDecoder.decode(new byte[]{}, new byte[]{}), priceId, "", new PayResultCallback() {
            @Override
            public void onPayResult(QjPayResultBean result) {
                // No result or an empty order text counts as failed, and the request code 6 is
                // passed as the pay type.
                if (result == null || TextUtils.isEmpty(result.msg)) {
                    listener.onPayFailed(PAY_REQUEST_CODE);
                } else if (alipay || result.isAlipay()) {
                    PayHelper.startAlipayPay(activity, result.msg, null, PAY_REQUEST_CODE);
                } else {
                    PayHelper.payWechatOrder(activity, result.msg, null, PAY_REQUEST_CODE);
                }
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPayEvent(QjPayEvent event) {
        // Pay events with other request codes belong to other pages and are ignored.
        if (event.payRequestCode != PAY_REQUEST_CODE) {
            return;
        }
        if (event.flag) {
            // The order id is passed on as the pay result text.
            listener.onPaySuccess(event.payRequestCode, event.orderId);
        } else {
            listener.onPayFailed(event.payRequestCode);
        }
    }
}
