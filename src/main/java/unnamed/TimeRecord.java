package unnamed;

/** When the weather data were last known to be valid (millis; 0 = never). */
public final class TimeRecord {
    public static long lastValidTime = 0L;

    private TimeRecord() {
    }
}
