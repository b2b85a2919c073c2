package unnamed

/**
 * What a popup ad tells its screen: shown, or over (closed, and whether to go on). The video cards'
 * ad ends with onComplete, which falls through to onPlayConfirmed for the cards that override that.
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
}
