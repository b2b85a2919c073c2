package unnamed

/** Told when an ad shown before a video is over (or none was shown), so the video may play. */
interface AdCallback7 {
    fun onAdFinished()
}
