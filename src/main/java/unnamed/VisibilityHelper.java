/*
 * Hides a view by setting it to GONE, or runs a task once the view is VISIBLE: at once if it
 * already is, otherwise on a later layout pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Hides a view, or runs work once a view shows. */
public final class VisibilityHelper {
    private VisibilityHelper() {
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void runWhenVisible(View view, Runnable work) {
        if (view == null || work == null) {
            return;
        }
        if (view.getVisibility() == View.VISIBLE) {
            work.run();
            return;
        }
        // Checked on every global layout, because a change of visibility causes a new layout pass;
        // the listener stays registered until the view shows.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getVisibility() == View.VISIBLE) {
                    // Removed before the work runs, so the work runs at most once per call.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    work.run();
                }
            }
        });
    }
}
