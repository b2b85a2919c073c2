package unnamed;

import android.content.Context;

import com.dravato.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;

/** Plays a city's spoken forecast through {@link AudioPlaybackManager} (no background music file). */
public final class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void play(Context context, QjSpeechAudioEntity item, VoicePlayListener listener, boolean jumpOverList) {
        AudioPlaybackManager.startPlayback(item, listener, null, jumpOverList, false);
    }
}
