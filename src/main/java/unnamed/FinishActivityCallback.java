package unnamed;

/** Told when the screen that asked for something (a location, a city) may close. */
public interface FinishActivityCallback {
    void finishActivity();
}
