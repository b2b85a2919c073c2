package unnamed;

/** What a home card reports for statistics: shown, slid, an item clicked. */
public interface StatisticListener {
    void slidStatistic();

    void showStatistic();

    void clickStatistic(int position);
}
