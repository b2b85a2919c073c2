package unnamed

/** The clicks of the voice settings page that the statistics record: position and content. */
enum class VoiceSetPageEvent {
    NOT_USE,
    EVERY_DAY,
    EVERY_TIME,
    TIMING_ON,
    TIMING_OFF;

    val eventCode: String get() = (ordinal + 1).toString()
    val eventValue: String get() = name
}
