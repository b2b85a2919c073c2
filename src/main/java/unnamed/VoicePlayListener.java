package unnamed;

import android.media.MediaPlayer;

/** What the spoken-forecast player reports while it plays. */
public interface VoicePlayListener {
    default void onStart() {
    }

    default void onPrepared(MediaPlayer mp, String type, String areaCode) {
    }

    default void onPlayCity(MediaPlayer mp, String cityName, String date) {
    }

    default void onPlayTemp(MediaPlayer mp, String tempText, boolean isTemp) {
    }

    default void onProgress(MediaPlayer mp, int playIndex, int totalCount) {
    }

    default void onCompletion(MediaPlayer mp, String areaCode, boolean isComplete) {
    }

    default void onStopping(MediaPlayer mp, String areaCode) {
    }

    default void onStopped() {
    }

    default void onStart(MediaPlayer mp, String areaCode) {
    }

    /** The play ended: completed, or stopped or failed (isComplete false). */
    default void onComplete(MediaPlayer mp, String areaCode, boolean isComplete) {
        onVoiceStop(mp, areaCode, isComplete);
    }

    default void onEvent(MediaPlayer mp, String type, String areaCode) {
    }

    default void onBackMusicStop(MediaPlayer backMusicMediaPlayer, String areaCode) {
    }

    default void onVoiceStop(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {
    }

    default void onError(MediaPlayer mp, String errorText) {
    }

    default void onError(MediaPlayer mp, int what, int extra) {
    }
}
