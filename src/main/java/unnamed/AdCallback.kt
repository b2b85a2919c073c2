package unnamed

/** What a popup ad tells its screen: closed (and whether to go on) or shown. */
interface AdCallback {
    fun onAdResult(goToMain: Boolean)

    fun onAdShown()
}
