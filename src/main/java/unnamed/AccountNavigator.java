/*
 * Routes the red packet page's sign-in, user-page and payment requests. The sign-in and page calls
 * look up QjUserService through ServiceLocator on every call and do nothing when none is found.
 * The login check reads AppConfig, the pay channel comes from PayChannelManager and payment goes
 * to PayApi. The single instance holds no state.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;

/** The red packet page's way to the user service: sign-in, the user's pages and paying for a price. */
public final class AccountNavigator {
    private static final AccountNavigator INSTANCE = new AccountNavigator();

    public interface LoginStateCallback {
        void onLoginState(boolean isLogin);
    }

    private AccountNavigator() {
    }

    public static AccountNavigator getInstance() {
        return INSTANCE;
    }

    private static QjUserService service() {
        return ServiceLocator.getInstance().getService(QjUserService.class);
    }

    public void openLogin(Context context, boolean canAutoLogin) {
        QjUserService service = service();
        if (service != null) {
            service.openLoginPage(context, canAutoLogin, "");
        }
    }

    /**
     * Unlike openLogin, this always allows auto-login and passes the caller's source in place of
     * an empty one.
     */
    public void navigateTo(Context context, String source) {
        QjUserService service = service();
        if (service != null) {
            service.openLoginPage(context, true, source);
        }
    }

    public void openPage(Context context, String key, LifecycleOwner owner) {
        QjUserService service = service();
        if (service != null) {
            service.observeUserData(context, key, owner);
        }
    }

    /**
     * A null callback is ignored; otherwise it is called at once, on the caller's thread, with
     * AppConfig.isLogin().
     */
    public void checkLoginState(LoginStateCallback callback) {
        if (callback != null) {
            callback.onLoginState(AppConfig.isLogin());
        }
    }

    public String getPayChannel(Context context) {
        return PayChannelManager.getInstance().isWechatPayEnabled() ? "wechat" : "alipay";
    }

    /**
     * A null priceBean ends the call without calling back; otherwise payType, the price's id and
     * commodityInfoId, and amount go to PayApi along with the callback.
     */
    public void pay(Context context, String payType, QjPriceBean priceBean, QjPayExtraBean extraBean, int amount, PayCallback callback) {
        if (priceBean == null) {
            return;
        }
        PayApi.pay(payType, priceBean.id, priceBean.commodityInfoId, amount, callback);
    }
}
