package unnamed;

import android.view.View;

import java.util.List;

/** The outcome of one location permission request, as the city screens take it. */
public interface QjOnceCallback {
    void onDialogCancel(View view);

    void onPermissionSuccess();

    void onPermissionDenied();

    void onPermissionRequested();

    void onPermissionFailure(List list);

    void onPermissionNeverAskAgain(List list);

    void onPermissionGranted(List list);

    void onDialogShown(boolean shown);

    void onDialogConfirm(View view);
}
