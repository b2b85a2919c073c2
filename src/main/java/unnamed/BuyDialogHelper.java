package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.service.user.QjUserService;

/** Offers the user the no-ad purchase: the pay center, through the user service. */
public final class BuyDialogHelper {
    private BuyDialogHelper() {
    }

    public static void show(FragmentActivity activity, FinishCallback callback) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if (service != null) {
            service.openTabPage(activity, 0);
        }
        if (callback != null) {
            callback.onFinish();
        }
    }
}
