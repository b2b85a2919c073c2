package unnamed;

/** Bids a network's eCPM against the slot's floor price (the slot's floor is the field the loaders compare with). */
public final class BidCalculator {
    private BidCalculator() {
    }

    public static BidResult calculate(WeatherInfo slot, int ecpm) {
        int floor = slot == null ? 0 : slot.humidity;
        return ecpm >= floor ? new BidResult(true, ecpm) : new BidResult(false, floor);
    }
}
