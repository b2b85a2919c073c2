package unnamed;

/** What a retain (keep-the-user) ad reports to its page; each page takes the events it needs. */
public interface RetainCallback {
    default void onAdShown() {
    }

    default void onAdClosed() {
    }

    default void onGiftNameChanged(String giftName) {
    }

    default void onRetain() {
    }

    default void onCancel() {
    }

    default void onFailed(String msg) {
    }

    /** The ad is gone (closed, or none came): the page goes on as without it. */
    default void onClosed() {
        onAdClosed();
        onCancel();
    }
}
