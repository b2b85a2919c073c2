/*
 * Callbacks through which an ad reports back: load success with its ad unit id and priority, show,
 * video start, click, close, errors with code and message, reward, end of play and skip.
 */
package unnamed;

public interface AdInteractionListener {
    /**
     * 广告加载成功的回调
     */
     void onAdLoaded(String adUnitId , WeatherInfo adInfo , int priority);

    /**
     * 广告展示的回调
     */
     void onAdShow(WeatherInfo adInfo);

     /**
      * Receives the same WeatherInfo ad object as onAdShow and onAdClick.
      */
     void onVideoStart(WeatherInfo adInfo);

    /**
     * 广告点击的回调
     */
     void onAdClick(WeatherInfo adInfo);


    /**
     * 广告关闭的回调
     */
     void onAdClose();

    /**
     * 广告请求失败的回调
     */
     void onAdError(String adUnitId , int errorCode , String errorMessage , WeatherInfo adInfo);

    /**
     * 奖励达成时的回调
     */
     void onRewardArrived();

    /**
     * 视频播放完成时的回调
     */
     void onPlayEnd();

    /**
     * 视频播放点击跳过按钮时回调
     */
     void onSkipped();
}
