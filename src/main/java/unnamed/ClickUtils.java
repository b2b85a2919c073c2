package unnamed;

/** The exchange dialogs' guard against double taps: that of {@link ClickDebounce}. */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static boolean isFastClick() {
        return ClickDebounce.isFastClick();
    }
}
