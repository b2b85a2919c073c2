package unnamed;

import com.service.user.bean.QjPriceBean;

/** Told which price of a price list was picked. */
public interface PriceCallback {
    void onPriceSelected(QjPriceBean bean);
}
