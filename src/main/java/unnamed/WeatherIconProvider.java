/*
 * Looks up one of the app's drawables by its resource name, such as a name from a weather
 * animation's data. A missing context, an empty name or an unknown name all give a transparent
 * ColorDrawable, so callers can set the result without a null check.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

/** The app's drawables by resource name, for the weather background animation; a blank one when there is none. */
public final class WeatherIconProvider {
    /**
     * One eagerly built instance, shared through getInstance.
     */
    private static final WeatherIconProvider INSTANCE = new WeatherIconProvider();

    public static WeatherIconProvider getInstance() {
        return INSTANCE;
    }

    public Drawable getDefaultDrawable(Context context) {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    public Drawable getDrawable(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return getDefaultDrawable(context);
        }
        // getIdentifier answers 0 when the package has no drawable of that name, which is why 0
        // falls back to the transparent default.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? getDefaultDrawable(context) : context.getDrawable(id);
    }

    public Drawable loadDrawable(Context context, String name, String folder) {
        return getDrawable(context, name);
    }
}
