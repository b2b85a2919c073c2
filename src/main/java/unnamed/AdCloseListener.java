package unnamed;

/** Told which list position's ad the user closed. */
public interface AdCloseListener {
    void onAdClose(int itemPosition);
}
