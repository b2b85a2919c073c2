package unnamed;

import com.service.user.bean.QjPriceBean;

/** Told which price of a coupon price list was tapped. */
public interface ItemCallback {
    void onItemClick(QjPriceBean priceBean);
}
