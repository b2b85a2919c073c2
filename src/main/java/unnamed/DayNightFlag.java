package unnamed;

/** The title style a city page starts with, before its weather is known. */
public final class DayNightFlag {
    public static int defaultTitleColor = WeatherStyle.DEFAULT;

    private DayNightFlag() {
    }
}
