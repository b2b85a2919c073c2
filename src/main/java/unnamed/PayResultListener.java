package unnamed;

/** What the pay page's panel tells its page: closed, paid or not paid. */
public interface PayResultListener {
    void onPayClosed();

    void onPaySuccess(int payType, String payResult);

    void onPayFailed(int payType);
}
