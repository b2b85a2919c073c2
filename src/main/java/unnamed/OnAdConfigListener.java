package unnamed;

/** Hears the answer to an ad configuration request. */
public interface OnAdConfigListener {
    void onSuccess(Object obj);

    default void onFailed(int code, String msg) {
    }
}
