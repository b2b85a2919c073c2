package unnamed;

/** Told when the network becomes reachable or not (the network receiver); also set on the exposure view. */
public interface StateChangeListener {
    void onStateChanged(boolean reachable);
}
