/*
 * Asks for the location permission through PermissionDialogHelper2 and maps that dialog's outcome
 * onto a DialogCallback. A grant becomes onPermissionSuccess, a failure becomes onFailure with the
 * caller's type string, and a cancel becomes clickCancel.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/** The weather module's dialog asking for the location permission; it tells the callback what came of it. */
public final class DialogManager2 {
    private static final DialogManager2 INSTANCE = new DialogManager2();

    public static DialogManager2 getInstance() {
        return INSTANCE;
    }

    public Dialog createDialog(Context context, Fragment fragment, String type, DialogCallback callback) {
        // The fragment's activity wins over the context. Without a FragmentActivity no dialog can
        // be shown, so the callback hears onFailure at once and null is returned; the callback
        // must not be null.
        FragmentActivity activity = fragment != null ? fragment.getActivity()
                : context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (activity == null) {
            callback.onFailure(type);
            return null;
        }
        return PermissionDialogHelper2.getInstance().show(activity, PermissionDialogHelper2.TYPE_LOCATION, true, 0,
                new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        callback.onPermissionSuccess();
                    }

                    @Override
                    public void onPermissionFailure(List<String> permissions) {
                        callback.onFailure(type);
                    }

                    @Override
                    public void onCancel() {
                        callback.clickCancel();
                    }
                });
    }
}
