package unnamed;

/** The weather focus line of the current city, or the failure to get it. */
public interface WeatherDataCallback {
    void onSuccess(String focus);

    void onFailed();
}
