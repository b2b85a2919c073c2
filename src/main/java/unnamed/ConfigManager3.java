package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Numeric settings kept per channel in the app's preferences; a setting never stored reads 0. */
public final class ConfigManager3 {
    private final SharedPreferences prefs;

    private ConfigManager3(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static ConfigManager3 getConfig(Context context, String channel) {
        return new ConfigManager3(context.getSharedPreferences("config_" + (channel == null ? "" : channel), Context.MODE_PRIVATE));
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }
}
