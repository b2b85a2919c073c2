/*
 * Loads an ad into a container view inside a list item and reloads it on a countdown and on
 * certain screen events. bindData stores the ad position, attaches the window and lifecycle
 * listeners, and requests an ad when the item is flagged for refresh. requestAd throttles calls,
 * prepares the shared TimerHelper, and asks the ad service; on success it places the returned view
 * in the container. While the container is attached and focused, startTimer counts down and then
 * requests again, and detaching or losing focus cancels it. Resuming the lifecycle and a
 * CommItemAdEvent with state 0 also trigger reloads, gated by shared flags such as isExpose,
 * hasRefresh, isFirstIn and isResetTimer.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.R;
import com.comm.common_res.entity.ADInterface;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ServiceLocator;
import unnamed.Logger2;
import unnamed.ViewStatusListener;
import unnamed.AdListenerDefaults;
import unnamed.ViewAnimUtils;
import unnamed.AdListener2;
import unnamed.StringDecoder;
import unnamed.GlobalConfig;
import unnamed.DensityUtils3;
import unnamed.TimerHelper;

/****
 * 基础的广告视图用来加载广告
 */
public class BravhCommItemAdHolder extends BravhCommItemHolder<CommItemBean> {
    /**
     * Built anew on every addListener call and handed to the container, which reports attach,
     * detach, focus and window visibility through it.
     */
    private ViewStatusListener mViewStatusListener;
    /**
     * Created once and then reused, so removeObserver in the attach and detach callbacks removes
     * the same instance that was added earlier.
     */
    private LifecycleEventObserver mLifecycleEventObserver;
    /**
     * Last state received from CommItemAdEvent; only state 0 can trigger a reload.
     */
    private int mState = 0;
    /**
     * Set when the container detaches and cleared once a reload is requested, so an event reloads
     * at most once after each detach.
     */
    private boolean hasRefresh = false;
    /**
     * True while the container is attached to a window; it gates both the resume reload and the
     * event reload.
     */
    private boolean isExpose = true;
    /**
     * Last non-empty position passed to bindData, used by the lifecycle and event reload paths.
     */
    private String mAdPosition = "";
    private boolean isFirstLoadAd = true;
    /**
     * 获取广告的布局
     */
    private AdRelativeLayoutContainer mViewGroup = null;
    private final View lineNews = null;
    /**
     * Activity 刚创建后是第一次进入的，如果是后台切换到前台，是不需要刷新广告的，那么增加如下的标记，默认是第一次为true；
     */
    private boolean isFirstIn = true;

    /**
     * 默认触发入场动画
     */
    private boolean mIsNeedAnimation = true;
    /***
     * 入场动画是否特殊处理
     */
    private boolean mSpecalAnimation = false;
    /**
     * Null with the single-view and Fragment constructors, in which case no lifecycle observer is
     * ever registered.
     */
    private Lifecycle mLifecycle;

    /**
     * 从后台回到前台时是否刷新广告
     */
    private boolean isNeedBackRefresh = true;

    /**
     * 窗口的可见状态，默认为隐藏
     */
    public int visibility = View.GONE;

    //广告是否是新闻样式
    private boolean mIsNews;

