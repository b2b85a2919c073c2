package unnamed;

/** The end of an ad shown before an action: go on, or the ad failed. */
public interface AdCallback6 {
    void next();

    void error();
}
