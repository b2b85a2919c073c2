package unnamed;

/** Told whether an action succeeded. */
public interface SuccessCallback {
    void onSuccess(boolean success);
}
