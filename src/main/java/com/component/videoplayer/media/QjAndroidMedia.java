/*
 * Adapts the platform MediaPlayer to QjMedia. prepare builds a fresh player, wires its callbacks
 * to the QjMediaListener and starts asynchronous preparation. Until the prepared callback sets the
 * flag, start, pause and seek do nothing and the time getters return 0. release drops the player
 * and clears the flag, so the next prepare starts clean.
 */
package com.component.videoplayer.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.util.Map;

/** Plays through the platform's MediaPlayer. */
public class QjAndroidMedia implements QjMedia {
    private final QjMediaListener listener;
    private MediaPlayer player;
    /**
     * Set only by the prepared callback and cleared by release; it gates the calls that
     * MediaPlayer rejects before it is prepared.
     */
    private boolean prepared;

    public QjAndroidMedia(QjMediaListener listener) {
        this.listener = listener;
    }

    @Override
    public void prepare(Context context, String url, Map<String, String> headers) {
        // Frees any earlier player first, so this object never holds more than one.
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> listener.onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra);
            // Returning true marks the error as handled, so MediaPlayer does not also report
            // completion.
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                listener.onBuffering(true);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                listener.onBuffering(false);
            }
            // Only buffering start and end reach the listener; every other info code is left
            // unhandled by returning false.
            return false;
        });
        try {
            player.setDataSource(context, Uri.parse(url), headers);
            player.prepareAsync();
        } catch (Exception e) {
            // A malformed address or a failure to set the source comes out through the same
            // onError path, with an unknown error code and extra 0.
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        if (player != null && prepared) {
            player.start();
        }
    }

    @Override
    public void pause() {
        // Skips pausing when the player is not playing, such as after completion.
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void seekTo(int millis) {
        if (player != null && prepared) {
            player.seekTo(millis);
        }
    }

    @Override
    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    @Override
    public void setSurface(Surface surface) {
        // Not gated by prepared, so a surface can be attached while preparation is still pending.
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            // Nulling the field makes later calls no-ops until the next prepare.
            player = null;
        }
        prepared = false;
    }
}
