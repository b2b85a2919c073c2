package unnamed;

import com.service.user.event.QjPayEvent;

/** Told of the payment outcome that matches the page's request code. */
public interface PayEventCallback {
    void onPayEvent(QjPayEvent event);
}
