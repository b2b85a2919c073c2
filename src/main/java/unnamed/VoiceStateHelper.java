package unnamed;

/** The 24-hour voice card's view of VoiceState: no month broadcast in the way, and whether the day's plays. */
public final class VoiceStateHelper {
    public static boolean isPlayEnabled = true;

    private VoiceStateHelper() {
    }

    public static boolean isDayPlaying() {
        return VoiceState.isDayVoiceOn;
    }
}
