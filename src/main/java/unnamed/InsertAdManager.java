package unnamed;

import android.app.Activity;

/** Interstitial ads of the pages: no ad is served, so none shows. */
public final class InsertAdManager {
    private static final InsertAdManager INSTANCE = new InsertAdManager();

    public static InsertAdManager getInstance() {
        return INSTANCE;
    }

    public void showInsertAd(String adPosition, Activity activity) {
    }
}
