package unnamed;

/** Hears that the user closed a news feed item. */
public interface NewsAdCallback {
    void onClose();
}
