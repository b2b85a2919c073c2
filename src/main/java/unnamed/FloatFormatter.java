package unnamed;

/** Writes a measured value (temperature, humidity, pressure...) as the whole number it rounds to. */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String format(double value) {
        return String.valueOf(Math.round(value));
    }

    public static String format(float value) {
        return String.valueOf(Math.round(value));
    }

    public static String formatFloat(double value) {
        return format(value);
    }
}
