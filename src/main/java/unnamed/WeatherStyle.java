package unnamed;

/** The two looks of the weather pages: the usual one, and the one for night or heavy weather. */
public final class WeatherStyle {
    public static final int DEFAULT = 0;
    public static final int ALTERNATE = 1;

    private WeatherStyle() {
    }
}
