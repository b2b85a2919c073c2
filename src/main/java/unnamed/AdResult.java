package unnamed;

/** A bid outcome as the splash, interstitial, banner and reward loaders read it. */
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

    public boolean isSuccess() {
        return isWin();
    }

    public boolean isValid() {
        return isWin();
    }

    public int getData() {
        return getPrice();
    }

    public int getValue() {
        return getPrice();
    }
}
