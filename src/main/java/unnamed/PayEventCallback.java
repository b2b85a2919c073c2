package unnamed;

import com.service.user.event.QjPayEvent;

/** Told of the payment outcome that matches the page's request code. */
public interface PayEventCallback extends PayResultCallback {
    void onPayEvent(QjPayEvent event);

    @Override
    default void onPayResult(QjPayEvent event) {
        onPayEvent(event);
    }
}
