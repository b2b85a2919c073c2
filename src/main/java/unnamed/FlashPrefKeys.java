package unnamed;

/** Keys the splash pages keep the first-open facts under. */
public final class FlashPrefKeys {
    /** When the app was first opened (ms), 0 before. */
    public static final String FIRST_OPEN_TIME = "flash_first_open_time";
    /** This is the first day the app is used. */
    public static final String FIRST_OPEN_FLAG = "flash_first_open_flag";

    private FlashPrefKeys() {
    }
}
