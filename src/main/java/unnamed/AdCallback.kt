package unnamed

/**
 * What a popup ad tells its screen: shown, or over (closed, and whether to go on). Callers name the
 * end under three names; each falls through to the next, so a screen overrides the one it uses.
 */
interface AdCallback {
    fun onAdResult(goToMain: Boolean) {
        onComplete()
    }

    fun onAdShown() {
    }

    fun onComplete() {
        onPlayConfirmed()
    }

    fun onPlayConfirmed() {
    }
}
