package unnamed;

import com.service.user.bean.QjPriceBean;

/** Told which price of a coupon card was picked. */
public interface CouponPriceCallback {
    void onPriceClick(QjPriceBean bean);
}
