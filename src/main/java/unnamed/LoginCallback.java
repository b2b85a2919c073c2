package unnamed;

/** Told when the sign-in state has been refreshed. */
public interface LoginCallback {
    void onRefreshed();
}
