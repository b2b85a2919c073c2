/*
 * Each of the four methods gives the same result. check passes the slot and eCPM to
 * BidCalculator.calculate and wraps the outcome in a new AdResult, and the other three simply call
 * check.
 */
package unnamed;

/** Bidding as the splash and interstitial loaders ask for it. */
public final class AdBidHelper {
    private AdBidHelper() {
    }

    public static AdResult check(WeatherInfo slot, int ecpm) {
        return new AdResult(BidCalculator.calculate(slot, ecpm));
    }

    public static AdResult calculate(WeatherInfo slot, int ecpm) {
        return check(slot, ecpm);
    }

    public static AdResult calculateBid(WeatherInfo slot, int ecpm) {
        return check(slot, ecpm);
    }

    public static AdResult evaluate(WeatherInfo slot, int ecpm) {
        return check(slot, ecpm);
    }
}
