/*
 * Static shortcuts that pass each read and write straight to the shared PreferenceStore2. The
 * first call therefore opens that store, and its init(Context) must have run before. Reads give
 * back the default when the key is missing. getCurrentAreaName reads the current city from
 * CityManager instead of the store.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** Static access to the app's key-value store, for code without a store at hand (widgets, services). */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceStore2.getInstance().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceStore2.getInstance().putBoolean(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return PreferenceStore2.getInstance().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        PreferenceStore2.getInstance().putInt(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return PreferenceStore2.getInstance().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        PreferenceStore2.getInstance().putLong(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return PreferenceStore2.getInstance().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        PreferenceStore2.getInstance().putString(key, value);
    }

    /** The name of the city the app shows now, "" when none is followed. */
    public static String getCurrentAreaName() {
        AttentionCityEntity city = CityManager.getInstance().getCurrentCity();
        // A missing city and a city without a name both give "", so callers never get null.
        return city == null || city.getCityName() == null ? "" : city.getCityName();
    }
}
