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
}
