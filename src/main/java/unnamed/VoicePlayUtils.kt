package unnamed

/** What the voice module can do now. */
object VoicePlayUtils {
    /** Voice is on when the speech engine has started and speaks the language. */
    @JvmStatic
    fun isVoiceEnabled(): Boolean = TtsStatus.isAvailable
}
