/*
 * Callbacks a reward-ad source sends to its caller, most of them tagged with the ad slot.
 */
package unnamed;

public interface RewardAdListener {
  void onVideoStart(WeatherInfo adSlot);

  void onAdClick(WeatherInfo adSlot);

  void onAdError(String errorMsg, int errorCode, String adSrc, WeatherInfo adSlot);

  void onBidWon(WeatherInfo adSlot, String adSrc, int winEcpm);

  void onAdSkip();

  void onCloseAd();
}
