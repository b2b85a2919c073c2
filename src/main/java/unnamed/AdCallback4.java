package unnamed;

/** What an interstitial loader tells the mediation layer about one ad slot. */
public interface AdCallback4 {
    void onAdLoaded(WeatherInfo slot, String adSource, int price);

    void onAdError(String errorMsg, int errorCode, String adSource, WeatherInfo slot);

    void onAdShow(WeatherInfo slot);

    void onAdClick(WeatherInfo slot);

    void onCloseAd();

    void reportWin(WeatherInfo slot, String adSource, int price);

    void reportFail(String errorMsg, int errorCode, String adSource, WeatherInfo slot);

    void reportShow(WeatherInfo slot);

    void reportClick(WeatherInfo slot);

    default void onBidWon(WeatherInfo slot, String adSource, int price) {
        onAdLoaded(slot, adSource, price);
    }

    default void onAdFailed(String errorMsg, int errorCode, String adSource, WeatherInfo slot) {
        onAdError(errorMsg, errorCode, adSource, slot);
    }

    default void onAdShown(WeatherInfo slot) {
        onAdShow(slot);
    }

    default void onAdExposure(WeatherInfo slot) {
        onAdShow(slot);
    }

    default void onAdBarClick(WeatherInfo slot) {
        onAdClick(slot);
    }
}
