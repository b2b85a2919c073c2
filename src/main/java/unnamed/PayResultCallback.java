package unnamed;

import com.service.user.event.QjPayEvent;

/** The outcome of a purchase started from a price. */
public interface PayResultCallback {
    void onPayResult(QjPayEvent payEvent);
}
