package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravato.main.app.QjMainApp;

/** The desktop widgets' settings (transparency and the like), kept in their own preference file. */
public final class WidgetPrefs {
    private static final String FILE = "widget_settings";

    private WidgetPrefs() {
    }

    private static SharedPreferences prefs() {
        return QjMainApp.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
