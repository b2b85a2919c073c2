package unnamed;

/** Whether the voice detail page plays the day's forecast (else the month's). */
public final class VoiceModeFlags {
    public static boolean isDayVoice;

    private VoiceModeFlags() {
    }
}
