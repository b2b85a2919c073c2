package unnamed;

/** Told when a home card's operation slot is shown or clicked. */
public interface StatisticCallback {
    void onShow(String pos);

    void onClick(String pos, String clkpos);
}
