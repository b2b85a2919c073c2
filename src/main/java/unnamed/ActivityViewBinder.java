package unnamed;

import android.app.Activity;
import android.view.View;

/** Brings a dialog's button in with the pop animation of {@link ViewAnimator}. */
public final class ActivityViewBinder {
    private ActivityViewBinder() {
    }

    public static void bind(Activity activity, View view) {
        ViewAnimator.playAnimation(activity, view);
    }
}
