package unnamed;

/** A page told whether its request could reach the network, and asked to load again. */
public interface NetworkStatusListener {
    void updateNetwork(boolean isRequest, boolean isSuccess);

    void forceUpdate();
}
