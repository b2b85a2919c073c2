package unnamed;

/** Bidding for the splash loaders. */
public final class AdBidHelper {
    private AdBidHelper() {
    }

    public static AdResult check(WeatherInfo slot, int ecpm) {
        return new AdResult(BidCalculator.calculate(slot, ecpm));
    }
}
