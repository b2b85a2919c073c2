/*
 * One shared instance shows a system AlertDialog with the notice for storage, phone state or fine
 * location. Cancelling just closes it. Going on passes the matching permission to
 * PermissionManager.
 */
package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.dravato.main.R;

/**
 * The privacy settings page's notices: each tells what a permission is for and, when the user goes on,
 * asks for it through the permission service.
 */
public final class PrivacyDialogManager {
    private static final PrivacyDialogManager INSTANCE = new PrivacyDialogManager();

    public static PrivacyDialogManager getInstance() {
        return INSTANCE;
    }

    public void showStoryDialog(FragmentActivity activity) {
        show(activity, R.string.qj_privacy_story_notice, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void showPhoneDialog(FragmentActivity activity) {
        show(activity, R.string.qj_privacy_phone_notice, Manifest.permission.READ_PHONE_STATE);
    }

    public void showLocationDialog(FragmentActivity activity) {
        show(activity, R.string.qj_privacy_location_notice, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void show(final FragmentActivity activity, int message, final String permission) {
        // No dialog is built for a null or finishing activity, so the notice is dropped rather
        // than shown on a page that is closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The null listener on the cancel button leaves only the dialog's own dismissal.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(R.string.qj_privacy_notice_cancel, null)
                .setPositiveButton(R.string.qj_privacy_notice_go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The callback overrides nothing, so the grant or refusal is not acted on
                        // here. The activity is the one captured from the show call.
                        PermissionManager.getInstance().requestPermissions(activity, new PermissionCallback() {
                        }, permission);
                    }
                })
                .show();
    }
}
