package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

/** The weather share page's helper: the sky's picture and a count of the shares started this run. */
public final class WeatherIconHelper {
    private static final WeatherIconHelper INSTANCE = new WeatherIconHelper();
    private int shareCount;

    public static WeatherIconHelper getInstance() {
        return INSTANCE;
    }

    public Drawable getSkyconDrawable(Context context, String skycon, boolean isNight) {
        return WeatherUtils.getSkyconDrawable(context, skycon, isNight);
    }

    public void recordShare(Activity activity) {
        shareCount++;
    }

    public int getShareCount() {
        return shareCount;
    }
}
