package unnamed;

/** Reports the showing of and clicks on an operating slot to the statistics of the screen that hosts it. */
public interface StatisticCallback {
    void onShow(String position);

    void onClick(String position, String clickPosition);

    default void onAdShow(String position) {
        onShow(position);
    }

    default void onAdEvent(String position, String clickPosition) {
        onClick(position, clickPosition);
    }
}
