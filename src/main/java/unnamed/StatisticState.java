package unnamed;

/** The page the statistics currently count as shown. */
public final class StatisticState {
    public static String pageId = "";

    private StatisticState() {
    }
}
