package unnamed

/** What the speech player reports: a line started, speaking failed, or all lines were spoken. */
interface TtsCallback {
    fun onStart(index: Int, playType: Int)

    fun onError(playType: Int)

    fun onComplete(playType: Int)
}
