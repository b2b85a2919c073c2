package unnamed;

import android.app.Dialog;

import androidx.activity.ComponentActivity;

import com.module.core.pay.widget.QjRankingPayView;

/** The order panel the user module builds for a purchase page: the pay view of the commodity in a dialog. */
public class CustomPayDialog extends Dialog implements PayOrderHandle {
    private final QjRankingPayView payView;

    public CustomPayDialog(ComponentActivity activity, String commodityId, PayViewCallback callback) {
        super(activity);
        payView = new QjRankingPayView(activity, commodityId, callback, 1);
        setContentView(payView);
    }

    /** Shows the panel again, as it is. */
    public void refresh() {
        if (!isShowing()) {
            show();
        }
    }
}
