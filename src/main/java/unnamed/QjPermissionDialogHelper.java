/*
 * Passes PermissionDialogHelper3's location request events on to a QjOnceCallback, one listener
 * event to one callback call. It is held as a single shared instance and has no state of its own.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/** Asks for the location permission through {@link PermissionDialogHelper3}, reporting to a {@link QjOnceCallback}. */
public final class QjPermissionDialogHelper {
    private static final QjPermissionDialogHelper INSTANCE = new QjPermissionDialogHelper();

    private QjPermissionDialogHelper() {
    }

    public static QjPermissionDialogHelper getInstance() {
        return INSTANCE;
    }

    public void requestWeatherLocation(FragmentActivity activity, QjOnceCallback callback) {
        // Only five callbacks are wired here. onPermissionDenied, onPermissionRequested,
        // onPermissionGranted and onDialogShown are not called from this class.
        PermissionDialogHelper3.getInstance().requestWeatherLocation(activity, new PermissionListener() {
            @Override
            public void onOkClick(View view) {
                // The OK button maps to onDialogConfirm and the cancel button to onDialogCancel.
                callback.onDialogConfirm(view);
            }

            @Override
            public void onCancelClick(View view) {
                callback.onDialogCancel(view);
            }

            @Override
            public void onPermissionSuccess() {
                callback.onPermissionSuccess();
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                callback.onPermissionFailure(permissions);
            }

            @Override
            public void onPermissionNeverAsk(List<String> permissions) {
                // The list goes on as a raw List under the name onPermissionNeverAskAgain.
                callback.onPermissionNeverAskAgain(permissions);
            }
        });
    }
}
