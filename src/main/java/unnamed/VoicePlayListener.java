package unnamed;

import android.media.MediaPlayer;

/** What the spoken-forecast player reports while it plays. */
public interface VoicePlayListener {
    default void onStart() {
    }

    /** A segment is ready and plays (AudioPlaybackManager): the widget service hears it as onPlayStateChanged. */
    default void onPrepared(MediaPlayer mp, String type, String areaCode) {
        onPlayStateChanged(mp, type, areaCode);
    }

    default void onPrepared(MediaPlayer mp, String areaCode) {
    }

    default void onPlayCity(MediaPlayer mp, String cityName, String date) {
    }

    default void onPlayTemp(MediaPlayer mp, String tempText, boolean isTemp) {
    }

    default void onProgress(MediaPlayer mp, int playIndex, int totalCount) {
    }

    default void onCompletion(MediaPlayer mp, String areaCode, boolean isComplete) {
        onPlayComplete(mp, areaCode, isComplete);
    }

    default void onStopping(MediaPlayer mp, String areaCode) {
    }

    default void onStopped() {
        onStop();
    }

    /** The widget service's names for stopped, started, ended and a play event. */
    default void onStop() {
    }

    default void onBackMusicStart(MediaPlayer mp, String areaCode) {
    }

    default void onPlayComplete(MediaPlayer mp, String areaCode, boolean isComplete) {
    }

    default void onPlayStateChanged(MediaPlayer mp, String type, String areaCode) {
    }

    /** The play started (VoicePlayerManager): the day and month services hear it as onBackMusic and onPlay. */
    default void onStart(MediaPlayer mp, String areaCode) {
        onBackMusic(mp, areaCode);
        onPlay(mp, areaCode);
    }

    /** The play started, as the voice detail page hears it. */
    default void onStart(MediaPlayer mp, String areaCode, String msg) {
    }

    default void onBackMusic(MediaPlayer mp, String areaCode) {
    }

    default void onPlay(MediaPlayer mp, String areaCode) {
    }

    /** The play ended: completed, or stopped or failed (isComplete false). */
    default void onComplete(MediaPlayer mp, String areaCode, boolean isComplete) {
        onVoiceStop(mp, areaCode, isComplete);
        onCompletion(mp, areaCode, isComplete);
        onStop(mp, areaCode, isComplete);
    }

    default void onStop(MediaPlayer mp, String areaCode, boolean isComplete) {
    }

    default void onEvent(MediaPlayer mp, String type, String areaCode) {
    }

    default void onSwitch(MediaPlayer mp, String type, String areaCode) {
    }

    default void onChange(MediaPlayer mp, String type, String areaCode) {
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
