package unnamed;

import android.media.MediaPlayer;

/** What a {@link VoicePlayListener} does for the events its owner adds nothing to: nothing. */
public final class VoicePlayListenerDefaults {
    private VoicePlayListenerDefaults() {
    }

    public static void onStart(VoicePlayListener listener) {
    }

    public static void onError(VoicePlayListener listener, MediaPlayer mp, String errorText) {
    }

    public static void onPlayTemp(VoicePlayListener listener, MediaPlayer mp, String tempText, boolean isTemp) {
    }

    public static void onPlayCity(VoicePlayListener listener, MediaPlayer mp, String cityName, String date) {
    }

    public static void onProgress(VoicePlayListener listener, MediaPlayer mp, int playIndex, int totalCount) {
    }
}
