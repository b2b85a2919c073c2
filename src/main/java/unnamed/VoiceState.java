package unnamed;

/** Whether the day's or the month's voice broadcast is playing now (set by QjVoiceViewModel.setVoicePlayStatus). */
public final class VoiceState {
    public static boolean isDayVoiceOn;
    static boolean monthVoiceOn;

    private VoiceState() {
    }

    public static boolean isMonthVoiceOn() {
        return monthVoiceOn;
    }

    public static void set(boolean day, boolean isPlay) {
        if (day) isDayVoiceOn = isPlay; else monthVoiceOn = isPlay;
        VoiceStateHelper.isPlayEnabled = !monthVoiceOn;
    }
}
