package unnamed;

/** A bid outcome as the splash loaders read it. */
public class AdResult extends BidResult {
    public AdResult(BidResult result) {
        super(result.isWin(), result.getPrice());
    }

    public boolean isAccepted() {
        return isWin();
    }
}
