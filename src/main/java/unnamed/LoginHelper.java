/*
 * Looks up the user service through ServiceLocator on each call and calls its openShareDialog with
 * the given context and source string.
 */
package unnamed;

import android.content.Context;

import com.service.user.QjUserService;

/** Opens the sign-in page through the user service. */
public final class LoginHelper {
    private static final LoginHelper INSTANCE = new LoginHelper();

    private LoginHelper() {
    }

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    public void startLogin(Context context, String from) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        // When no user service is registered, the call quietly does nothing.
        if (service != null) {
            service.openShareDialog(context, from);
        }
    }
}
