package unnamed;

import com.service.user.bean.QjPayResultBean;
import com.service.user.event.QjPayEvent;

/** The outcome of a purchase: the pay event of a finished payment, or the order the back end made for it. */
public interface PayResultCallback {
    default void onPayResult(QjPayEvent payEvent) {
    }

    default void onPayResult(QjPayResultBean resultBean) {
    }

    default void onOrderCreated(QjPayResultBean resultBean) {
    }

    default void onResult(QjPayResultBean resultBean) {
        onPayResult(resultBean);
        onOrderCreated(resultBean);
    }
}
