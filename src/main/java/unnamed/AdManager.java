package unnamed;

import android.app.Activity;

/**
 * The name the pay and user pages reach the ad manager by: the same requests as {@link AdManager3},
 * plus the position switches they ask about.
 */
public final class AdManager extends AdManager3 {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager instance() {
        return INSTANCE;
    }

    /** Whether the ad configuration turns the position on. */
    public boolean isPositionEnabled(String adPosition) {
        return isAdEnabled(adPosition);
    }

    public boolean checkEnabled(String adPosition) {
        return isAdEnabled(adPosition);
    }

    public boolean getBoolean(String adPosition) {
        return isAdEnabled(adPosition);
    }

    /** The video cards ask here: whether any of the video ads is on, and to show them in their order. */
    public boolean isAnyAdAvailable() {
        return AdManager7.getInstance().isAnyAdAvailable();
    }

    public boolean isAdAvailable(String adPosition) {
        return AdManager7.getInstance().isAdAvailable(adPosition);
    }

    public void showAdByPriority(Activity activity, String content, AdCallback callback) {
        AdManager7.getInstance().showAdByPriority(activity, content, () -> {
            if (callback != null) {
                callback.onComplete();
            }
        });
    }

    /** The city the app located, or null. */
    public com.service.dbcitys.entity.AttentionCityEntity getLocationCity() {
        return AdManager8.getInstance().getLocationCity();
    }

    /** After signing out the user's no-ad right ends: ads are on again. */
    public void clear() {
        AdSdkManager.getInstance().setAdSwitch(true);
    }
}