    /**
     * Registers with EventBus so receiveItemEvent gets CommItemAdEvent posts, and looks up the
     * container that every ad method writes into.
     */
    public BravhCommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        //开始注册事件
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.da_ad_frame);
    }

    /**
     * Chains to the single-view constructor, so registration and the container lookup happen
     * first.
     */
    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        this(itemView);
        this.mLifecycle = lifecycle;
    }

    /**
     * Also chains to the single-view constructor; animation stays on unless turned off here.
     */
    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean mIsNeedAnimation, boolean mIsNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = mIsNeedAnimation;
        this.mIsNews = mIsNews;
    }

    /**
     * A true special-animation flag skips the entry animation on success and always animates the
     * hide on close.
     */
    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean mIsNeedAnimation, boolean mSpecalAnimation, boolean mIsNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = mIsNeedAnimation;
        this.mSpecalAnimation = mSpecalAnimation;
        this.mIsNews = mIsNews;

    }


    /**
     * Calls the superclass directly, so it skips the EventBus registration and container lookup
     * done by the single-view constructor.
     */
    public BravhCommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    /**
     * 在新闻样式的广告下方添加分割线
     */
    private void addBottomDivider(View adView) {
        // Builds a full-width divider 0.5 dp tall with 8 dp side margins and a 12 dp top margin.
        View divider = new View(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils3.dipToPx(mContext, 0.5F));
        // BELOW needs adView to carry an id, which is why onAdSuccess generates one when the view
        // has none.
        params.addRule(RelativeLayout.BELOW, adView.getId());
        params.setMargins(DensityUtils3.dpToPx(mContext, 8.0F), DensityUtils3.dpToPx(mContext, 12.0F), DensityUtils3.dpToPx(mContext, 8.0F), 0);
        divider.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(divider, params);
    }

    /**
     * Runs on every bindData; the lifecycle observer is kept, but the status listener is replaced
     * each time.
     */
    private void addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = this::handleLifecycleEvent;
        }
        mViewStatusListener = new ViewStatusListener() {
            /**
             * 视图附加到Window上
             */
            @Override
            public void onAttachToWindow() {
                // Marks the ad as exposed and restarts the countdown, cancelling any earlier one.
                isExpose = true;
                TimerHelper timerHelper = mTimerHelper;
                String currentTimer = timerHelper != null ? timerHelper.toString() : "";
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTimer);
                startTimer();
                isFirstIn = true;
                if (mLifecycle != null) {
                    // Removing before adding avoids a double registration. Adding to a lifecycle
                    // that is already resumed replays ON_RESUME, which the isFirstIn flag just set
                    // absorbs.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }

            }

            /**
             * 视图从Window脱落
             */
            @Override
            public void onDetachFromWindow() {
                // Arms the event-driven reload for when the item is shown again, and stops the
                // countdown while off screen.
                hasRefresh = true;
                isExpose = false;
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                TimerHelper timerHelper = mTimerHelper;
                if (timerHelper != null) {
                    Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    timerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            /**
             * 窗口焦点发生了改变
             */
            @Override
            public void onWindowFocusChanged(boolean isWindowFocused) {
                // The countdown restarts only when the window is focused and last reported as
                // VISIBLE; every other combination cancels it.
                if (isWindowFocused && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    TimerHelper timerHelper = mTimerHelper;
                    if (timerHelper != null) {
                        timerHelper.cancel();
                    }
                }
            }

            /**
             * 窗口显示/隐藏的状态发生改变
             */
            @Override
            public void onWindowVisibilityChanged(int visibility) {
                // A qualified this is needed because the parameter hides the field.
                BravhCommItemAdHolder.this.visibility = visibility;
            }
        };
        mViewGroup.setViewStatusListener(mViewStatusListener);
    }

    public TimerHelper mTimerHelper = null;
    private boolean isResetTimer = false;

    /**
     * Returns true to tell requestAd to skip the load. With no timer yet, it creates one for
     * adPosition and returns false. With a reset pending, it cancels a running timer, restarts it
     * only if the container is visible, and returns false. With no reset pending and an invisible
     * container, it returns true. For example, an event reload while the container is off screen
     * cancels the timer, leaves it stopped, and still loads.
     */
    private boolean initTimer(String adPosition, boolean visible) {
        if (mTimerHelper != null) {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + visible);
            if (isResetTimer) {
                if (mTimerHelper.isRunning()) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    mTimerHelper.cancel();
                    if (visible) {
                        startTimer();
                    }
                }
            } else {
                if (!visible) {
                    Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    return true;
                }
            }
        } else {
            mTimerHelper = new TimerHelper(adPosition);
        }
        return false;
    }

    /**
     * Time of the last accepted request, shared by the bind, timer, resume and event paths.
     */
    private long lastTime = 0L;

    /***
     * 请求广告
     *
     * @param adPosition 广告位
     */
    private void requestAd(String adPosition) {
        long now = System.currentTimeMillis();
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (now - lastTime));
        // Drops calls within 1000 ms of the last accepted one. With lastTime at 10000, a call at
        // 10800 gives a difference of 800 and is ignored, while a call at 11001 proceeds.
        if (now - lastTime <= 1000) {
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Updated before the visibility check, so a request that initTimer then skips still starts
        // a new throttle window.
        lastTime = now;
        Rect globalVisibleRect = new Rect();
        // getGlobalVisibleRect returns false when no part of the container is visible on screen.
        boolean visibility = mViewGroup.getGlobalVisibleRect(globalVisibleRect);
        Logger2.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());
        if (initTimer(adPosition, visibility)) {
            return;
        }
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams().setActivity((Activity) mContext).setAdPosition(adPosition);
        OsAdLibService setting = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (setting == null) {
            return;
        }
        setting.loadAd(osAdRequestParams, new AdListener2() {
            /**
             * 广告加载成功后展示出来,将视图添加在 view 里
             */
            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
                if (mTimerHelper != null) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
                // Clearing first removes the previous ad and its divider, so repeated successes
                // never stack views.
                if (mViewGroup != null && adModel != null && adModel.getAdView() != null) {
                    mViewGroup.removeAllViews();
                    //说明是新闻。那么就调用新闻展示
                    if (mIsNews) {
                        setHomeNewsViewVisible(mViewGroup);
                    } else {
                        //设置广告区域可见
                        setHomeViewVisible(mViewGroup);
                    }
                    mViewGroup.setVisibility(View.VISIBLE);
                    View adView = adModel.getAdView();
                    // Gives the ad view an id so the divider's BELOW rule can refer to it.
                    if (adView.getId() == View.NO_ID) {
                        adView.setId(View.generateViewId());
                    }
                    mViewGroup.addView(adView);
                    // The entry animation plays only when special handling is off and animation is
                    // enabled.
                    if (!mSpecalAnimation) {
                        if (mIsNeedAnimation) {
                            ViewAnimUtils.animateShow(mViewGroup);
                        }
                    }
                    if (mIsNews) {
                        addBottomDivider(adView);
                    }
                }
            }

            @Override
            public void onAdNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdNext(this, adModel);
            }

            @Override
            public void onAdError(OsAdCommModel adModel, int code, String msg) {
                // Stops the countdown, so after a failure no timed retry happens until attach or
                // focus restarts it.
                if (mTimerHelper != null) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + adPosition + " " + mTimerHelper.toString());
                    mTimerHelper.cancel();
                }
                // Errors reported for this one ad source leave the container as it is instead of
                // hiding it.
                if (adModel != null && TextUtils.equals(adModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                //设置视图消失
                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adModel);
            }

            /**
             * 广告关闭时，隐藏广告视图
             */
            @Override
            public void onAdClose(OsAdCommModel adModel) {
                // Closes from the same source compared in onAdError are ignored entirely.
                if (adModel != null && TextUtils.equals(adModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                TimerHelper timerHelper = mTimerHelper;
                if (timerHelper != null) {
                    timerHelper.reset();
                }
                // With special handling the hide is always animated; otherwise it is animated when
                // animation is enabled and immediate when it is not.
                if (!mSpecalAnimation) {
                    if (mIsNeedAnimation) {
                        ViewAnimUtils.animateHide(mViewGroup);
                    } else {
                        //设置广告不展示了。直接隐藏这里
                        setHomeViewGone(mViewGroup);
                    }
                } else {
                    ViewAnimUtils.animateHide(mViewGroup);
                }
            }

            /**
             * 广告点击
             */
            @Override
            public void onAdClicked(OsAdCommModel adModel) {
            }

            /**
             * 广告曝光
             */
            @Override
            public void onAdExposed(OsAdCommModel adModel) {
                // Exposure is only logged; the refresh cycle does not depend on it.
                if (mTimerHelper != null) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adModel) {
                AdListenerDefaults.onAdVideoComplete(this, adModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adModel, String activityName, String pkg, String targetContainer) {
                AdListenerDefaults.onStartActivity(this, adModel, activityName, pkg, targetContainer);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adModel) {
                AdListenerDefaults.onImageLoadEnd(this, adModel);
            }
        });
    }

    /**
     * 重新开始广告的刷新计时，计时结束后请求广告
     */
    private void startTimer() {
        try {
            TimerHelper timerHelper = mTimerHelper;
            if (timerHelper != null) {
                // Refresh interval in seconds from GlobalConfig; any value of zero or less falls
                // back to 15, so 0 produces a 15-second countdown.
                int sec = GlobalConfig.getRrt2();
                if (sec <= 0) {
                    sec = 15;
                }
                // Cancelling first keeps at most one countdown running on the shared helper.
                timerHelper.cancel();
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + sec);
                timerHelper.start(sec, sec, new TimerHelper.TimerCompleteListener() {
                    @Override
                    public void onComplete(String adPosition) {
                        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                        // Clears the pending reset before requesting, so the next initTimer takes
                        // the normal path.
                        isResetTimer = false;
                        requestAd(adPosition);
                    }
                });
            }
        } catch (Exception e) {
            // Any failure in reading the config or starting the timer is printed and does not
            // reach the caller.
            e.printStackTrace();
        }
    }

    /**
     * 处理视图的状态的事件
     */
    private void handleLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // On resume from the background, reloads only if the ad is still exposed and back refresh
        // is enabled; the first resume after an attach is skipped.
        if (event == Lifecycle.Event.ON_RESUME) {
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
            if (isFirstIn) {
                isFirstIn = false;
                return;
            }
            if (isExpose && isNeedBackRefresh) {
                requestAd(mAdPosition);
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
            }
            isOnResume = true;
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            isOnResume = false;
        }
    }

    private boolean isOnResume = false;

    /**
     * 绑定数据，加载可配置的首页广告位广告
     */
    public void bindData(ADInterface adItemBean, List mDatas) {
        // A missing context or item makes binding a no-op, so no listeners are attached.
        if (mContext == null || adItemBean == null) {
            return;
        }
        // Listeners are attached before the position check, so they are set even when the position
        // is empty.
        addListener();
        String adPosition = adItemBean.getAdPosition();
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        mAdPosition = adPosition;
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mDatas);
        // Consumes the item's refresh flag, so rebinding the same item does not request again
        // until the flag is set once more.
        if (adItemBean.getRefresh()) {
            adItemBean.setRefresh(false);

            hasRefresh = false;
            //刷新广告
            requestAd(adPosition);
        }
    }


    /**
     * Delivered on the main thread. State 0 reloads only an exposed holder that has detached since
     * its last refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mState = event.getState();
        if (mState == 0) {
            if (hasRefresh && isExpose) {
                hasRefresh = false;
                // Makes initTimer cancel a running countdown and restart it instead of skipping
                // the load.
                isResetTimer = true;
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestAd(mAdPosition);
            }
        }
    }

    public void setFirstLoadAd(boolean isFirstLoadAd) {
        this.isFirstLoadAd = isFirstLoadAd;
    }

    /**
     * Affects only the reload on resume; the timer and event reloads still run.
     */
    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }

}
