/*
 * Wraps the base player view with this layout's controls, covers, retry and buffering panels, a
 * voice seek bar and gesture popups. The constructor calls initView, which looks up the views,
 * builds the changeViews list and wires every click and seek callback to the optional
 * OnVideoViewClickListener. It then applies state 0. Later state changes from the base class go
 * through changeUiWithStateAndMode, which picks the views to show through showChangeViews and
 * refreshes the play icons. Brightness, volume and seek popups are created on their first use and
 * reused afterwards.
 */
package com.component.videoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.videoplayer.cache.QjProxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class QjQSVideoView extends QSVideoViewHelp {
  /**
   * Every view in this list is hidden at the start of each showChangeViews call. Views outside it,
   * such as startButton2 and bufferingContainer, can be shown by that method but are never hidden
   * by it.
   */
  public List<View> changeViews;
  public ImageView coverImageView;
  public ImageView defaultCoverImageView;
  /**
   * Stays true until the first state 2 or 4 is handled. While true, that first transition keeps
   * the default cover visible and, for state 2, schedules both covers to be hidden.
   */
  private boolean mFirstPlay = true;
  /**
   * When false, showChangeViews hides the seek bars, progress bar, retry panel and all four
   * control containers after applying the requested views, and dismissControlView leaves
   * progressBar hidden.
   */
  private boolean isShowOperationViews = true;
  public OnVideoViewClickListener onVideoViewClickListener = null;
  public OnStateChangeListener onStateChangeListener = null;
  public ViewGroup topContainer;
  public ViewGroup bottomContainer;
  public ViewGroup topContainer_full;
  public ViewGroup bottomContainer_full;
  public ViewGroup loadingContainer;
  public ViewGroup retryContainer;
  private TextView retryText;
  public ViewGroup bufferingContainer;
  public ViewGroup ll_definition;
  public ViewGroup ll_order;
  public TextView ll_order_desc;
  public ImageView ll_order_tips;
  public ViewGroup ll_feedback;
  /**
   * mCurProcess holds the last voice seek bar progress and is reported on release.
   * mVideoCurProcess holds the last progress of whichever video seek bar moved.
   */
  private int mCurProcess = 0, mVideoCurProcess = 0;
  private int maxVolume;
  public SeekBar sb_voice;
  public PopupWindow mProgressDialog;
  public PopupWindow mVolumeDialog;
  public PopupWindow mBrightnessDialog;
  public TextView tv_toast;
  public TextView tv_play_count;
  public TextView tv_delta;
  public TextView tv_current;
  public TextView tv_duration;
  public ImageView mDialogVolumeImageView;
  public ProgressBar mDialogVolumeProgressBar;
  public TextView mDialogVolumeTextView;
  public ImageView mDialogIcon;
  public ProgressBar mDialogProgressBar;
  public TextView mDialogBrightnessTextView;
  public ProgressBar mDialogBrightnessProgressBar;
  /**
   * Gate for showWifiDialog. While false, the dialog is never built.
   */
  public boolean isShowWifiDialog = false;

  @Override public int getLayoutId() {
    return R.layout.layout_qj_simple_player;
  }

  @Override public void doubleClick() {

  }

  public QjQSVideoView(Context context) {
    this(context, null);
  }

  public QjQSVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * initView needs the views that the base constructor provides, so it runs after super. Applying
   * state 0 then shows the covers and startButton2 before any playback.
   */
  public QjQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView();
    setUIWithStateAndMode(0, currentMode);
  }

  public void initView() {
    topContainer = findViewById(R.id.layout_top);
    bottomContainer = findViewById(R.id.layout_bottom);
    topContainer_full = findViewById(R.id.layout_top_full);
    bottomContainer_full = findViewById(R.id.layout_bottom_full);
    bufferingContainer = findViewById(R.id.layout_switch);
    loadingContainer = findViewById(R.id.loading_container);
    retryContainer = findViewById(R.id.retry_container);
    retryText = findViewById(R.id.tv_retry);
    sb_voice = findViewById(R.id.video_seek);
    ll_feedback = findViewById(R.id.ll_feedback);
    ll_definition = findViewById(R.id.ll_definition);
    ll_order = findViewById(R.id.ll_order);
    ll_order_desc = findViewById(R.id.ll_order_desc);
    ll_order_tips = findViewById(R.id.ll_order_tips);
    tv_toast = findViewById(R.id.tv_toast);
    tv_play_count = findViewById(R.id.tv_play_count);
    coverImageView = findViewById(R.id.cover_image);
    defaultCoverImageView = findViewById(R.id.default_cover);

    // The containers are looked up again by the same ids as above. progressBar comes from the base
    // class.
    changeViews = new ArrayList<>();
    changeViews.add(findViewById(R.id.layout_top));
    changeViews.add(findViewById(R.id.layout_bottom));
    changeViews.add(findViewById(R.id.layout_top_full));
    changeViews.add(findViewById(R.id.layout_bottom_full));
    changeViews.add(loadingContainer);
    changeViews.add(retryContainer);
    changeViews.add(coverImageView);
    changeViews.add(defaultCoverImageView);
    changeViews.add(progressBar);

    // Must come after sb_voice is assigned above, because the method writes its progress.
    setSeekBarProgress(getContext());

    // onPause removes any pending toastRunnable before posting it again. Repeated pauses therefore
    // restart the controlUIHideTime countdown instead of hiding the toast early.
    setEventListener(new OnEventListener() {

      @Override public void onEnterFull() {
        if (onStateChangeListener != null) onStateChangeListener.onEnterFull();
      }

      @Override public void onQuitFull() {
        if (onStateChangeListener != null) onStateChangeListener.onQuitFull();
      }

      //暂停时，弹个toast提示，当做动画显示
      @Override public void onPause() {
        if (tv_toast != null) tv_toast.setVisibility(View.VISIBLE);
        mHandler.removeCallbacks(toastRunnable);
        mHandler.postDelayed(toastRunnable, controlUIHideTime);
      }
    });

    // Each click handler reports to Tracker first and then forwards to the listener only when one
    // is set. The handlers for the buttons, the back view and the frame also forward to
    // myOnClickListener when it is set.
    ll_feedback.setOnClickListener(view -> {
      Tracker.onClick(view);
      if (onVideoViewClickListener != null) onVideoViewClickListener.onFeedbackClick(view);
    });

    ll_definition.setOnClickListener(view -> {
      Tracker.onClick(view);
      if (onVideoViewClickListener != null) onVideoViewClickListener.onDefinitionClick(view);
    });

    ll_order.setOnClickListener(view -> {
      Tracker.onClick(view);
      // The listener receives the description text and the tips icon rather than the clicked view,
      // so it can update them, for example through updatePlaytypeUI.
      if (onVideoViewClickListener != null) onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
    });

    fullscreenButton.setOnClickListener(view -> {
      Tracker.onClick(view);
      if (onVideoViewClickListener != null) onVideoViewClickListener.onEnterFullClick(view);
      if (myOnClickListener != null) myOnClickListener.onClick(view);
    });

    fullscreenButton_full.setOnClickListener(view -> {
      Tracker.onClick(view);
      if (onVideoViewClickListener != null) onVideoViewClickListener.onQuitFullClick(view);
      if (myOnClickListener != null) myOnClickListener.onClick(view);
    });

    backView.setOnClickListener(view -> {
      Tracker.onClick(view);
      if (onVideoViewClickListener != null) onVideoViewClickListener.onFullBackClick(view);
      if (myOnClickListener != null) myOnClickListener.onClick(view);
    });

    startButton.setOnClickListener(view -> {
      Tracker.onClick(view);
      if (onVideoViewClickListener != null) onVideoViewClickListener.onPlayOrPauseClick(view);
      if (myOnClickListener != null) myOnClickListener.onClick(view);
    });

    startButton_full.setOnClickListener(view -> {
      Tracker.onClick(view);
      if (onVideoViewClickListener != null) onVideoViewClickListener.onFullPlayOrPauseClick(view);
      if (myOnClickListener != null) myOnClickListener.onClick(view);
    });

    // The frame callback is chosen by mode: mode 101 calls onFullFrameClick and every other mode
    // calls onFrameClick.
    videoView.setOnClickListener(view -> {
      Tracker.onClick(view);
      if (onVideoViewClickListener != null) {
        if (currentMode == 101) {
          onVideoViewClickListener.onFullFrameClick(view);
        } else {
          onVideoViewClickListener.onFrameClick(view);
        }
      }
      if (myOnClickListener != null) myOnClickListener.onClick(view);
    });

    // Progress is stored on every change but reported only when the touch ends, so the listener
    // gets one value per drag.
    sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      @Override public void onStopTrackingTouch(SeekBar seekBar) {
        Tracker.onStopTrackingTouch(seekBar);
        if (onVideoViewClickListener != null) onVideoViewClickListener.onSeekChanged(mCurProcess);
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mCurProcess = progress;
      }
    });
  }

  //region init dialog
  private PopupWindow getPopupWindow(View view) {
    PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, true);
    window.setTouchable(true);
    window.setOutsideTouchable(true);
    window.setBackgroundDrawable(new ColorDrawable(0));
    window.setAnimationStyle(R.style.PopupAnimation);
    return window;
  }
  //endregion

  //region ui set
  public void setIsShowOperationViews(boolean is) {
    isShowOperationViews = is;
  }

  public void setOnVideoViewClickListener(OnVideoViewClickListener listener) {
    onVideoViewClickListener = listener;
  }

  public void setOnStateChangeListener(OnStateChangeListener listener) {
    onStateChangeListener = listener;
  }

  public ImageView getCoverImageView() {
    return coverImageView;
  }

  public ImageView getDefaultCoverImageView() {
    return defaultCoverImageView;
  }

  public SeekBar getVideoSeekBar() {
    return seekBar;
  }

  public SeekBar getFullVideoSeekBar() {
    return seekBar_full;
  }

  public SeekBar getVoiceSeekBar() {
    return sb_voice;
  }

  /**
   * Writes currentState directly, skipping setStateAndMode, so no UI change is applied.
   */
  public void handSetCurrentPlayState(int currentState) {
    this.currentState = currentState;
  }

  public boolean isWaitPreparing() {
    return currentState == 3;
  }

  //自动播放
  public void playAuto() {
    noPlayInAdvance = false;
    if (currentState == 1) {
      setStateAndMode(1, currentMode);
    } else {
      play();
    }
  }

  //自动暂停
  public void pauseAuto() {
    isShowControlView = false;
    if (currentState == 1) {
      noPlayInAdvance = true;
      showChangeViews(coverImageView, defaultCoverImageView, startButton2);
    } else if (currentState == 3) {
      setStateAndMode(0, currentMode);
    } else {
      pause();
      showChangeViews(startButton2);
    }
  }

  /**
   * The listener is told only in mode 101, before the base class handles the press. The result is
   * always the base class's.
   */
  @Override public boolean onBackPressed() {
    if (currentMode == 101) {
      if (onVideoViewClickListener != null) onVideoViewClickListener.onFullBackPressed();
    }
    return super.onBackPressed();
  }
  //endregion

  //region ui state
  @Override public void onBuffering(boolean isBuffering) {
    // bufferingContainer is not in changeViews, so this toggle persists across showChangeViews
    // calls.
    bufferingContainer.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
  }

  @Override
  public void changeUiWithStateAndMode(int state, int mode) {
    // The toast size is adjusted on every state change, so it follows mode switches.
    changeToastParam(mode);

    switch (state) {
      case 0:
        showChangeViews(coverImageView, defaultCoverImageView, startButton2);
        break;
      case 1:
      case 3:
        showChangeViews(coverImageView, defaultCoverImageView, loadingContainer);
        break;
      case 2:
      case 4:
        // Null arguments are skipped by showChangeViews. Example: in state 2, mode 101, first
        // play, this shows startButton2, defaultCoverImageView, bottomContainer_full and
        // topContainer_full. In mode 102 or above, the bottom argument is null and topContainer is
        // shown.
        showChangeViews(startButton2, null,
            mFirstPlay || state == 4 ? defaultCoverImageView : null,
            mode < 102 ? (mode == 101
                ? bottomContainer_full : bottomContainer) : null,
            mode == 101 ? topContainer_full : topContainer
        );

        // On the first state 2, both covers are hidden 500 ms later, including the default cover
        // just shown above.
        if (mFirstPlay && state == 2) {
          mHandler.postDelayed(new Runnable() {
            @Override public void run() {
              defaultCoverImageView.setVisibility(View.GONE);
              coverImageView.setVisibility(View.GONE);
            }
          }, 500);
        }
        // Cleared for both states 2 and 4, so later transitions show the default cover only in
        // state 4.
        mFirstPlay = false;
        break;
      case 5:
        showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
        // States 5 and 6 show the covers with retryContainer and set a fixed retry text. State 6
        // also calls QjProxy.deleteCacheVideo first.
        retryText.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        break;
      case 6:
        QjProxy.deleteCacheVideo();
        showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
        retryText.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        break;
    }
    // The icons are refreshed for every state. floatCloseView is visible only in modes 102 and
    // above.
    updateViewImage(state, mode);
    floatCloseView.setVisibility(mode >= 102 ? View.VISIBLE : View.GONE);
  }

  /**
   * Hides all of changeViews first, then shows the given views, so anything not passed ends up
   * hidden. Nulls are skipped in both passes, which lets callers pass conditional nulls. The
   * operation-view override runs last, so it wins over the requested views.
   */
  public void showChangeViews(View... views) {
    for (View view : changeViews) {
      if (view != null) {
        view.setVisibility(View.GONE);
      }
    }

    for (View view : views) {
      if (view != null) {
        view.setVisibility(View.VISIBLE);
      }
    }

    if (!isShowOperationViews) {
      seekBar.setVisibility(GONE);
      seekBar_full.setVisibility(GONE);
      progressBar.setVisibility(GONE);
      retryContainer.setVisibility(View.GONE);
      bottomContainer.setVisibility(View.GONE);
      topContainer.setVisibility(View.GONE);
      bottomContainer_full.setVisibility(View.GONE);
      topContainer_full.setVisibility(View.GONE);
    }
  }

  /**
   * Hides the four control containers. startButton2 stays only in state 4. progressBar is hidden
   * in state 5 and otherwise shown when operation views are enabled. floatCloseView is hidden only
   * in modes 102 and above.
   */
  @Override public void dismissControlView(int state, int mode) {
    bottomContainer.setVisibility(View.GONE);
    topContainer.setVisibility(View.GONE);
    bottomContainer_full.setVisibility(View.GONE);
    topContainer_full.setVisibility(View.GONE);

    if (state != 4) {
      if (startButton2 != null) startButton2.setVisibility(View.GONE);
    }

    if (state != 5) {
      if (isShowOperationViews) progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.GONE);
    }
    if (mode >= 102) floatCloseView.setVisibility(View.GONE);
  }

  /**
   * All three play buttons show the pause drawable only in state 2 and the play drawable in every
   * other state.
   */
  public void updateViewImage(int state, int mode) {
    if (startButton != null) {
      startButton.setImageResource(
          (state == 2) ? R.drawable.pauses : R.drawable.play);
    }
    if (startButton_full != null) {
      startButton_full.setImageResource(
          (state == 2) ? R.drawable.pauses : R.drawable.play);
    }
    if (startButton2 != null) {
      startButton2.setImageResource(
          (state == 2) ? R.drawable.pauses : R.drawable.play);
    }
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Recorded before super, so onStopTrackingTouch reports the latest value.
    mVideoCurProcess = progress;
    super.onProgressChanged(seekBar, progress, fromUser);
  }

  /**
   * The seek bar that was released decides which callback receives mVideoCurProcess. super runs
   * after the listener in every case.
   */
  @Override public void onStopTrackingTouch(SeekBar seekBar) {
    if (seekBar == this.seekBar) {
      if (onVideoViewClickListener != null) {
        onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
      }
    } else if (seekBar == this.seekBar_full) {
      if (onVideoViewClickListener != null) {
        onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
      }
    }
    super.onStopTrackingTouch(seekBar);
  }
  //endregion

  //region about toast
  //根据模式调整toast的字号和边距
  private void changeToastParam(int mode) {
    if (tv_toast != null) {
      Context context = getContext();
      if (mode == 101) {
        tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        tv_toast.setPadding(
            QjUtil.dp2px(context, 16), QjUtil.dp2px(context, 10), QjUtil.dp2px(context, 16),
            QjUtil.dp2px(context, 10));
      } else {
        tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        tv_toast.setPadding(
            QjUtil.dp2px(context, 12), QjUtil.dp2px(context, 5), QjUtil.dp2px(context, 12),
            QjUtil.dp2px(context, 5));
      }
    }
  }

  /**
   * Posted by onPause after controlUIHideTime and hides the toast again.
   */
  public Runnable toastRunnable = new Runnable() {
    @Override public void run() {
      if (tv_toast != null) tv_toast.setVisibility(View.GONE);
    }
  };
  //endregion

  //region 切换清晰度
  @Override public void switchVideo(int position) {
    super.switchVideo(position);
    // The play count is read from nowPlayVideo after super.switchVideo returns.
    tv_play_count.setText(nowPlayVideo.playCount());
  }

  /**
   * Choosing an item switches the video. The hide timer is cancelled right after the popup is
   * shown and restarted when it is dismissed, so the controls stay up while the popup is open.
   */
  @Override public void popDefinition(View v, List<QSVideo> mSelectList, int selectPosition) {
    VideoPopWindow windowHelper =
        new VideoPopWindow(getContext(), mSelectList, selectPosition);
    windowHelper.setOnItemListener(new VideoPopWindow.OnItemListener() {
      @Override public void OnClick(int position) {
        switchVideo(position);
      }
    });
    windowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        startDismissControlViewTimer(1314);
      }
    });

    windowHelper.showTop(v);
    cancelDismissControlViewTimer();
  }

  /**
   * orderAble must not be null because it is unboxed. It sets the selected state of the tips icon
   * and picks one of two fixed description texts.
   */
  public void updatePlaytypeUI(Boolean orderAble) {
    if (orderAble) {
      ll_order_tips.setSelected(true);
      ll_order_desc.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
    } else {
      ll_order_tips.setSelected(false);
      ll_order_desc.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }
  //endregion

  //region 亮度/声音/进度/
  @Override
  public boolean showWifiDialog() {
    // Returning false tells the caller that no dialog was shown. Returning true means playback
    // preparation now waits on the dialog: only the confirm button calls prepareMediaPlayer, and
    // cancel just closes it.
    if (!isShowWifiDialog) return false;
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage(getResources().getString(R.string.tips_not_wifi));
    builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm),
        new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            Tracker.onClick(dialog, which);
            dialog.dismiss();
            prepareMediaPlayer();
          }
        });
    builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel),
        new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            Tracker.onClick(dialog, which);
            dialog.dismiss();
          }
        });
    builder.create().show();
    return true;
  }

  /**
   * The popup is built on the first call, so the progress bar max comes from the first
   * mMaxBrightness only. The popup sits 25 dp below the top in mode 100 and 50 dp in other modes.
   * The text and progress are updated on every call.
   */
  @Override public boolean showBrightnessDialog(int brightness, int mMaxBrightness) {
    if (mBrightnessDialog == null) {
      View localView =
          LayoutInflater.from(this.getContext()).inflate(R.layout.layout_qj_video_brightness, null);
      mDialogBrightnessTextView = localView.findViewById(R.id.tv_brightness);
      mDialogBrightnessProgressBar = localView.findViewById(R.id.brightness_progressbar);
      mDialogBrightnessProgressBar.setMax(mMaxBrightness);
      mBrightnessDialog = getPopupWindow(localView);
    }

    if (!mBrightnessDialog.isShowing()) {
      mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0,
          QjUtil.dp2px(getContext(), (currentMode == 100 ? 25 : 50)));
    }
    mDialogBrightnessTextView.setText(String.valueOf(brightness));
    mDialogBrightnessProgressBar.setProgress(brightness);

    return true;
  }

  /**
   * Built once like the brightness popup, so the max comes from the first mMaxVol. deltaY serves
   * as both the label and the progress value.
   */
  @Override public boolean showVolumeDialog(int deltaY, int mMaxVol) {
    if (mVolumeDialog == null) {
      View localView =
          LayoutInflater.from(this.getContext()).inflate(R.layout.layout_qj_video_volume, null);
      mDialogVolumeImageView = localView.findViewById(R.id.volume_image_tip);
      mDialogVolumeTextView = localView.findViewById(R.id.tv_volume);
      mDialogVolumeProgressBar = localView.findViewById(R.id.volume_progressbar);
      mDialogVolumeProgressBar.setMax(mMaxVol);
      mVolumeDialog = getPopupWindow(localView);
    }
    if (!mVolumeDialog.isShowing()) {
      mVolumeDialog.showAtLocation(this, Gravity.TOP, 0,
          QjUtil.dp2px(getContext(), (currentMode == 100 ? 25 : 50)));
    }
    mDialogVolumeTextView.setText(String.valueOf(deltaY));
    mDialogVolumeProgressBar.setProgress(deltaY);

    return true;
  }

  /**
   * Does nothing if the popup was never created, and always returns true.
   */
  @Override public boolean dismissVolumeDialog() {
    if (mVolumeDialog != null) {
      mVolumeDialog.dismiss();
    }
    return true;
  }

  /**
   * Does nothing if the popup was never created, and always returns true.
   */
  @Override public boolean dismissBrightnessDialog() {
    if (mBrightnessDialog != null) {
      mBrightnessDialog.dismiss();
    }
    return true;
  }

  @Override
  public boolean showProgressDialog(int deltaX, int currentPosition, int totalTime) {
    if (mProgressDialog == null) {
      View localView =
          LayoutInflater.from(this.getContext()).inflate(R.layout.layout_qj_video_progress, null);
      mDialogProgressBar = localView.findViewById(R.id.duration_progressbar);
      tv_current = localView.findViewById(R.id.tv_current);
      tv_duration = localView.findViewById(R.id.tv_duration);
      tv_delta = localView.findViewById(R.id.tv_delta);
      mDialogIcon = localView.findViewById(R.id.duration_image_tip);
      mProgressDialog = getPopupWindow(localView);
    }

    if (!mProgressDialog.isShowing()) {
      mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
    }
    tv_delta.setText(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}),
        deltaX > 0 ? StringDecoder.decode(new byte[] {}, new byte[] {}) : "", deltaX / 1000));
    tv_current.setText(QjUtil.stringForTime(currentPosition + deltaX) + StringDecoder.decode(
        new byte[] {}, new byte[] {}));
    tv_duration.setText(QjUtil.stringForTime(totalTime));
    mDialogProgressBar.setProgress(((currentPosition + deltaX) * 100) / totalTime);
    if (deltaX > 0) {
      mDialogIcon.setBackgroundResource(R.drawable.forward_xxxhdpi);
    } else {
      mDialogIcon.setBackgroundResource(R.drawable.rewind_xxxhdpi);
    }

    return true;
  }

  @Override public boolean dismissProgressDialog() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
    return true;
  }

  /**
   * Stores maxVolume and scales the current volume to 0–100. For example, 7 of 15 gives 700/15 =
   * 46.
   */
  public void setSeekBarProgress(Context context) {
    maxVolume = QjUtil.getMaxMusicStreamVolume(context);
    int currentVolume = QjUtil.getCurrentMusicStreamVolume(context);
    sb_voice.setProgress(currentVolume * 100 / maxVolume);
  }
  //endregion

  public interface OnVideoViewClickListener {
    void onFeedbackClick(View view);
    void onDefinitionClick(View view);
    void onOrderClick(View order, View reorder);

    void onEnterFullClick(View view);
    void onQuitFullClick(View view);
    void onFullBackClick(View view);
    void onFullBackPressed();

    void onPlayOrPauseClick(View view);
    void onFullPlayOrPauseClick(View view);

    void onFrameClick(View view);
    void onFullFrameClick(View view);

    void onSeekChanged(int progress);
    void onVideoSeekChanged(int progress);
    void onFullVideoSeekChanged(int progress);
  }

  /**
   * Forwarded from the base class's enter-full and quit-full events, set up in initView.
   */
  public interface OnStateChangeListener {
    void onEnterFull();
    void onQuitFull();
  }
}
