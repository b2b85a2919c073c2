package unnamed;

/** A configuration value that the news debug page sets before it starts the news page. */
public final class ConfigUtils {
    private static volatile String value = "";

    private ConfigUtils() {
    }

    public static void setValue(String newValue) {
        value = newValue == null ? "" : newValue;
    }

    public static String getValue() {
        return value;
    }
}
