/*
 * Shared access point to the user service. getInstance returns the instance created when
 * SingletonHolder is first loaded. The service is looked up through ServiceLocator on first use
 * and then cached, and login and openAccount delegate to it, printing any exception.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.service.user.QjUserService;

public class UserServiceHelper {

    public QjUserService userService;


    public static class SingletonHolder {
        public static UserServiceHelper INSTANCE = new UserServiceHelper();
    }

    public static UserServiceHelper getInstance() {
        return UserServiceHelper.SingletonHolder.INSTANCE;
    }


    public final QjUserService getUserService() {
        if (userService == null) {
            // A null result is not cached, so the next call looks it up again. Meanwhile the
            // resulting NullPointerException is caught by login or openAccount.
            userService = ServiceLocator.getInstance().get(QjUserService.class);
        }
        return userService;
    }

    public void login(Context context, String type, LifecycleOwner lifecycleOwner) {
        try {
            getUserService().observeUserData(context, type, lifecycleOwner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openAccount(FragmentActivity activity) {
        try {
            getUserService().showBuyDialog(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
