package unnamed

/** Whether the day's or the month's speech is being downloaded now. */
object VoiceAssembleState {
    fun isDayBusy(): Boolean = SpeechDownloadManager.isDownloading()

    fun isMonthBusy(): Boolean = SpeechDownloadManager.isDownloading()
}
