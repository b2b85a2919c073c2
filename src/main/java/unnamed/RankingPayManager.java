package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.service.user.QjUserService;
import com.service.user.bean.QjUserCenter;

/** Membership, rights and the pay view of the pages that are open to members only, through the user module. */
public final class RankingPayManager {
    private static final RankingPayManager INSTANCE = new RankingPayManager();

    public interface MembershipCallback {
        void onResult(boolean isMember);
    }

    public static RankingPayManager getInstance() {
        return INSTANCE;
    }

    public void checkMembership(MembershipCallback callback) {
        callback.onResult(QjUserCenter.getInstance().isVips);
    }

    /** The signed-in user's rights, fresh from the back end. */
    public void loadRights(RightsListCallback callback) {
        RightsManager.refreshRights(callback);
    }

    public View createPayView(String key, ComponentActivity activity, String source, RankingPayViewCallback callback) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        return service == null ? null : service.createCouponView(activity, source, callback, 1);
    }

    public void openPayView(String key, ComponentActivity activity, String source, RankingPayViewCallback callback) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if (service != null) {
            service.openPayPage(activity, source);
        }
    }
}
