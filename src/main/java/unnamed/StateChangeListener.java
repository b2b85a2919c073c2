package unnamed;

/**
 * Told when the network becomes reachable or not (the network receiver); also set on the exposure view,
 * and told when a panorama opens or what was shown before it closes.
 */
public interface StateChangeListener {
    void onStateChanged(boolean reachable);

    default void onOpen() {
    }

    default void onClose() {
    }
}
