/*
 * Drives playback for a custom video view. setUp stores the address list and picks the first
 * entry. play checks the address and the state, then builds a media object by reflection, and the
 * media's callbacks move the state on from there. Every state or mode change goes through
 * setStateAndMode, which redraws through the subclass and tells the play listener only what
 * actually changed. A TextureView in the surface container hands its Surface to whichever media
 * exists, now or at prepare time. While playing, the main-thread handler polls progress once a
 * second and also times the hiding of the controls.
 */
package com.component.videoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.component.videoplayer.media.QjAndroidMedia;
import com.component.videoplayer.media.QjMedia;
import com.component.videoplayer.media.QjMediaListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A video view: plays one address (or one of its definitions) through a {@link QjMedia}, keeps the play
 * state (0 idle, 1 preparing, 2 playing, 3 waiting for an address, 4 paused, 5 completed, 6 error) and the
 * window mode (100 normal, 101 full screen, 102 floating), and leaves the look of each state to the subclass.
 */
public abstract class QSVideoViewHelp extends FrameLayout implements SeekBar.OnSeekBarChangeListener, QjMediaListener {
    /**
     * Holds one of the state codes from the class comment. Change it through setStateAndMode so
     * the UI and the listener follow.
     */
    public int currentState = 0;
    public int currentMode = 100;
    public int enterFullMode = 0;
    /**
     * When set, a prepared video stops in the paused state (4) instead of starting; play then
     * resumes it.
     */
    public boolean noPlayInAdvance;
    public boolean isShowControlView = true;
    /**
     * Milliseconds before the controls hide, counted after playback starts or a seek drag ends.
     */
    public int controlUIHideTime = 2500;
    /**
     * Bound to the main looper, so progress polling and control hiding run on the UI thread.
     * destroy clears everything still queued on it.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public QSVideo nowPlayVideo;
    /**
     * setUp replaces this list, and switchVideo picks from it by index.
     */
    public List<QSVideo> videos = new ArrayList<>();
    public View.OnClickListener myOnClickListener;

    public ViewGroup videoView;
    public ProgressBar progressBar;
    public SeekBar seekBar;
    public SeekBar seekBar_full;
    public ImageView startButton;
    public ImageView startButton_full;
    public ImageView startButton2;
    public ImageView fullscreenButton;
    public ImageView fullscreenButton_full;
    public View backView;
    public View floatCloseView;

    /**
     * Instantiated by reflection on each prepare. The class needs a public constructor taking a
     * QjMediaListener; otherwise the platform player class is used.
     */
    private Class<? extends QjMedia> mediaClass = QjAndroidMedia.class;
    private QjMedia media;
    /**
     * Held across media instances, so a new player can be attached without waiting for the texture
     * callback. It is null while the texture is gone.
     */
    private Surface surface;
    /**
     * Position in ms to restore after the next prepare, set by switchVideo. 0 means start from the
     * beginning.
     */
    private int seekOnPrepared;
    private QjPlayListener playListener;
    private OnEventListener eventListener;
    /**
     * True while the user drags a seek bar, so the polling task does not move the thumbs under the
     * finger.
     */
    private boolean tracking;

    public interface OnEventListener {
        void onEnterFull();

        void onQuitFull();

