package unnamed;

import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;

/** An order paid on the web: asks the back end whether it was paid, and tells the pages as a pay event. */
public final class H5PayManager {
    private static final H5PayManager INSTANCE = new H5PayManager();

    private H5PayManager() {
    }

    public static H5PayManager getInstance() {
        return INSTANCE;
    }

    public void startPay(String orderNo) {
        PayApi.queryPayResult(orderNo == null ? "" : orderNo, "", paid -> EventBus.getDefault().post(new QjPayEvent(paid, 0)));
    }
}
