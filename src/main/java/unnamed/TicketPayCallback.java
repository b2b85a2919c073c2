package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

/** What the phone-credit ticket pay panel tells its page: closed, paid, or the pay event of its order. */
public interface TicketPayCallback {
    void onClose();

    void onPaySuccess(QjPriceBean priceBean, QjCommodityBean commodityBean);

    void onPayEvent(QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean);

    default void onPayResult(QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
        onPayEvent(event, priceBean, extraBean);
    }
}
