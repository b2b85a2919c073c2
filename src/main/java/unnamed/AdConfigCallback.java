package unnamed;

/** The answer to an ad configuration request. */
public interface AdConfigCallback {
    void onSuccess();

    void onFailed(int code, String msg);
}
