/*
 * Shows an ad inside a list item's container and keeps it fresh. bindData records the ad position,
 * installs the listeners and requests an ad when the bound item asks for a refresh. requestAd
 * drops calls that come too close together, creates or restarts the shared TimerHelper, and loads
 * the ad through the service from ServiceLocator; the ad listener then inserts the ad view or
 * hides the container. Attach, detach and focus events on the container start and stop the
 * repeating timer and add or remove a lifecycle observer, which reloads the ad when the screen
 * resumes. A CommItemAdEvent with state 0 reloads the ad after the item has left the list and come
 * back.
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

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdListener2;
import unnamed.Logger2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.TimerHelper;
import unnamed.ViewAnimUtils;
import unnamed.ViewStatusListener;
import unnamed.DensityUtils3;
import unnamed.GlobalConfig;

public class CommItemAdHolder extends CommItemHolder<CommItemBean> {
    //用于标记当前条状态
    private int mState = 0;
    //标记离开列表后需要刷新广告
    private boolean hasRefresh = false;
    //标记当前是否曝光
    private boolean isExpose = true;
    /**
     * Ad position key passed to requestAd; bindData changes it only when the bound item has a
     * non-empty position.
     */
    private String mAdPosition = "";
    private boolean isFirstLoadAd = true;
    private AdRelativeLayoutContainer mViewGroup = null;
    private final View lineNews = null;
    /**
     * 是否是第一次进入
     */
    private boolean isFirstIn = true;

    /**
     * Set only by the lifecycle-taking constructors; while it is null, no observer is added and
     * resuming never reloads the ad.
     */
    private Lifecycle mLifecycle;

    /**
     * Created once, on the first addListener call, and reused, so the remove-then-add calls always
     * deal with the same instance.
     */
    private LifecycleEventObserver mLifecycleEventObserver;

    /**
     * 动画
     */
    private boolean mIsNeedAnimation = true;
    private boolean mSpecalAnimation = false;

    /**
     * 是否重置计时器
     */

    private boolean isResetTimer = false;

    /**
     * Time in milliseconds of the last request that passed the debounce check in requestAd.
     */
    private long lastTime = 0L;
    private boolean mIsNews;

    public CommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        // Registration lets receiveItemEvent get CommItemAdEvent posts on the main thread.
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.ad_container);
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        this(itemView);
        mLifecycle = lifecycle;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean special, boolean isNews) {
        this(itemView);
        mLifecycle = lifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mSpecalAnimation = special;
        this.mIsNews = isNews;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean isNews) {
        this(itemView);
        mLifecycle = lifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mIsNews = isNews;
    }

    /**
     * mLifecycle stays null here, so holders built this way get no resume refresh.
     */
    public CommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mViewGroup = itemView.findViewById(R.id.ad_container);
    }

    /**
     * Places a 0.5dp line under the ad view with RelativeLayout.BELOW, which needs the ad view to
     * have an id; onAdSuccess generates one before this runs. Margins are 8dp on the sides and
     * 12dp on top.
     */
    private void addBottomDivider(View adView) {
        View line = new View(mContext);
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils3.dpToPxSize(mContext, 0.5f));
        lineParams.addRule(RelativeLayout.BELOW, adView.getId());
        int spacing = DensityUtils3.dpToPx(mContext, 8.00f);
        int topMargin = DensityUtils3.dpToPx(mContext, 12.00f);
        lineParams.setMargins(spacing, topMargin, spacing, 0);
        line.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(line, lineParams);
    }

    private boolean isOnResume = false;

    /**
     * Runs on every bindData; the lifecycle observer is built only once, but a new status listener
     * replaces the container's previous one each time.
     */
    private void addListener() {

        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (source, event) -> {

                if (event == Lifecycle.Event.ON_RESUME) {

                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);

                    //第一次进入不处理
                    if (isFirstIn) {
                        // Adding an observer to a lifecycle that is already resumed replays
                        // ON_RESUME at once, so that first event is skipped rather than treated as
                        // a return from the background.
                        isFirstIn = false;
                        return;
                    } else {
                        // Reloads only while the container is attached and back refresh has not
                        // been turned off through setNeedBackRefresh.
                        if (isExpose) {
                            if (isNeedBackRefresh) {
                                //从后台切换到前台,如果在当前列表中，刷新广告
                                requestAd(mAdPosition);
                                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                            }
                        }
                    }
                    isOnResume = true;

                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;
                }

            };
        }

        mViewStatusListener = new ViewStatusListener() {
            @Override
            public void onAttachToWindow() {

                isExpose = true;

                String s = mTimerHelper != null ? mTimerHelper.toString() : "";
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // Does nothing until requestAd has created mTimerHelper.
                startTimer();

                // Reset so the ON_RESUME replayed by the addObserver call below is ignored.
                isFirstIn = true;

                if (mLifecycle != null) {
                    // Removing first keeps the observer from being registered twice when the
                    // container is attached again.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                //离开当前列表，更新广告为最新
                hasRefresh = true;

                isExpose = false;

                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);

                if (mTimerHelper != null) {
                    Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.stop();
                }

                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }

            }

            @Override
            public void onWindowFocusChanged(boolean isWindowFocused) {
                // The timer restarts only when the window has focus and the last reported window
                // visibility was VISIBLE; in every other case it stops.
                if (isWindowFocused) {
                    if (visibility == View.VISIBLE) {
                        startTimer();
                        return;
                    }
                }

                if (mTimerHelper != null) {
                    mTimerHelper.stop();
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                // Stored for onWindowFocusChanged; it starts as GONE, so gaining focus starts no
                // timer until a visibility change has been reported.
                CommItemAdHolder.this.visibility = visibility;
            }

        };
        mViewGroup.setViewStatusListener(mViewStatusListener);

    }

    private boolean isNeedBackRefresh = true;

    /**
     * Created lazily by the first requestAd with that call's position; later positions do not
     * replace it.
     */
    public TimerHelper mTimerHelper = null;

    /**
     * When a timer already exists and isResetTimer is set, a running timer is stopped and
     * restarted only if the container is visible on screen. Every path returns false, so requestAd
     * always continues past its check.
     */
    private boolean initTimer(String position, boolean isGlobalVisibleRect) {

        if (mTimerHelper != null) {

            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer + StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + isGlobalVisibleRect);

            if (isResetTimer && mTimerHelper.isRunning()) {
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                mTimerHelper.stop();
                if (isGlobalVisibleRect) {
                    startTimer();
                }
            }
        } else {
            mTimerHelper = new TimerHelper(position);
        }

        return false;

    }

    private void startTimer() {

        try {
            if (mTimerHelper != null) {
                // The same value serves as both the first delay and the period; zero or a negative
                // config value falls back to 15.
                int delay = GlobalConfig.getRrt2();

                if (delay <= 0) {
                    delay = 15;
                }

                // Stopping first ensures only one schedule runs after repeated starts from attach,
                // focus and initTimer.
                mTimerHelper.stop();
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);

                mTimerHelper.start(delay, delay, new TimerHelper.TimerCallback() {
                    @Override
                    public void onComplete(String position) {
                        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + " " + mTimerHelper.toString());
                        // Cleared so a request made by a timer tick does not make initTimer
                        // restart the timer that is already running.
                        isResetTimer = false;
                        requestAd(position);
                    }
                });

            }
        } catch (Exception e) {
            // Any failure is only printed, so the timer may stay stopped.
            e.printStackTrace();
        }
    }

    private void requestAd(String position) {

        //防抖时间控制
        long times = System.currentTimeMillis();
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (times - lastTime));
        // Example: with lastTime 10000 and now 10800, the 800 ms gap is rejected and lastTime
        // stays unchanged; a call at 11001 passes. A gap of exactly 1000 ms is also rejected.
        if ((times - lastTime) <= 1000) {
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = times;

        Rect rect = new Rect();
        // True when any part of the container is on screen; initTimer uses it to decide whether to
        // restart the timer.
        boolean isGlobalVisibleRect = mViewGroup.getGlobalVisibleRect(rect);

        Logger2.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());

        if (initTimer(position, isGlobalVisibleRect)) return;

        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);

        // mContext must be an Activity here, or the cast throws.
        OsAdRequestParams params = new OsAdRequestParams().setActivity((Activity) mContext).setAdPosition(position);

        OsAdLibService adLibService = ServiceLocator.getInstance().get(OsAdLibService.class);
        // Without the service no ad is loaded, but the timer created above still exists.
        if (adLibService == null) return;

        adLibService.loadAd(params, new AdListener2() {

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
                if (mTimerHelper != null) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (mTimerHelper != null) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + " " + mTimerHelper.toString());
                }

                // Content is replaced only when a real ad view arrives; otherwise the current ad
                // stays.
                if (mViewGroup != null && osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    // Clears the previous ad and any divider added for it.
                    mViewGroup.removeAllViews();
                    if (mIsNews) {
                        setHomeNewsViewVisible(mViewGroup);
                    } else {
                        setHomeViewVisible(mViewGroup);
                    }
                    mViewGroup.setVisibility(View.VISIBLE);
                    View adView = osAdCommModel.getAdView();
                    // The generated id lets the divider's BELOW rule refer to this view.
                    if (adView.getId() == View.NO_ID) {
                        int id = View.generateViewId();
                        adView.setId(id);
                    }
                    mViewGroup.addView(adView);
                    // Fades in only when the holder was built without special animation and with
                    // animation enabled.
                    if (!mSpecalAnimation) {
                        if (mIsNeedAnimation) {
                            ViewAnimUtils.fadeIn(mViewGroup);
                        }
                    }
                    if (mIsNews) {
                        addBottomDivider(adView);
                    }
                }

            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int s, String s1) {
                if (mTimerHelper != null) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1 + position + " " + mTimerHelper.toString());
                    // Periodic reloads stop until an attach, focus change or initTimer restart
                    // starts the timer again.
                    mTimerHelper.stop();
                }

                // Errors from this one ad source leave the container as it is.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return;
                // Any other error hides the container.
                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {

                // Closing an ad from this source changes nothing.
                if (osAdCommModel != null) {
                    if (TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                        return;
                }

                if (mTimerHelper != null) {
                    mTimerHelper.reset();
                }

                // With special animation the container always fades out; otherwise it fades out
                // or, when animation is off, is hidden at once.
                if (!mSpecalAnimation) {
                    if (mIsNeedAnimation) {
                        ViewAnimUtils.fadeOut(mViewGroup);
                    } else {
                        setHomeViewGone(mViewGroup);
                    }
                } else {
                    ViewAnimUtils.fadeOut(mViewGroup);
                }

            }

        });
    }

    public int visibility = View.GONE;

    private ViewStatusListener mViewStatusListener;

    /**
     * State 0 reloads the ad only if the item left the list and is attached again. Setting
     * isResetTimer makes initTimer restart a running timer, so the next tick counts from this
     * reload.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mState = event.getState();
        if (mState == 0) {
            if (hasRefresh) {
                if (isExpose) {
                    hasRefresh = false;
                    isResetTimer = true;
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    requestAd(mAdPosition);
                }
            }
        }
    }

    public void setFirstLoadAd(boolean firstLoad) {
        isFirstLoadAd = firstLoad;
    }

    /**
     * Controls whether returning to the resumed screen reloads the ad.
     */
    public void setNeedBackRefresh(boolean isNeedBackRefresh) {
        this.isNeedBackRefresh = isNeedBackRefresh;
    }

    @Override
    public void bindData(CommItemBean data, List<Object> list) {
        super.bindData(data, list);
        if (mContext == null || data == null) return;
        // Listeners are installed before the position check, so they are in place even for items
        // without a position.
        addListener();
        String position = data.getAdPosition();
        // An empty position keeps the previously stored mAdPosition and requests nothing.
        if (TextUtils.isEmpty(position)) return;
        mAdPosition = position;
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
        // The flag is consumed, so binding the same bean again does not repeat the request;
        // hasRefresh is cleared because a new ad is being loaded now.
        if (data.refresh) {
            data.refresh = false;
            hasRefresh = false;
            requestAd(position);
        }
    }
}
