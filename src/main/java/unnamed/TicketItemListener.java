package unnamed;

import com.service.user.bean.QjCommodityBean;

/** Told which phone-credit ticket of the pay center was picked. */
public interface TicketItemListener extends PriceSelectCallback {
    void onItemClick(QjCommodityBean bean);
}
