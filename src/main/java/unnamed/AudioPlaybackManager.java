/*
 * Plays a speech announcement as a chain of audio segments over a looping background music track,
 * using two shared static MediaPlayer instances. startPlayback creates missing players, requests
 * focus, stops current playback, prepares the music through prepareMusic and hands a copy of the
 * segment list to playSegments. Each segment's completion listener plays the next one until the
 * list is empty or forceStop has set stoppedByUser. At that point both players are released and
 * nulled, so the next start creates fresh ones. The Lifecycle2 callback is paused while a segment
 * plays and started again when playback ends, fails or is forced to stop.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.jalriria.ossservice.data.OsUrlEntity;
import com.dravato.main.app.QjMainApp;
import com.dravato.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioPlaybackManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by every call and by MediaPlayer callbacks; set to null once released, so callers
     * check for null and startPlayback recreates it.
     */
    public static volatile MediaPlayer speechPlayer;
    public static volatile MediaPlayer musicPlayer;
    /**
     * Paused in onPrepared while speech plays, started again on completion, error or forceStop,
     * and released by release2.
     */
    public static Lifecycle2 callback = null;
    public static volatile boolean isReleasing = false;
    /**
     * Set by forceStop and cleared by startPlayback; the completion listener reads it to stop
     * advancing to the next segment.
     */
    public static volatile boolean stoppedByUser = false;
    /**
     * Counts retries of the current request; reset only when isRetry is false, so the delayed
     * retry keeps the count at 1.
     */
    public static int retryCount = 0;

    public static void setCallback(Lifecycle2 callback) {
        AudioPlaybackManager.callback = callback;
    }

    // 统一错误提示处理
    public static void showErrorToast(@Nullable Exception e) {
        ToastUtils3.showWithGravity(QjMainApp.getContext().getResources().getString(R.string.prompt_ocr_error_again_later), Gravity.CENTER);
        if (e != null) {
            Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Both players are released and nulled here, so a later startPlayback builds new ones; the
     * listener then gets false as its completion flag, unlike the true passed when the segment
     * list runs out.
     */
    public static void forceStop(@Nullable VoicePlayListener listener, String areaCode) {
        // 设置标志，防止在停止过程中触发新的播放
        stoppedByUser = true;

        // 停止当前播放
        stopPlayback(listener, areaCode);

        // 释放播放器资源
        if (speechPlayer != null) {
            speechPlayer.release();
            speechPlayer = null;
        }
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }

        // 通知回调
        if (callback != null) {
            callback.start();
        }
        if (listener != null) {
            listener.onCompletion(speechPlayer, areaCode, false);
        }
    }

    // 停止播放操作
    public static void stopPlayback(@Nullable VoicePlayListener listener, String areaCode) {
        // 回调停止事件
        if (listener != null) {
            listener.onStopped();
        }
        // Gives up the transient focus taken in onPrepared; music gets onStopping only when it is
        // actually playing, while the speech player is stopped whenever it exists. Neither player
        // is released here.
        abandonAudioFocus2();
        // 停止正在播放的背景音乐
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            // 回调背景音乐停止事件
            if (listener != null) {
                listener.onStopping(musicPlayer, areaCode);
            }
            musicPlayer.stop();
        }
        if (speechPlayer != null) {
            speechPlayer.stop();
        }
    }

    // 开始播放操作
    public static void startPlayback(@NonNull QjSpeechAudioEntity item,
                                      @Nullable VoicePlayListener listener,
                                      AssetFileDescriptor afd,
                                      boolean jumpOverList, boolean isRetry) {
        // Exceptions inside prepareMusic and playSegments are caught there, so the retry below
        // reacts only to failures of the speech player reset or of copying item.speechMergeList.
        Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 如果不是重试状态，重置重试计数器
        if (!isRetry) {
            retryCount = 0;
        }

        // 重置用户停止标志
        stoppedByUser = false;

        // 实例化各播放器及添加播放任务
        if (speechPlayer == null) {
            speechPlayer = new MediaPlayer();
        }
        if (musicPlayer == null) {
            musicPlayer = new MediaPlayer();
        }
        // 请求音频焦点
        requestFocus(listener, item.areaCode);

        // 停止当前播放，以播放新请求的语音
        stopPlayback(listener, item.areaCode);
        try {
            // 语音播放器准备
            speechPlayer.reset();
            prepareMusic(afd);
            // Played segments are removed from this copy, so item.speechMergeList stays whole and
            // the same item can be retried or replayed.
            List<OsUrlEntity> list = new ArrayList<>();
            list.addAll(item.speechMergeList);
            playSegments(listener, item, list);
        } catch (Exception e) {
            // 如果重试次数低于1次，再重试一次
            if (retryCount < 1) {
                // Example: a first call fails with retryCount 0, so it becomes 1 and the request
                // is posted again 500 ms later with isRetry true; if that fails too, retryCount is
                // still 1 and the error toast is shown instead.
                retryCount++;
                QjMainApp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retryPlayback(item, listener, afd, jumpOverList, true);
                    }
                }, 500L); // 延迟500毫秒后重试
            } else {
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showErrorToast(e);
            }
        }
    }

    /**
     * The delayed retry comes through here with isRetry set to true.
     */
    public static void retryPlayback(@NonNull QjSpeechAudioEntity item,
                                      @Nullable VoicePlayListener listener,
                                      AssetFileDescriptor afd,
                                      boolean jumpOverList, boolean isRetry) {
        startPlayback(item, listener, afd, jumpOverList, isRetry);
    }

    /** The audio service by its name, else by its type. */
    private static AudioManager audioManager(Context context) {
        Object service = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return service instanceof AudioManager ? (AudioManager) service : context.getSystemService(AudioManager.class);
    }

    /**
     * 发起获取音频焦点的申请
     */
    public static void requestFocus(VoicePlayListener listener, String areaCode) {
        // 请求音频焦点
        AudioManagerCompat.requestAudioFocus(
                audioManager(QjMainApp.getContext()),
                new AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributesCompat.Builder()
                                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                                .build())
                        .setOnAudioFocusChangeListener(focusChange -> {
                            // The lambda captures this call's listener and areaCode, so a later
                            // focus loss stops playback on behalf of the request that asked for
                            // focus.
                            onFocusChange(listener, areaCode, focusChange);
                        }).build());
    }


    /**
     * 音频播报的焦点监听
     */
    public static final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        // Does nothing on changes; it identifies the transient focus request, since
        // abandonAudioFocus releases the request made with the same listener object.
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /**
     * Only a permanent loss while speech is actually playing triggers forceStop; transient losses
     * and losses while idle are ignored.
     */
    public static void onFocusChange(VoicePlayListener listener, String areaCode, int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            //释放语音播报的资源
            if (speechPlayer != null && speechPlayer.isPlaying()){
                forceStop(listener, areaCode);
            }
        }
    }

    public static boolean isSpeechPlaying() {
        return speechPlayer != null && speechPlayer.isPlaying();
    }

    /**
     * 语音播报的资源释放
     */
    public static void release2() {
        // Unlike the completion path, the callback is released here and not started again.
        if (callback != null)
            callback.release();
        if (speechPlayer != null) {
            speechPlayer.stop();
            speechPlayer.release();
            speechPlayer = null;
        }
        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer.release();
            musicPlayer = null;
        }
    }

    /**
     * 申请音频焦点
     */
    public static void requestAudioFocusFor(Context context) {
        AudioManager am = audioManager(context);
        // Transient focus on the music stream, keyed by focusListener; onPrepared asks for it
        // before each segment starts.
        am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * 放弃音频焦点
     */
    public static void abandonAudioFocus2() {
        Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        abandonFocusFor(QjMainApp.getContext());
    }

    /**
     * 放弃获取音频焦点
     */
    public static void abandonFocusFor(Context context) {
        AudioManager am = audioManager(context);
        am.abandonAudioFocus(focusListener);
    }

    public static MediaPlayer getMusicPlayer() {
        return musicPlayer;
    }

    public static MediaPlayer setMusicPlayer(MediaPlayer mediaPlayer) {
        AudioPlaybackManager.musicPlayer = mediaPlayer;
        return mediaPlayer;
    }

    public static Lifecycle2 getCallback() {
        return callback;
    }

    public static MediaPlayer getSpeechPlayer() {
        return speechPlayer;
    }

    public static MediaPlayer setSpeechPlayer(MediaPlayer speechPlayer) {
        AudioPlaybackManager.speechPlayer = speechPlayer;
        return speechPlayer;
    }

    public static void abandonFocus() {
        abandonAudioFocus2();
    }

    public static void handleMusicError(@Nullable Exception e) {
        // Drops the music reference; onPrepared and the completion path check for null, so speech
        // can still play without background music.
        musicPlayer = null;
        if (e != null) {
            Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The non-empty string from OssSpeechManager is preferred as the data source, else the asset
     * descriptor's byte range. Every exception goes to handleMusicError, so a music failure never
     * reaches startPlayback's retry.
     */
    public static void prepareMusic(AssetFileDescriptor afd) {
        try {
            String ossVersion = OssSpeechManager.INSTANCE.getOssVersion();
            musicPlayer.reset();
            musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (!TextUtils.isEmpty(ossVersion)) {
                musicPlayer.setDataSource(ossVersion);
            } else if (afd != null) {
                musicPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }
            musicPlayer.prepareAsync();
            // Looping at half volume on both channels keeps the track repeating under every
            // segment until the player is stopped or released.
            musicPlayer.setLooping(true);
            musicPlayer.setVolume(0.5f, 0.5f);
        } catch (IOException e) {
            handleMusicError(e);
        } catch (IllegalArgumentException e) {
            handleMusicError(e);
        } catch (IllegalStateException e) {
            handleMusicError(e);
        } catch (SecurityException e) {
            handleMusicError(e);
        } catch (Exception e) {
            handleMusicError(e);
        }
    }


    /**
     * 取出列表中的下一段语音并播放，播完后继续播放剩余片段
     */
    public static void playSegments(VoicePlayListener listener, QjSpeechAudioEntity item, List<OsUrlEntity> list) {
        try {
            // Takes the head of the list; an empty list throws here, the catch below absorbs it,
            // and nothing is prepared.
            OsUrlEntity poll = list.remove(0);
            speechPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    //语音播放前，先申请语音播放的焦点
                    requestAudioFocusFor(QjMainApp.getContext());
                    mediaPlayer.start();
                    if (getMusicPlayer() != null)
                        getMusicPlayer().start();
                    // The callback stays paused for the whole chain and is started again only on
                    // error, forced stop or the end of the list.
                    if (getCallback() != null)
                        getCallback().pause();
                    if (listener != null) {
                        if (poll != null) {
                            listener.onPrepared(mediaPlayer, poll.type, item.areaCode);
                        }
                    }
                }
            });
            speechPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1);
                    ToastUtils3.showWithGravity(StringDecoder.decode(new byte[]{}, new byte[]{}), Gravity.CENTER);
                    abandonFocus();
                    if (listener != null) {
                        listener.onError(mediaPlayer, i, i1);
                    }
                    if (getCallback() != null)
                        getCallback().start();
                    // Returning false makes MediaPlayer also call the completion listener, so
                    // after an error the chain moves to the next segment or ends and releases the
                    // players there.
                    return false;
                }
            });
            // 监听语音播放器的播放完成
            speechPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //列表中还有片段且用户未停止时，继续播放下一段；否则结束播放并释放播放器
                    if (list != null && list.size() > 0 && !stoppedByUser) {
                        // Reset returns the player to idle so it accepts the next segment's data
                        // source; the same player and listeners are reused.
                        mediaPlayer.reset();
                        // Called from the completion callback, and it returns after prepareAsync,
                        // so segments follow one another without the stack growing.
                        continuePlayback(listener, item, list);
                    } else {
                        //如果重组既停止则需要重置语音播放的UI
                        try {
                            // When the list is empty or the user stopped: the listener gets true
                            // as its completion flag, focus is abandoned, both players are
                            // released and nulled, and the callback is started. Exceptions during
                            // this cleanup are swallowed.
                            mediaPlayer.reset();
                            if (listener != null) {
                                //回调语音播报结束的状态
                                listener.onCompletion(mediaPlayer, item.areaCode, true);
                            }
                            //语音播报完后，放弃语音播报的焦点
                            abandonFocus();
                            if (getSpeechPlayer() != null) {
                                getSpeechPlayer().release();
                                setSpeechPlayer(null);
                            }
                            if (getMusicPlayer() != null) {
                                getMusicPlayer().release();
                                setMusicPlayer(null);
                            }
                            if (getCallback() != null)
                                getCallback().start();
                        } catch (Exception e) {
                        }
                    }
                }
            });
            // Listeners and stream type are set before prepareAsync so they are in place when the
            // asynchronous prepare finishes; a null entry skips preparation, so no listener fires
            // for it.
            speechPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (poll != null) {
                speechPlayer.setDataSource(poll.url);
                speechPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 续接播放逻辑
     */
    public static void continuePlayback(VoicePlayListener listener, QjSpeechAudioEntity item, List<OsUrlEntity> list) {
        //播放下一个音频文件
        playSegments(listener, item, list);
    }

}
