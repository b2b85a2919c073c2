package unnamed;

import com.service.user.bean.QjCommodityBean;

/** What a price list does with a picked commodity unless its page says otherwise: nothing. */
public final class PriceItemCallbackDefaults {
    private PriceItemCallbackDefaults() {
    }

    public static void onCommodityClick(PriceItemCallback callback, QjCommodityBean bean) {
    }
}
