package unnamed

import android.view.View

/**
 * What a popup ad tells its screen: shown, or over (closed, and whether to go on); a banner tells its
 * events below. The video cards' ad ends with onComplete, which falls through to onPlayConfirmed for the cards that override that.
 */
interface AdCallback {
    fun onAdResult(goToMain: Boolean) {
    }

    fun onAdShown() {
    }

    fun onComplete() {
        onPlayConfirmed()
    }

    fun onPlayConfirmed() {
    }

    /** A banner's events: loaded with its view and price, failed, shown, clicked, closed. */
    fun onAdLoaded(slot: WeatherInfo?, adSource: String?, adView: View?, price: Int) {
    }

    fun onAdError(errorMsg: String?, errorCode: Int, adSource: String?, slot: WeatherInfo?) {
    }

    fun onAdFailed(errorMsg: String?, errorCode: Int, adSource: String?, slot: WeatherInfo?) {
        onAdError(errorMsg, errorCode, adSource, slot)
    }

    fun onAdShow(slot: WeatherInfo?) {
    }

    fun onAdShown(slot: WeatherInfo?) {
        onAdShow(slot)
    }

    fun onAdClick(slot: WeatherInfo?) {
    }

    fun onAdClicked(slot: WeatherInfo?) {
        onAdClick(slot)
    }

    fun onCloseAd() {
    }
}
