package unnamed;

import com.service.user.bean.QjPriceBean;

/** Told which price cell was picked. */
public interface PriceSelectCallback {
    void onPriceClick(QjPriceBean bean);
}
