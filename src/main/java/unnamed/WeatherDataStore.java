package unnamed;

/** A city's stored weather text, kept by area code; storing null drops it. */
public final class WeatherDataStore {
    private static final String PREFIX = "weather_data_";

    private WeatherDataStore() {
    }

    public static void clear(String areaCode, String value) {
        if (areaCode == null) {
            return;
        }
        PreferenceStore2.Companion.getInstance().putString(PREFIX + areaCode, value == null ? "" : value);
    }
}
