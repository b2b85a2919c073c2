package unnamed;

import android.view.View;

/** Marks the title view of the tab just selected. */
public final class TabSelectHelper {
    private TabSelectHelper() {
    }

    public static void onTabSelected(View tabTitle) {
        if (tabTitle != null) {
            tabTitle.setSelected(true);
        }
    }
}
