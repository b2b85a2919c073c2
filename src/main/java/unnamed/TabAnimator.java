package unnamed;

import android.view.View;

/** The small bounce of a news tab when it is picked. */
public final class TabAnimator {
    private TabAnimator() {
    }

    public static void animateTab(View tab) {
        if (tab == null) {
            return;
        }
        tab.setScaleX(0.9f);
        tab.setScaleY(0.9f);
        tab.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
