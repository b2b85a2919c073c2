package unnamed;

import android.widget.Toast;

/** Shows a toast; a window that is already gone (the page closed) is not an error. */
public final class ToastShower {
    private ToastShower() {
    }

    public static void show(Toast toast) {
        if (toast == null) {
            return;
        }
        try {
            toast.show();
        } catch (RuntimeException e) {
            Logger2.e("ToastShower", "toast not shown: " + e.getMessage());
        }
    }
}
