package unnamed;

/** What the user chose in a reward or redeem dialog. */
public interface DialogListener {
    void onResult(Object event);

    /** The two buttons of a text dialog. */
    default void onPositive() {
    }

    default void onNegative() {
    }
}