        void onPause();
    }

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself only while playing. Any other state ends the loop until play
            // or onPrepared posts it again.
            if (media != null && currentState == 2) {
                int duration = media.getDuration();
                // Percent of the duration, computed in long to keep the product from overflowing:
                // at 90,000 of 180,000 ms it is 90,000*100/180,000 = 50. A duration of 0 or less
                // shows 0.
                int progress = duration > 0 ? (int) (media.getCurrentPosition() * 100L / duration) : 0;
                progressBar.setProgress(progress);
                if (!tracking) {
                    seekBar.setProgress(progress);
                    seekBar_full.setProgress(progress);
                }
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Reads the state and mode when it runs, not when it was posted.
     */
    private final Runnable dismissTask = () -> dismissControlView(currentState, currentMode);

    public QSVideoViewHelp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs inside the super constructor chain, so getLayoutId must not rely on subclass
        // fields, which are not yet set. The layout must hold every id looked up below.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        videoView = findViewById(R.id.surface_container);
        progressBar = findViewById(R.id.bottom_progress);
        seekBar = findViewById(R.id.seek);
        seekBar_full = findViewById(R.id.seek_full);
        startButton = findViewById(R.id.start);
        startButton_full = findViewById(R.id.start_full);
        startButton2 = findViewById(R.id.start2);
        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton_full = findViewById(R.id.fullscreen_full);
        backView = findViewById(R.id.back);
        floatCloseView = findViewById(R.id.float_close);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar_full.setOnSeekBarChangeListener(this);

        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // A texture that arrives after prepare is handed to the existing media right away.
                surface = new Surface(texture);
                if (media != null) {
                    media.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The media is detached before the Surface it draws to is released. Returning true
                // lets the TextureView release the SurfaceTexture itself.
                if (media != null) {
                    media.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        // Inserted at index 0 so it sits beneath the container's other children.
        videoView.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract int getLayoutId();

    public abstract void doubleClick();

    /** Shows the views of a state and mode. */
    public abstract void changeUiWithStateAndMode(int state, int mode);

    /** Hides the controls some time after they were shown. */
    public abstract void dismissControlView(int state, int mode);

    //region address
    public void setDecodeMedia(Class<? extends QjMedia> mediaClass) {
        this.mediaClass = mediaClass;
    }

    public void setUp(String url) {
        setUp(url, "");
    }

    public void setUp(String url, String title) {
        List<QSVideo> list = new ArrayList<>();
        list.add(QSVideo.Build(url).title(title).build());
        setUp(list);
    }

    public void setUp(QSVideo video) {
        List<QSVideo> list = new ArrayList<>();
        list.add(video);
        setUp(list);
    }

    /**
     * Releases any current media first, so a playing video stops. An empty list leaves no current
     * video, and play then sends the view to state 3.
     */
    public void setUp(List<QSVideo> list) {
        releaseMedia();
        videos = list;
        nowPlayVideo = list.isEmpty() ? null : list.get(0);
        // a view that waits for its address keeps waiting, so that the caller can start it now
        if (currentState != 3) {
            setStateAndMode(0, currentMode);
        }
    }

    public String getUrl() {
        return nowPlayVideo == null ? null : nowPlayVideo.url();
    }

    /**
     * Out-of-range indices are ignored. The current position is saved so the new entry resumes
     * there. A playing or paused video is re-prepared at once and then plays unless
     * noPlayInAdvance is set; otherwise the switch takes effect on the next play.
     */
    public void switchVideo(int position) {
        if (position < 0 || position >= videos.size()) {
            return;
        }
        boolean wasPlaying = currentState == 2 || currentState == 4;
        seekOnPrepared = media == null ? 0 : media.getCurrentPosition();
        nowPlayVideo = videos.get(position);
        if (wasPlaying) {
            prepareMediaPlayer();
        }
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void popDefinition(View v, List<QSVideo> list, int selectPosition) {
    }
    //endregion

    //region play
    public void play() {
        // No address: the view goes to state 3 and nothing is prepared.
        if (TextUtils.isEmpty(getUrl())) {
            setStateAndMode(3, currentMode);
            return;
        }
        switch (currentState) {
            // Already playing: nothing to do. Paused: the same media resumes and polling restarts.
            case 2:
                return;
            case 4:
                media.start();
                setStateAndMode(2, currentMode);
                mHandler.post(progressTask);
                return;
            default:
                // Off Wi-Fi, a subclass whose dialog returns true stops the play here. The base
                // dialog returns false, so playback goes ahead.
                if (!QjUtil.isWifiConnected(getContext()) && showWifiDialog()) {
                    return;
                }
                prepareMediaPlayer();
        }
    }

    public void prepareMediaPlayer() {
        // Each prepare starts from a fresh media object; the old one is released and polling is
        // stopped first.
        releaseMedia();
        try {
            media = mediaClass.getConstructor(QjMediaListener.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            media = new QjAndroidMedia(this);
        }
        // Registered with the config manager here and removed again in destroy.
        QjConfigManage.add(this);
        setStateAndMode(1, currentMode);
        // The surface is attached now if the texture already exists; otherwise the texture
        // callback attaches it later.
        if (surface != null) {
            media.setSurface(surface);
        }
        // On the play path nowPlayVideo is non-null here, because a non-empty URL could only come
        // from it.
        media.prepare(getContext(), getUrl(), nowPlayVideo.headers());
    }

    public void pause() {
        // Only a playing video can pause; in any other state the call does nothing and no event
        // fires.
        if (currentState == 2 && media != null) {
            media.pause();
            setStateAndMode(4, currentMode);
            if (eventListener != null) {
                eventListener.onPause();
            }
        }
    }

    public boolean isPlaying() {
        return currentState == 2;
    }

    public int getPosition() {
        return media == null ? 0 : media.getCurrentPosition();
    }

    public int getDuration() {
        return media == null ? 0 : media.getDuration();
    }

    public void seekTo(int millis) {
        if (media != null) {
            media.seekTo(millis);
        }
    }

    /**
     * Unlike releaseInThread, this stops the player on the calling thread.
     */
    public void release() {
        releaseMedia();
        setStateAndMode(0, currentMode);
    }

    /** Lets go of the player off the main thread (a platform player can take a while to stop). */
    public void releaseInThread() {
        // The field is cleared before the worker starts, so later calls see no media while the old
        // one is being released.
        final QjMedia old = media;
        media = null;
        mHandler.removeCallbacks(progressTask);
        if (old != null) {
            new Thread(old::release, "video-release").start();
        }
        setStateAndMode(0, currentMode);
    }

    public void destroy() {
        releaseMedia();
        // Clears the whole handler, so no pending progress or hide task runs after destroy. The
        // state is left as it is.
        mHandler.removeCallbacksAndMessages(null);
        QjConfigManage.remove(this);
    }

    private void releaseMedia() {
        mHandler.removeCallbacks(progressTask);
        if (media != null) {
            media.release();
            media = null;
        }
    }
    //endregion

    //region media events
    @Override
    public void onPrepared() {
        // A position saved by switchVideo is restored before starting, then cleared so that a
        // later prepare starts from 0.
        if (seekOnPrepared > 0) {
            media.seekTo(seekOnPrepared);
            seekOnPrepared = 0;
        }
        // With noPlayInAdvance the prepared video waits paused, and the hide timer is not started.
        if (noPlayInAdvance) {
            setStateAndMode(4, currentMode);
            return;
        }
        media.start();
        setStateAndMode(2, currentMode);
        mHandler.post(progressTask);
        startDismissControlViewTimer(controlUIHideTime);
    }

    @Override
    public void onCompletion() {
        // Polling stops at the end, so the progress bars keep their last value.
        mHandler.removeCallbacks(progressTask);
        setStateAndMode(5, currentMode);
    }

    @Override
    public void onError(int what, int extra) {
        // The failed media is dropped, so a later play falls to the default branch and prepares a
        // new one.
        releaseMedia();
        setStateAndMode(6, currentMode);
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }
    //endregion

    //region state and mode
    public void setStateAndMode(int state, int mode) {
        // Changes are computed before the fields are updated, so the listener hears only real
        // changes. The subclass still redraws even when nothing changed.
        boolean stateChanged = state != currentState;
        boolean modeChanged = mode != currentMode;
        currentState = state;
        currentMode = mode;
        changeUiWithStateAndMode(state, mode);
        if (playListener != null) {
            if (stateChanged) {
                playListener.onStatus(state);
            }
            if (modeChanged) {
                playListener.onMode(mode);
            }
        }
    }

    /**
     * Redraws for a state and mode without storing them or telling the listener.
     */
    public void setUIWithStateAndMode(int state, int mode) {
        changeUiWithStateAndMode(state, mode);
    }

    public void setPlayListener(QjPlayListener listener) {
        playListener = listener;
    }

    public void setEventListener(OnEventListener listener) {
        eventListener = listener;
    }

    /**
     * Returns false when already full screen. Entering keeps the play state and fires onEnterFull
     * after the redraw.
     */
    public boolean enterWindowFullscreen() {
        if (currentMode == 101) {
            return false;
        }
        setStateAndMode(currentState, 101);
        if (eventListener != null) {
            eventListener.onEnterFull();
        }
        return true;
    }

    public boolean quitWindowFullscreen() {
        if (currentMode != 101) {
            return false;
        }
        setStateAndMode(currentState, 100);
        if (eventListener != null) {
            eventListener.onQuitFull();
        }
        return true;
    }

    /**
     * Back only leaves full screen; false means the press was not consumed here.
     */
    public boolean onBackPressed() {
        return quitWindowFullscreen();
    }

    public void startDismissControlViewTimer(int delay) {
        // Removing first keeps a single pending hide, so each call restarts the countdown.
        mHandler.removeCallbacks(dismissTask);
        mHandler.postDelayed(dismissTask, delay);
    }

    public void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(dismissTask);
    }
    //endregion

    //region dialogs the subclass may show
    public boolean showWifiDialog() {
        // These base dialogs all return false, meaning nothing was shown.
        return false;
    }

    public boolean showBrightnessDialog(int brightness, int maxBrightness) {
        return false;
    }

    public boolean showVolumeDialog(int volume, int maxVolume) {
        return false;
    }

    public boolean showProgressDialog(int deltaX, int currentPosition, int totalTime) {
        return false;
    }

    public boolean dismissBrightnessDialog() {
        return false;
    }

    public boolean dismissVolumeDialog() {
        return false;
    }

    public boolean dismissProgressDialog() {
        return false;
    }
    //endregion

    //region seek bars
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While dragging, the polling task stops moving the seek bars and the controls stay
        // visible.
        tracking = true;
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        tracking = false;
        if (media != null && (currentState == 2 || currentState == 4)) {
            // Maps the bar's 0–100 progress to milliseconds: 25 on a 200,000 ms video seeks to
            // 25*200,000/100 = 50,000. Long math keeps the product from overflowing, and the seek
            // happens only while playing or paused.
            media.seekTo((int) ((long) seekBar.getProgress() * media.getDuration() / 100));
        }
        // The hide countdown restarts after any drag, even one that caused no seek.
        startDismissControlViewTimer(controlUIHideTime);
    }
    //endregion
}
