package unnamed;

/** Told that the user chose to go on (install or open WeChat) in the no-WeChat dialog. */
public interface WxPayCallback {
    void onConfirm();
}
