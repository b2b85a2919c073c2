package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoadingDialog;
import unnamed.ToastUtil;

/** The shared toast shows the text a screen gives; the shared loading dialog shows with its message and goes away when dismissed. */
@RunWith(RobolectricTestRunner.class)
public class BaseToastLoadingDialogTest {

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void toastShowsTheText() {
        ToastUtil.showCentered("Network disconnected");
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast is shown", toast);
        assertTrue(hasText(toast.getView(), "Network disconnected"));
    }

    @Test
    public void loadingDialogShowsAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog.show(activity, "Loading typhoon paths");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(LoadingDialog.isShowing());
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), "Loading typhoon paths"));
        LoadingDialog.dismiss();
        assertFalse(LoadingDialog.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals(false, LoadingDialog.isShowing());
    }
}
