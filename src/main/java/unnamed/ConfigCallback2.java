package unnamed;

/** The answer to the app configuration request. */
public interface ConfigCallback2 {
    void onConfigSuccess();

    void onConfigFailed(int errorCode);
}
