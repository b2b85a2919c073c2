package unnamed;

/** The real-time weather of the current location as a card, or the failure to get it. */
public interface LocationCallback {
    void onLoaded(FeedbackItem item);

    void onFailed();
}
