package unnamed;

/**
 * The name the video pages reach the ad manager by: the same requests as {@link AdManager3}, and whether
 * the ad configuration has a position on.
 */
public final class AdManager5 extends AdManager3 {
    private static final AdManager5 INSTANCE = new AdManager5();

    private AdManager5() {
    }

    public static AdManager5 getInstance() {
        return INSTANCE;
    }

    /** Whether an ad may be asked for at this position. */
    public boolean isAdReady(String adPosition) {
        return isAdEnabled(adPosition);
    }
}
