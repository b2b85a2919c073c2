package unnamed;

import com.service.user.bean.QjCommodityBean;

/** Told which price, or which commodity, of a price list was picked. */
public interface PriceItemCallback extends CouponPriceCallback {
    void onCommodityClick(QjCommodityBean bean);
}
