package unnamed;

import android.view.View;

/**
 * Slides the main page's bottom tab bar out of sight (down by its height) or back in;
 * while it is out its tabs take no clicks.
 */
public final class TabAnimHelper {
    private static final long DURATION = 250;

    private TabAnimHelper() {
    }

    public static void animate(View tabBar, boolean show, BottomTabController controller) {
        if (tabBar == null) {
            return;
        }
        tabBar.animate().cancel();
        if (show) {
            tabBar.setEnabled(true);
            tabBar.animate().translationY(0f).setDuration(DURATION).start();
        } else {
            tabBar.setEnabled(false);
            tabBar.animate().translationY(tabBar.getHeight()).setDuration(DURATION).start();
        }
    }
}
