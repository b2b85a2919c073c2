package unnamed;

/** Told, as an app bar scrolls, whether it is fully open (top) and fully collapsed (bottom). */
public interface AppBarStateCallback {
    void onStateChanged(boolean top, boolean bottom);
}
