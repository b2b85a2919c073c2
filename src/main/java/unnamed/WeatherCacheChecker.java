package unnamed;

import android.text.TextUtils;

/** Whether a city's real-time weather is in the cache. */
public final class WeatherCacheChecker {
    private WeatherCacheChecker() {
    }

    public static boolean hasCache(String areaCode) {
        return !TextUtils.isEmpty(WeatherCache.readWeather(areaCode));
    }
}
