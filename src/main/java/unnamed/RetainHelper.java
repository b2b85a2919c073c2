package unnamed;

/** What a retain callback does when its ad fails, unless its page says otherwise: shows the message. */
public final class RetainHelper {
    private RetainHelper() {
    }

    public static void showError(RetainCallback callback, String msg) {
        if (msg != null && !msg.isEmpty()) {
            ToastUtils3.show(msg);
        }
    }
}
