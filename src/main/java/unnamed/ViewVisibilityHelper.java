/*
 * Sets a view to VISIBLE or GONE and does nothing for a null view; there is no animation.
 */
package unnamed;

import android.view.View;

/** Shows and hides a view. */
public final class ViewVisibilityHelper {
    private ViewVisibilityHelper() {
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            // GONE also frees the view's layout space.
            view.setVisibility(View.GONE);
        }
    }
}
