/*
 * Drives one-at-a-time playback across the video news list items. The static sCurVideoPlayHolder
 * marks the holder that is playing now. A click runs doItemClick, then autoPlayTargetPosition.
 * That method scrolls the RecyclerView so the clicked item lands near the top of the current
 * player, and then calls changePlayerView. changePlayerView pauses the previous holder through
 * onPauseAuto and resumes this one through onResumeAuto. Subclasses supply those hooks and the
 * lifecycle hooks, and use startCoverAnim and cancelAlphaAnim to fade the cover view in or out.
 */
package com.module.weathernews.holders.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

public abstract class QjBaseNewsInfoVideoHolder extends RecyclerView.ViewHolder {

    /**
     * Shared by all holders; only changePlayerView assigns it, so it names the last holder that
     * was resumed.
     */
    public static QjBaseNewsInfoVideoHolder sCurVideoPlayHolder;
    /**
     * Set to true by autoPlayTargetPosition each time it starts a scroll.
     */
    public static boolean sIsClicked = false;
    public static boolean sIsDisable;

    /**
     * Adapter position of the bound item; doItemClick uses it as the scroll target.
     */
    public int mPosition;
    /**
     * Height of a 16:9 frame at full screen width, e.g. 1080 px wide gives 1080 * 9 / 16 = 607
     * after integer division.
     */
    private final int mChangeHeight;

    private ObjectAnimator mAlphaAnim;
    //顶部封面view
    public View mCoverView;

    public WeakReference<Activity> mWeakReference;


    public QjBaseNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView);
        int screenWidth = DensityUtils.getScreenWidth(activity);
        //16：9 比例改变
        mChangeHeight = screenWidth * 9 / 16;
        mCoverView = coverView;
        // A weak reference, so a recycled holder does not keep the activity reachable.
        mWeakReference = new WeakReference<>(activity);
        // The tag lets autoPlayTargetPosition get the holder back from a child view of the list.
        itemView.setTag(this);
    }


    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroyed();

    public abstract boolean onBackPressed();


    /**
     * 切换到其他条目播放时自动暂停
     */
    public abstract void onPauseAuto();

    /**
     * 成为当前播放条目时自动恢复
     */
    public abstract void onResumeAuto();


    public void autoPlayTargetPosition(int curPosition, final int targetPosition) {

        try {
            // Expects the parent to be a RecyclerView with a LinearLayoutManager; anything else
            // throws, and the catch below stops the switch.
            RecyclerView recyclerView = (RecyclerView) itemView.getParent();
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            //获取当前列表可见的首条自然条目的position
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            //我们要进入的目标holder
            View targetView = recyclerView.getChildAt(targetPosition - firstVisibleItem);
            //默认向top边缘靠近
            int moveTop = targetView.getTop();
            int bottom = targetView.getBottom();
            //当前播放的holder
            View curVideoView = recyclerView.getChildAt(curPosition - firstVisibleItem);
            // With no current view the reference top is 0, and a negative top is clamped to 0.
            int behindTop = curVideoView == null ? 0 : curVideoView.getTop();
            if (behindTop < 0) {
                behindTop = 0;
            }
            //计算动画的移动高度，当前条目顶部超过阈值时不移动
            int targetDV = moveTop - (behindTop >= mChangeHeight ? moveTop : behindTop);
            //移动后预留一定位置
            if (bottom - targetDV < mChangeHeight) {
                targetDV = (bottom - mChangeHeight) - 50;
            }
            recyclerView.smoothScrollBy(0, targetDV);
            sIsClicked = true;
            Object targetTag = targetView.getTag();
            // startCoverAnim(false) disables the cover, so only a target whose cover is still
            // enabled gets switched to play.
            if (targetTag instanceof QjBaseNewsInfoVideoHolder) {
                QjBaseNewsInfoVideoHolder targetHolder = (QjBaseNewsInfoVideoHolder) targetTag;
                if (targetHolder != null && targetHolder.mCoverView != null && targetHolder.mCoverView.isEnabled()) {
                    //自动播放，含有封面的情况下，取消封面
                    targetHolder.changePlayerView();
                }
            }
        } catch (Exception e) {
            // Any failure is only logged; the scroll and the play switch are skipped.
            e.printStackTrace();
        }
    }


    /**
     * 不管状态，立即取消播放动画
     */
    public void cancelAlphaAnim() {
        //取消掉上次的动画
        if (mAlphaAnim != null) {
            mCoverView.setAlpha(1f);
            //封面默认出现
            mCoverView.setEnabled(true);
            //移除所有监听
            mAlphaAnim.removeAllListeners();
            // Listeners are already removed, so the cancel below cannot run onAnimationEnd and
            // hide the cover again.
            mCoverView.setVisibility(View.VISIBLE);
            //真正的取消动画
            mAlphaAnim.cancel();
        }
    }

    public void changePlayerView() {
        if (sCurVideoPlayHolder != null) {
            int curPosition = sCurVideoPlayHolder.mPosition;
            //暂停其他播放的holder
            if (sCurVideoPlayHolder != this) {
                // Clicking the holder that is already playing skips the pause and only resumes it.
                sCurVideoPlayHolder.onPauseAuto();
            }
        }

        // Assigned before onResumeAuto, so a subclass hook already sees itself as the current
        // holder.
        sCurVideoPlayHolder = this;
        onResumeAuto();
    }

    /**
     * 滚动到当前条目并切换播放
     */
    public void doItemClick() {
        int targetPosition = mPosition;
        //默认配置
        int curPosition = sCurVideoPlayHolder != null ? sCurVideoPlayHolder.mPosition : targetPosition;

        autoPlayTargetPosition(
                curPosition,
                targetPosition
        );
    }

    public void setOnItemClickListener(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to Tracker before the scroll and play switch start.
                Tracker.onClick(v);
                doItemClick();
            }
        });

    }

    /**
     * 开始封面动画
     *
     * @param show true 代表要显示封面
     */
    public void startCoverAnim(final boolean show) {
        // Resets any running animation and its hide listener first, so two animators never drive
        // the cover at once.
        cancelAlphaAnim();
        if (show) {
            // The enabled flag records the intended cover state at once, not when the animation
            // ends.
            mCoverView.setEnabled(true);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1);
        } else {
            mCoverView.setEnabled(false);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
        }
        mAlphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only a fade-out hides the cover; a fade-in leaves it visible.
                if (mCoverView != null && !show) {
                    mCoverView.setVisibility(View.GONE);
                }
            }
        });
        mAlphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnim.setDuration(300);
        mAlphaAnim.start();
    }
}
