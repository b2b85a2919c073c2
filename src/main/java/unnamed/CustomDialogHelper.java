/*
 * A shared instance that forwards each call to PermissionDialogHelper2's instance, or to
 * DialogHelper2 for createDialog, so every dialog here has the permission dialogs' look.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The dialogs of the gate's other display mode; the app has one look for them, the permission dialogs'. */
public final class CustomDialogHelper {
    private static final CustomDialogHelper INSTANCE = new CustomDialogHelper();

    public static CustomDialogHelper getInstance() {
        return INSTANCE;
    }

    public void showLaunchDialog(FragmentActivity activity, Fragment fragment, PermissionDialogHelper2.SimpleCallback callback) {
        PermissionDialogHelper2.getInstance().showLaunchDialog(activity, fragment, callback);
    }

    /**
     * The type is always TYPE_DEFAULT, whatever the caller wants to show.
     */
    public Dialog createDialog(Context context, Fragment fragment, DialogCallback callback) {
        return DialogHelper2.createDialog(context, fragment, PermissionDialogHelper2.TYPE_DEFAULT, callback);
    }

    public Dialog showAttentionCityDialog(FragmentActivity activity, Fragment fragment, DialogCallback callback) {
        // The fragment argument is not passed on. The DialogCallback is wrapped so that only its
        // onFinish is reached, and a null callback makes the finish a no-op.
        return PermissionDialogHelper2.getInstance().showAttentionCityDialog(activity, new PermissionDialogHelper2.SimpleCallback() {
            @Override
            public void onFinish() {
                if (callback != null) callback.onFinish();
            }
        });
    }

    public void showLocationDialog(FragmentActivity activity, Fragment fragment, PermissionDialogHelper2.SimpleCallback callback) {
        PermissionDialogHelper2.getInstance().showLocationDialog(activity, fragment, callback);
    }

    public void showGateDialog(FragmentActivity activity, PermissionDialogHelper2.SimpleCallback callback) {
        PermissionDialogHelper2.getInstance().showGateDialog(activity, callback);
    }
}
