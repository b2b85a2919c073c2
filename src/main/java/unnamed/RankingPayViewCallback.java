package unnamed;

/** Told what happens on the ranking pay view: the pay panel's events, a failed payment, the retain offer. */
public interface RankingPayViewCallback extends PayViewCallback {
    void onPayError(int code, String msg);

    void onRetain();

    void onPayStateChange(int state);
}
