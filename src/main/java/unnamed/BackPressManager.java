package unnamed;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Pages whose back key may be held up by a leaving offer. No offer is shown (the ad positions never fill),
 * so a registered page is let go at once.
 */
public final class BackPressManager {
    private static final BackPressManager INSTANCE = new BackPressManager();
    private final Set<Activity> pages = Collections.newSetFromMap(new WeakHashMap<>());

    private BackPressManager() {
    }

    public static BackPressManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        pages.add(activity);
    }

    public void interceptBack(Activity activity, BackPressCallback callback) {
        pages.remove(activity);
        callback.onBackConfirmed();
    }
}
