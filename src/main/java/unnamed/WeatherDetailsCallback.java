package unnamed;

/** What a day's detail page tells the page that holds the days (QjWeather15DetailFragment). */
public interface WeatherDetailsCallback {
    void onUpdateBackground(int position, String skycon, boolean isNight, boolean isToday);

    void setEnableRefresh(boolean enable);

    void onEnalbeRefresh(boolean enable);

    void onChildScroll(float alpha);

    void onDateVisible(boolean visible);

    void onNewsTitleVisible(boolean visible);

    void onScrolled();

    void scrollStateChanged(int newState);
}
