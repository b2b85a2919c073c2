package unnamed;

import com.service.user.bean.QjCommodityBean;

/** The goods the back end offers for a commodity type (null when none came). Callers take it under one of its names. */
public interface CommodityCallback {
    default void onCommodityLoaded(QjCommodityBean commodityBean) {
    }

    default void onCommodity(QjCommodityBean commodityBean) {
    }

    default void onResult(QjCommodityBean commodityBean) {
        onCommodityLoaded(commodityBean);
        onCommodity(commodityBean);
    }
}
