package unnamed;

import android.app.Activity;

import butterknife.ButterKnife;

/** Binds a page's annotated views. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void bind(Activity activity) {
        ButterKnife.bind(activity);
    }

    /** Lets the page draw under the status bar. */
    public static void applyWindowFlags(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
