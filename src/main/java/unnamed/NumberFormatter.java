package unnamed;

import android.content.Context;

/** A sky condition's resource and description (the rules live in WeatherDisplayHelper). */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static int getWeatherIconRes(Context context, String skycon, boolean isNight) {
        return WeatherDisplayHelper.getWeatherIconRes(context, skycon, isNight);
    }

    public static String getWeatherDescription(String skycon) {
        return WeatherDisplayHelper.getWeatherDescription(skycon);
    }
}
