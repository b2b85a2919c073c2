package unnamed;

/** What the 24-hour strip (QjHour24ItemView) tells its holder: it was shown, it was slid. */
public interface Hour24Callback {
    void showStatistic();

    void slidStatistic();
}
