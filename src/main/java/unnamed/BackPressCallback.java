package unnamed;

/** Told whether a page may close after the back key. */
public interface BackPressCallback {
    void onBackConfirmed();

    void onBackCancelled();
}
