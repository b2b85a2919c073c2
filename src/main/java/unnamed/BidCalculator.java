package unnamed;

/** Bids a network's eCPM against the slot's floor price, which the slot holds in `humidity` (as the Halomobi loader reads it). */
public final class BidCalculator {
    private BidCalculator() {
    }

    public static BidResult calculate(WeatherInfo slot, int ecpm) {
        int floor = slot == null ? 0 : slot.humidity;
        return ecpm >= floor ? new BidResult(true, ecpm) : new BidResult(false, floor);
    }
}
