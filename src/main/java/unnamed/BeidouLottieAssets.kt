package unnamed

/** The satellite-locating animation's asset and image folder; the app's assets didn't come with its code, so none is named. */
object BeidouLottieAssets {
    @JvmStatic
    fun animationPath(): String = ""

    @JvmStatic
    fun imageFolder(): String = ""
}
