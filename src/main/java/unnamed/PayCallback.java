package unnamed;

import com.service.user.event.QjPayEvent;

/** The outcome of a payment request; pages take it under one of its two names. */
public interface PayCallback extends PayResultCallback {
    default void onPayEvent(QjPayEvent payEvent) {
    }

    @Override
    default void onPayResult(QjPayEvent payEvent) {
        onPayEvent(payEvent);
    }
}
