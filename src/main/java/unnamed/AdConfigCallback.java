package unnamed;

/** The answer to an ad configuration request. */
public interface AdConfigCallback {
    void onSuccess();

    default void onFailed(int code, String msg) {
    }
}
