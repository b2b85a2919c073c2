package unnamed;

/** The outcome of one bid: whether the network's price beat the slot's floor, and the price to settle at. */
public class BidResult {
    private final boolean win;
    private final int price;

    public BidResult(boolean win, int price) {
        this.win = win;
        this.price = price;
    }

    public boolean isWin() {
        return win;
    }

    public int getPrice() {
        return price;
    }
}
