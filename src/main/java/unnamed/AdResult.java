package unnamed;

/** A bid outcome as the splash and interstitial loaders read it. */
public class AdResult extends BidResult {
    public AdResult(BidResult result) {
        super(result.isWin(), result.getPrice());
    }

    public boolean isAccepted() {
        return isWin();
    }

    public int getEcpm() {
        return getPrice();
    }
}
