package unnamed;

import android.content.Context;

/** What the coupon pay page's top card asks of its page: the operation slot and the clicks on rules, service and feedback. */
public interface CouponCallback {
    String getCouponYywId();

    int getCouponYywBackground();

    void onClickCustomer(Context context);

    void onClickRegulation(Context context);

    void onClickFeedback(Context context);

    void onClickStatistic(String action);
}
