package unnamed;

/** What a page does when the user taps its empty or error cover. */
public interface StatusViewListener {
    void clickEmptyRetry();

    void clickErrorRetry();
}
