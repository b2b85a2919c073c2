/*
 * Loads one or two ads into a list item's layout and reloads them on a timer, when the screen
 * resumes and on bus events. bindData picks single mode (one slot in mViewGroup, when the item's
 * ad position is switched on in AdConfigManager) or double mode (mLeftGroup and mRightGroup inside
 * mYywGroup, only when both double positions are on). It then installs view-status and lifecycle
 * listeners and makes a first request only when the bean's refresh flag is set. Later reloads go
 * through the no-argument requestAd, gated by the shared flags isExpose, hasRefresh, isFirstIn and
 * visibility. The three-argument requestAd drops any request made within 1000 ms of the previous
 * one.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdConstraintLayoutContainer;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigManager;
import unnamed.StatisticCallback;
import unnamed.ServiceLocator;
import unnamed.Logger2;
import unnamed.ViewStatusListener;
import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.StringDecoder;
import unnamed.AppConfig;
import unnamed.TimerHelper;

public class CommItemYywHolder extends CommItemHolder<CommItemBean> {

    /**
     * Registers on the default EventBus so receiveItemEvent receives CommItemAdEvent; the four
     * container ids must exist in the item layout, since later code uses these fields without null
     * checks.
     */
    public CommItemYywHolder(@NonNull View itemView) {
        super(itemView);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.res_id_yyw_group);
        mYywGroup = itemView.findViewById(R.id.res_id_yyw_yyw_group);
        mLeftGroup = itemView.findViewById(R.id.res_id_yyw_left_group);
        mRightGroup = itemView.findViewById(R.id.res_id_yyw_right_group);
    }




    /**
     * The lifecycle observer is built only once and reused, while a new view status listener is
     * made on every bind. The listener is attached to mViewGroup in single mode and to mYywGroup
     * otherwise, matching the container that requestAd will show.
     */
    private void addListener(boolean isYyw) {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (LifecycleOwner owner, Lifecycle.Event event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    // onAttachToWindow sets isFirstIn, and addObserver replays lifecycle events up
                    // to the current state. The first ON_RESUME after attaching is therefore
                    // swallowed instead of reloading right after the bind request.
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }

                    // A return to the screen reloads only while the item is attached and
                    // setNeedBackRefresh has not turned this off.
                    if (isExpose) {
                        if (isNeedBackRefresh) {
                            requestAd();
                            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                        }
                    }

                    isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;
                }
            };
        }

        mViewStatusListener = new ViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                // Attaching marks the item as exposed and restarts the refresh timer. The observer
                // is removed before it is added so repeated attaches never register it twice.
                isExpose = true;
                String tag = "";
                if (mTimerHelper != null) {
                    tag = mTimerHelper.toString();
                }
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                startTimer();
                isFirstIn = true;
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // hasRefresh is set here, so a later CommItemAdEvent with state 0 can reload this
                // item once it is attached again.
                hasRefresh = true;
                isExpose = false;
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    Logger2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasWindowFocus + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibility);
                // The timer runs only while the window has focus and the last reported window
                // visibility is VISIBLE. Because visibility starts as GONE, gaining focus before
                // any visibility report cancels the timer instead of starting it.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                // The qualified name is needed because the parameter shadows the field that
                // onWindowFocusChanged reads.
                CommItemYywHolder.this.visibility = visibility;

                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibility);
            }
        };

        if (isYyw) {
            mViewGroup.setViewStatusListener(mViewStatusListener);
        } else {
            mYywGroup.setViewStatusListener(mViewStatusListener);
        }

    }

    /**
     * mContext is cast to Activity, so it must be one. If ServiceLocator has no OsAdLibService,
     * nothing is loaded and no callback fires. In double mode both calls pass mYywGroup as
     * rootView, so an error or close in either slot hides the whole pair.
     */
    private void loadAd(String adPosition, ViewGroup adContainer, ViewGroup rootView) {
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);

        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(adPosition);
        OsAdLibService adPlugin = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (adPlugin == null) {
            return;
        }
        // 加载
        adPlugin.loadAd(adRequestParams, new AdListener2() {
            @Override
            public void onAdAnimShowNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adModel);
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {
                if (mStatisticCallback != null) {
                    mStatisticCallback.onAdEvent(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(OsAdCommModel adModel, int code, String error) {
                if (mTimerHelper != null) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + error + " " + mTimerHelper);
                    mTimerHelper.cancel();
                }
                // Errors whose model comes from the ad source matched here return early and leave
                // the container and its views as they are.
                if (adModel != null && TextUtils.equals(adModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                adContainer.removeAllViews();
                //隐藏容器
                settYywViewGone(rootView);
            }

            @Override
            public void onAdClose(OsAdCommModel adModel) {
                // Closes from that same ad source are ignored. Any other close is reported to the
                // statistics callback, finishes the timer and hides rootView.
                if (adModel != null && TextUtils.equals(adModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (mStatisticCallback != null) {
                    mStatisticCallback.onAdEvent(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (mTimerHelper != null) {
                    mTimerHelper.finish();
                }
                if (rootView != null) {
                    settYywViewGone(rootView);
                }
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adModel) {
                AdListenerDefaults.onAdVideoComplete(this, adModel);
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {
                if (mTimerHelper != null) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
                if (mTimerHelper != null) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
                Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adContainer);
                // 展示模块
                if (adContainer == null || adModel == null || adModel.getAdView() == null) {
                    return;
                }
                adContainer.removeAllViews();
                setYywVisible(rootView);
                Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                adContainer.setVisibility(View.VISIBLE);
                View adView = adModel.getAdView();
                // A view without an id gets a generated one before it is added; a view that
                // already has an id keeps it.
                if (adView.getId() == View.NO_ID) {
                    adView.setId(View.generateViewId());
                }
                adContainer.addView(adView);

                // 展示埋点
                if (mStatisticCallback != null) {
                    mStatisticCallback.onAdShow(adPosition);
                }
            }

            @Override
            public void onAdNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdNext(this, adModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adModel) {
                AdListenerDefaults.onImageLoadEnd(this, adModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adModel, String pkg, String cls, String uri) {
                AdListenerDefaults.onStartActivity(this, adModel, pkg, cls, uri);
            }
        });
    }

    /**
     * Throttles by wall-clock time. lastTime starts at 0, so the first call passes. If a call at
     * 10000 ms is accepted, a call at 10800 (difference 800, which is ≤ 1000) is dropped and one
     * at 11001 passes. Both double-mode loads come from one call, so the throttle never splits
     * them.
     */
    private void requestAd(String adPosition1, String adPosition2, ViewGroup rootGroup) {
        long nowTime = System.currentTimeMillis();
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (nowTime - lastTime));
        if (nowTime - lastTime <= 1000) {
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = nowTime;
        //根据广告的显示后显示计时
        Rect visibleRect = new Rect();
        // The visibility result is used only as the input to initTimer.
        boolean visibility = rootGroup.getGlobalVisibleRect(visibleRect);
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rootGroup.getVisibility());
        //判断是否应该显示
        if (initTimer(adPosition1, visibility))
            return;
        // A non-empty second position selects double mode; whichever group is not used is set to
        // GONE.
        if (!TextUtils.isEmpty(adPosition2)) {
            this.mViewGroup.setVisibility(View.GONE);
            this.mYywGroup.setVisibility(View.VISIBLE);
            loadAd(adPosition1, mLeftGroup, mYywGroup);
            loadAd(adPosition2, mRightGroup, mYywGroup);
        } else {
            this.mYywGroup.setVisibility(View.GONE);
            this.mViewGroup.setVisibility(View.VISIBLE);
            loadAd(adPosition1, mViewGroup, mViewGroup);
        }
    }

    /**
     * The interval comes from AppConfig.getRrt2 and falls back to 15 when it is zero or negative.
     * Any running timer is cancelled first, so only one schedule is active. Each tick reloads
     * through requestAd(), which is still subject to the 1000 ms throttle. Exceptions are printed
     * and swallowed. Nothing happens while mTimerHelper is null.
     */
    private void startTimer() {
        try {
            if (mTimerHelper != null) {
                int time = AppConfig.getRrt2();
                // 预防出错
                if (time <= 0) {
                    time = 15;
                }
                mTimerHelper.cancel();
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + time);
                mTimerHelper.start(time, time, tick -> {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tick + " " + mTimerHelper.toString());
                    isResetTimer = false;
                    requestAd();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private boolean initTimer(String adPosition, boolean isShow) {
        return false;
    }


    private Lifecycle mLifecycle;
    private LifecycleEventObserver mLifecycleEventObserver;
    private ViewStatusListener mViewStatusListener;

    /**
     * Holds the state of the last CommItemAdEvent received.
     */
    private int mState = 0;

    private boolean hasRefresh = false;
    /**
     * Starts as true, so before the first attach, resume reloads and event reloads are not blocked
     * by exposure.
     */
    private boolean isExpose = true;
    private String mAdPosition = "";
    private boolean isOpenBigYyw = false;

    /**
     * Runs on the main thread. State 0 reloads only if the item has been detached since the last
     * bind request and is attached now. Clearing hasRefresh makes repeated events reload once per
     * detach, not once per event.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mState = event.getState();
        if (mState == 0) {
            if (hasRefresh && isExpose) {
                hasRefresh = false;
                isResetTimer = true;
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestAd();
            }
        }
    }

    private CommItemBean mCommItemBean = null;

    private StatisticCallback mStatisticCallback = null;

    private AdRelativeLayoutContainer mViewGroup = null;

    private AdConstraintLayoutContainer mYywGroup = null;
    private FrameLayout mLeftGroup = null;
    private FrameLayout mRightGroup = null;

    /**
     * Set to true again on every attach; it is consumed by the first ON_RESUME that follows.
     */
    private boolean isFirstIn = true;
    private boolean mIsNeedAnimation = true;
    private boolean mSpecalAnimation = false;

    private boolean mIsNews;

    /**
     * Only ON_RESUME reloads read this flag; timer and event reloads ignore it.
     */
    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }

    private boolean isNeedBackRefresh = true;

    /**
     * Without a lifecycle the observer is never registered, so resume reloads never happen.
     * statisticCallback may be null; every use of it is checked.
     */
    public CommItemYywHolder(@NonNull View itemView, Lifecycle lifecycle, StatisticCallback statisticCallback) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mStatisticCallback = statisticCallback;
    }

    /**
     * All timer code skips a null helper, so the owner must assign this field for periodic reloads
     * to run.
     */
    public TimerHelper mTimerHelper = null;
    private boolean isResetTimer = false;

    private long lastTime = 0;

    /**
     * Returns early if the context or data is null. The listener is rebuilt on every bind, but a
     * request is made only when the bean's refresh flag is set. Clearing that flag means rebinding
     * the same bean does not reload.
     */
    @Override
    public void bindData(CommItemBean data, List payloads) {
        super.bindData(data, payloads);
        if (mContext == null || data == null)
            return;
        mCommItemBean = data;
        String adPosition = data.getAdPosition();
        boolean isYyw = false;
        if (!TextUtils.isEmpty(adPosition)) {
            isYyw = AdConfigManager.getInstance().isOpen(adPosition);
        }
        addListener(isYyw);
        if (isYyw) {
            // mAdPosition is updated only in single mode; the lifecycle and timer callbacks use it
            // only in log messages.
            mAdPosition = adPosition;
            isOpenBigYyw = true;
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);
            if (mCommItemBean.refresh) {
                mCommItemBean.refresh = false;
                hasRefresh = false;
                requestAd(adPosition, "", mViewGroup);
            }
        } else {
            isOpenBigYyw = false;
            String adPosition1 = data.getAdPosDouble1();
            String adPosition2 = data.getAdPosDouble2();
            // Double mode needs both positions to be non-empty and switched on; otherwise nothing
            // is requested and the containers keep their current visibility.
            if (!TextUtils.isEmpty(adPosition1) && !TextUtils.isEmpty(adPosition2)) {
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);

                boolean isOpen1 = AdConfigManager.getInstance().isOpen(adPosition1);
                boolean isOpen2 = AdConfigManager.getInstance().isOpen(adPosition2);
                // 开关，必须两则广告位皆可，才可加载
                if (isOpen1 && isOpen2) {
                    if (mCommItemBean.refresh) {
                        mCommItemBean.refresh = false;
                        hasRefresh = false;
                        requestAd(adPosition1, adPosition2, mYywGroup);
                    }
                }
            }
        }
    }

    /**
     * Re-reads the positions from the stored bean on every call, so it needs bindData to have
     * stored a bean first. Double mode checks both switches again, while single mode calls without
     * checking AdConfigManager again.
     */
    private void requestAd() {
        if (isOpenBigYyw) {
            requestAd(mCommItemBean.getAdPosition(), "", mViewGroup);
        } else {
            String adPosition1 = mCommItemBean.getAdPosDouble1();
            String adPosition2 = mCommItemBean.getAdPosDouble2();
            boolean isOpen1 = AdConfigManager.getInstance().isOpen(adPosition1);
            boolean isOpen2 = AdConfigManager.getInstance().isOpen(adPosition2);
            // 开关，必须两则广告位皆可，才可加载
            if (isOpen1 && isOpen2) {
                requestAd(adPosition1, adPosition2, mYywGroup);
            }
        }
    }

    /**
     * Written by onWindowVisibilityChanged and read by onWindowFocusChanged; it starts as GONE.
     */
    public int visibility = View.GONE;
    private boolean isOnResume = false;

}
