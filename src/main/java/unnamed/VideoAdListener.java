/*
 * Receives an interstitial ad's video lifecycle events from readiness through playback, errors and
 * skipping, several of them with the slot involved.
 */
package unnamed;

/** The video events of an interstitial ad. */
public interface VideoAdListener {
    void onVideoReady(long durationMs);

    void onVideoStarted(WeatherInfo slot);

    void onVideoPause();

    void onVideoCompleted(WeatherInfo slot);

    void onVideoError(int errorCode, String errorMsg);

    void onVideoPageOpen();

    void onVideoPageClose();

    void onVideoStart(WeatherInfo slot);

    void onVideoComplete(WeatherInfo slot);

    void onSkippedVideo();
}
