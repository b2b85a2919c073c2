package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.dravato.weather.main.bean.QjSpeechAudioEntity;
import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the spoken forecast of an area: its merged audio, else its segments one after another, from the
 * addresses the back end gave. The listener hears when it starts and when it ends: completed, stopped or failed.
 */
public final class VoicePlayerManager {
    private static final VoicePlayerManager INSTANCE = new VoicePlayerManager();

    private MediaPlayer player;
    private VoicePlayListener listener;
    private String areaCode;

    private VoicePlayerManager() {
    }

    public static VoicePlayerManager getInstance() {
        return INSTANCE;
    }

    /** Plays the entity's audio; a play in progress is stopped first. inAppProcess: the call comes from the app's own process. */
    public void play(Context context, QjSpeechAudioEntity entity, VoicePlayListener listener, boolean inAppProcess) {
        stop(this.listener, this.areaCode);
        this.listener = listener;
        this.areaCode = entity.getAreaCode();
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getMergeUrl())) {
            urls.add(entity.getMergeUrl());
        } else if (entity.getSpeechMergeList() != null) {
            for (OsUrlEntity part : entity.getSpeechMergeList()) {
                if (part != null && !TextUtils.isEmpty(part.url)) {
                    urls.add(part.url);
                }
            }
        }
        if (urls.isEmpty()) {
            finish(null, false);
            return;
        }
        playAt(urls, 0);
    }

    private void playAt(List<String> urls, int index) {
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(urls.get(index));
            mp.setOnPreparedListener(p -> {
                p.start();
                if (index == 0 && listener != null) {
                    listener.onStart(p, areaCode);
                }
            });
            mp.setOnCompletionListener(p -> {
                p.release();
                if (player != p) {
                    return;
                }
                if (index + 1 < urls.size()) {
                    playAt(urls, index + 1);
                } else {
                    player = null;
                    finish(p, true);
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                p.release();
                player = null;
                if (listener != null) {
                    listener.onError(p, what, extra);
                }
                finish(p, false);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            mp.release();
            player = null;
            finish(mp, false);
        }
    }

    private void finish(MediaPlayer mp, boolean completed) {
        VoicePlayListener l = listener;
        listener = null;
        if (l != null) {
            l.onComplete(mp, areaCode, completed);
        }
    }

    /** Stops the area's play, if it is the one playing; the listener hears it ended without completing. */
    public void stop(VoicePlayListener listener, String areaCode) {
        MediaPlayer mp = player;
        if (mp == null || !TextUtils.equals(areaCode, this.areaCode)) {
            return;
        }
        player = null;
        try {
            mp.stop();
        } catch (IllegalStateException e) {
            // not started yet
        }
        mp.release();
        finish(mp, false);
    }

    public void cancel(VoicePlayListener listener, String areaCode) {
        stop(listener, areaCode);
    }
}
