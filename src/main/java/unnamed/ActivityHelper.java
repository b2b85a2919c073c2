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
}
