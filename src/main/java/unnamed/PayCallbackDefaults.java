package unnamed;

/** What a pay panel's listener does when a payment failed, unless its page says otherwise: tells the user. */
public final class PayCallbackDefaults {
    private PayCallbackDefaults() {
    }

    public static void handlePayFailed(PayResultListener listener, int payType) {
        ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
