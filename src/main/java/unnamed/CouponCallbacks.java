package unnamed;

/** The coupon pay page as its list's cards see it: the top card's callback and the two pay buttons. */
public interface CouponCallbacks extends CouponCallback {
    void onClickAlipay();

    void onClickWechat();
}
