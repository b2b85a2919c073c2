package unnamed;

import com.service.user.event.QjPayEvent;

/** The outcome of a payment request. */
public interface PayCallback {
    void onPayResult(QjPayEvent payEvent);
}
