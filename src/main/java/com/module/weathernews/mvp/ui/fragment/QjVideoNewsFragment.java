/*
 * Shows a vertical feed of weather videos and picks which row's player is active as the list
 * scrolls. Scroll callbacks feed changePlayItem, which asks for the next page near the end of the
 * list and hands playback to the row crossing a line set at screen width × 9/16. requestVideoData
 * blocks overlapping loads with mIsLoadData, and onLoadDataFinish clears that flag, settles the
 * refresh and load-more state, and then replaces or appends adapter data. Playback state is shared
 * with the video holders through static fields on QjBaseNewsInfoVideoHolder, which initData
 * resets. Lifecycle pause, visibility hints, container detach and an event-bus string all lead to
 * onPauseFragment.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.videoplayer.QjConfigManage;
import com.module.weathernews.R;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjWeatherVideoBean;
import com.module.weathernews.databinding.QjFragmentNewsVideoLayoutBinding;
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder;
import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.RefreshLayout;
import unnamed.NewsScrollListener;
import unnamed.TabStore;
import unnamed.StatusViewConfig;
import unnamed.LottieHelper;
import unnamed.Logger2;
import unnamed.ViewStatusListener;
import unnamed.ViewAnimUtils;
import unnamed.VideoUrlCallback;
import unnamed.StringDecoder;
import unnamed.LoadMoreListener;
import unnamed.FragmentComponentFactory;
import unnamed.DelayedTaskUtils;
import unnamed.NetworkUtils3;
import unnamed.AppComponent2;
import unnamed.WeatherVideoView;
import unnamed.OnRefreshListener2;
import unnamed.DensityUtils;
import unnamed.ClickGuard;
import unnamed.ClickThrottle;

/**
 * 类描述：视频资讯主页Fragment
 */
public class QjVideoNewsFragment extends AppBaseFragment<QjNewsVideoPresenter> implements WeatherVideoView {
    /**
     * Milliseconds the refresh tip stays shown before showFinishTips schedules MSG_HIDE.
     */
    public static final int DELAY_TIME = 2000;
    /**
     * Message codes handled by mHandler: MSG_HIDE fades the refresh tip, and MSG_LOADING_HIDE
     * fades the loading header and then shows the tip.
     */
    private static final int MSG_HIDE = 123;
    private static final int MSG_LOADING_HIDE = 124;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Argument key for the serialized video bean that initData reads into weatherForecastBean.
     */
    private static final String weatherForecastResponseEntityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Argument key that initData reads into currentVideoId, with an empty string as the default.
     */
    private static final String CURRENT_VIDEO_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String weatherForecastPublishTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Argument keys for the isHome and isMore flags, both defaulting to false in initData.
     */
    private static final String MISHOME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ISSHOWMORE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean isMore;
    /**
     * Copied from weatherForecastBean.likeNum in setIntentVideoInfo.
     */
    private int mLikeNum;
    private LottieHelper mLottieHelper;
    private LottieAnimationView mLottieView;
    private QjVideoNewsAdapter videoAdapter;
    /**
     * Next page number: set to 2 after a refresh and incremented after each appended page.
     */
    private int mCurPageNum = 1;
    public QjFragmentNewsVideoLayoutBinding itemBinding;
    /**
     * 是否是天气热点二级页面
     */
    private boolean isWeatherHot = false;
    public StatusView statusView;
    public RelativeLayout refreshLayout;
    public RelativeLayout srlClassicsCenter;
    public ImageView srlClassicsIcon;
    public ImageView mRefreshIv;
    public TextView refreshTipsTv;
    public ChildRecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefreshLayout;
    public String mStatisticType = "";
    /**
     * Set when smoothMoveToPosition targets a row below the visible range, so the scroll listener
     * finishes the move once scrolling goes idle.
     */
    private boolean mShouldScroll;
    /**
     * Last target of smoothMoveToPosition, -1 until one is set; scrollToOuterClickPosition reuses
     * it only when it is above 0.
     */
    private int mToPosition = -1;
    public AdRelativeLayoutContainer videoContainer;
    /**
     * Video passed in through the arguments; it is shown alone if the first load returns null
     * data.
     */
    private QjWeatherVideoBean weatherForecastBean;
    private boolean isHome;
    /**
     * While true, changePlayItem returns at once, so no paging or player switching happens.
     */
    private boolean isPaused;
    /**
     * Holder that was playing at the last pause; onDestroy destroys it.
     */
    private QjBaseNewsInfoVideoHolder mCurVideoHolder;
    private QjBaseNewsInfoVideoHolder mCurrentHolder;
    /**
     * Set on container detach and cleared on attach; the delayed check in initViewListener pauses
     * only if it is still set.
     */
    private boolean isVideoDetach = false;
    private final boolean isFirstShowRemind = true;
    /***********
     * 列表位置
     *******************/
    private int firstTopDistance;
    /**
     * Y position of the playback line inside the list. For example, a 1080-pixel-wide screen gives
     * 1080 * 9 / 16 = 607 after integer division.
     */
    private int changeHeight;
    private String publishSource;
    private String currentVideoId;
    /**
     * The hide animators may come back null, and then no end listener is attached and this handler
     * never sets the view to GONE.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE:
                    ObjectAnimator animator = ViewAnimUtils.createHideAnimator(refreshTipsTv);
                    if (animator != null) {
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The animation ends later, so the view reference is checked again
                                // at that point.
                                if (refreshTipsTv == null) {
                                    return;
                                }
                                refreshTipsTv.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case MSG_LOADING_HIDE:
                    ObjectAnimator objectAnimator = ViewAnimUtils.createHideAnimator(srlClassicsCenter);
                    if (objectAnimator != null) {
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) {
                                    return;
                                }
                                srlClassicsCenter.setVisibility(View.GONE);
                                // The tip is shown only after the loading header is gone, using
                                // the page stored by the most recent onLoadDataFinish.
                                showFinishTips(mDatas);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Last page passed to onLoadDataFinish; it is kept only so the finish tip can show its size.
     */
    private List<QjWeatherVideoBean> mDatas;
    private NewsScrollListener mNewsScrollListener = null;
    /**
     * Stays false until the first onResume, so that first resume leaves isPaused unchanged.
     */
    private boolean isFirstResume = false;
    /**
     * True until the first onLoadDataFinish; it makes requestVideoData show the loading view and
     * allows the weatherForecastBean fallback.
     */
    private boolean mFirstRequest = true;
    /**
     * Set true on every finished load and false when a page comes back empty; it gates the
     * prefetch in changePlayItem.
     */
    private boolean mHasMoreData = false;
    /**
     * In-flight flag set by requestVideoData and cleared only in onLoadDataFinish.
     */
    private boolean mIsLoadData;
    /**
     * True until the user first drags or scrollToOuterClickPosition runs, so the outer-click
     * scroll happens at most once.
     */
    private boolean firstAdShow = true;
    /**
     * Last state from onScrollStateChanged; onScrolled calls changePlayItem with this stored
     * state.
     */
    private int mNewState;
    public Animation animation = null;

    /**
     * Reads adapter positions, not child indexes, for the paging check, and runs it before the
     * playback gates so paging still happens when switching is disabled. For example, with 20
     * items lastItem is 19, so a last visible position of 17 gives 17 + 2 >= 19 and requests the
     * next page.
     */
    private void changePlayItem(RecyclerView recyclerView) {
        if (isPaused) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int lastItem = videoAdapter.getItemCount() - 1;
        if (lastVisibleItem + 2 >= lastItem && mHasMoreData) {
            requestVideoData(false);
        }
        if (QjBaseNewsInfoVideoHolder.sIsDisable) {
            return;
        }
        // After the user taps a video, a resting list keeps that choice instead of moving
        // playback.
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && QjBaseNewsInfoVideoHolder.sIsClicked) {
            return;
        }
        // A drag at the very bottom changes nothing. Any other drag clears the click flag, so
        // automatic switching takes over again.
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (!recyclerView.canScrollVertically(1)) return;
            // A second end-of-list test from scroll metrics: extent plus offset reaching the range
            // means the bottom is on screen.
            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
                return;
            }

            if (QjBaseNewsInfoVideoHolder.sIsClicked) {
                QjBaseNewsInfoVideoHolder.sIsClicked = false;
            }
        }

        // At rest at the bottom, with the last item already playing, that player is kept.
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!recyclerView.canScrollVertically(1)) {
                if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null && QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.mPosition == videoAdapter.getItemCount() - 1) {
                    return;
                }
            }
        }

        // The settling state is skipped, so switching happens only while dragging or at rest.
        if (mNewState != RecyclerView.SCROLL_STATE_DRAGGING && mNewState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // Child indexes run from 0 to the count of visible rows minus one, because getChildAt
        // counts laid-out children, not adapter positions.
        int lastIndex = lastVisibleItem - firstVisibleItem;

        View childAt = null;
        for (int i = 0; i <= lastIndex; i++) {
            View itemView = recyclerView.getChildAt(i);
            if (itemView == null) {
                continue;
            }
            int top = itemView.getTop();
            int bototm = itemView.getBottom();
            // 找到跨越播放分界线的条目
            if (top <= changeHeight && bototm >= changeHeight) {
                childAt = itemView;
                break;
            }
        }

        // The holder is stored as the row's view tag, and only a row whose cover is present and
        // enabled takes over playback.
        if (childAt != null && childAt.getTag() instanceof QjBaseNewsInfoVideoHolder) {
            QjBaseNewsInfoVideoHolder tag = (QjBaseNewsInfoVideoHolder) childAt.getTag();
            if (tag.mCoverView != null && tag.mCoverView.isEnabled()) {
                tag.changePlayerView();
            }
        }
    }

    public void lastViewHolderIsNews(boolean isNews) {
        // Pauses playback when the last holder is not a news item.
        if (!isNews) {
            onPauseFragment();
        }
    }

    private void cleanAnim() {
        mRefreshIv.clearAnimation();
    }

    /**
     * 去掉列表中与传入视频重复的数据，并把传入视频放到第一位
     *
     * @param list
     */
    private void firstRequestCheckIsRepeatData(List<QjWeatherVideoBean> list) {
        // The list is left unchanged if it or weatherForecastBean is null. Otherwise only the
        // first row with the same videoId is removed and the bean goes first: [A,B,C] with bean B
        // gives [B,A,C], and bean D gives [D,A,B,C].
        if (null == list || null == weatherForecastBean) {
            return;
        }

        int size = list.size();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
        QjWeatherVideoBean repeatBean = null;
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean bean = list.get(i);
            if (weatherForecastBean != null && TextUtils.equals(bean.videoId, weatherForecastBean.videoId)) {
                repeatBean = bean;
                break;
            }
        }
        if (repeatBean != null) {
            list.remove(repeatBean);
        }
        list.add(0, weatherForecastBean);
    }

    private void initListener() {
        // The refresh button is throttled, spins its icon, logs a click statistic and then
        // requests a refresh.
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickThrottle.isThrottled()) {
                    return;
                }
                startAnim();
                TabStore.getLastTabOrDefault();
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestVideoData(true);
            }
        });
    }

    private void initRecyclerView() {
        firstTopDistance = (int) (getContext().getResources().getDimension(R.dimen.qj_dp_135));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(videoAdapter);
        //先清空之前绑定的监听器，防止重复添加
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of a jump below the visible range, started once the first smooth
                // scroll has come to rest.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    // Once the user drags, scrollToOuterClickPosition will no longer jump to the
                    // outer-click position.
                    firstAdShow = false;
                }
                mNewState = newState;
                // Exceptions from changePlayItem are caught, so the outer listener still gets the
                // state change.
                try {
                    changePlayItem(recyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Reports how far position 0 has moved up, clamped to firstTopDistance, and
                    // only while that row is laid out and its top is negative. For example, with a
                    // cap of 405, a top of -100 reports (-100, 405) and a top of -500 reports
                    // (-405, 405).
                    changePlayItem(recyclerView);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager == null) {
                        return;
                    }
                    View childAt = linearLayoutManager.findViewByPosition(0);
                    if (childAt == null) {
                        return;
                    }
                    int top = childAt.getTop();
                    if (top < 0 && mNewsScrollListener != null) {
                        if (top > -firstTopDistance) {
                            mNewsScrollListener.onScroll(top, firstTopDistance);
                        } else {
                            mNewsScrollListener.onScroll(-firstTopDistance, firstTopDistance);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initRefreshView() {
        // Pull-to-refresh and load-more start disabled, and onLoadDataFinish enables load-more
        // after the first result.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener2() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(false);
            }
        });
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initStatusView() {
        //初始化逻辑错误页面的配置
        statusView.setStatusConfig(new StatusViewConfig.StatusViewConfigBuilder().setRetryClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isRapidClick()) {
                return;
            }
            requestVideoData(true);
        }).setEmptyClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isRapidClick()) {
                return;
            }
            requestVideoData(true);
        }).build());
    }

    private void initViewId() {
        // Copies the binding's views into fields, so it must run after inflation and before
        // initData uses any of them.
        statusView = itemBinding.statusView;
        mRecyclerView = itemBinding.videoRecyclerView;
        mSmartRefreshLayout = itemBinding.smartRefreshLayout;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        videoContainer = itemBinding.videoContainer;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;
        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
    }

    private void initViewListener() {
        videoContainer.setViewStatusListener(new ViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                isVideoDetach = false;
            }

            @Override
            public void onDetachFromWindow() {
                // Detach pauses only after 200 ms, and only if the container has not been
                // reattached by then, which clears the flag. Because the runnable runs later,
                // setting the flag after posting still takes effect.
                videoContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isVideoDetach) {
                            onPauseFragment();
                        }
                    }
                }, 200);
                isVideoDetach = true;
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {

            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }
        });
    }

    public static QjVideoNewsFragment newInstance(String statisticType) {
        // Stores statisticType under the key that initData reads back into mStatisticType.
        QjVideoNewsFragment videoNewsFragment = new QjVideoNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticType);
        videoNewsFragment.setArguments(bundle);
        return videoNewsFragment;
    }

    private void onPauseFragment() {
        // Marks the fragment paused and remembers the playing holder so onDestroy can release it.
        isPaused = true;
        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            mCurVideoHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onPause();
        }
    }

    private void requestVideoData(boolean isRefresh) {
        // Calls made while a load is in flight are dropped. The first request also shows the full
        // loading view.
        if (mIsLoadData) {
            return;
        }
        mIsLoadData = true;
        if (mFirstRequest) {
            showLoading();
        }
    }

    private void setIntentVideoInfo() {
        // Marks the passed-in bean as new data unless the fragment is on the home page.
        if (weatherForecastBean == null) return;
        weatherForecastBean.isNewData = !isHome;
        mLikeNum = weatherForecastBean.likeNum;
    }

    private void showFinishTips(List<QjWeatherVideoBean> list) {
        // Builds the update count tip. For example, 8 items formats the string with "8", and an
        // empty list uses the no-data string instead.
        if (refreshTipsTv == null || list == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        int size = list.size();
        String updateTips = String.format(getActivity().getResources().getString(R.string.qj_view_update_news), "" + size);
        // 没有新内容
        if (list.size() == 0) {
            updateTips = getActivity().getResources().getString(R.string.qj_view_update_news_nodata);
        }

        refreshTipsTv.setText(updateTips);
        boolean isShow = ViewAnimUtils.shouldAutoHide(refreshTipsTv, null);
        if (!isShow) {
            return;
        }
        // Removing any pending hide first restarts the DELAY_TIME countdown instead of stacking
        // messages.
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }

    private void showLoadingView() {
        // The status view's loading page comes up first, then its header animation starts.
        if (statusView != null) {
            statusView.showLoading();
        }
        startLoadingAnimation();
    }

    private void startAnim() {
        // The spin animation is built once and reused, repeating forever with a linear
        // interpolator; cleanAnim clears it 500 ms after stopLoadingView.
        if (null == animation) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.qj_refresh_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        mRefreshIv.startAnimation(animation);
    }

    private void startLoadingAnimation() {
        // 从 statusview 的加载页面中获取 LottieAnimationView 的引用，启动即时刷新动画
        if (statusView != null) {
            mLottieView = statusView.findViewById(R.id.lottie_refresh_header);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLottieView.setRepeatCount(Animation.INFINITE);
            // One helper is created per fragment and reused on later loads.
            if (this.mLottieHelper == null) {
                this.mLottieHelper = new LottieHelper(mLottieView);
            }
            this.mLottieHelper.startLoading(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void stopLoadingView() {
        // Stops the header animation and hides the status view, then stops the refresh icon 500 ms
        // later.
        if (mLottieHelper != null) {
            mLottieHelper.stop();
        }
        if (null != statusView) {
            statusView.setVisibility(View.GONE);
        }
        DelayedTaskUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        }, 500);
    }

    private void updateErrorUI(boolean isNetConnected) {
        // Picks the error page when a network is available and the no-network page otherwise.
        if (isNetConnected) {
            statusView.showErrorView();
        } else {
            statusView.showNoNetworkView();
        }
    }

    @Override
    public void closeAd(QjInfoStreamAd qjInfoAd) {
        // Null ad or null adapter is ignored.
        if (null != qjInfoAd && null != videoAdapter) {
            videoAdapter.closeAd(qjInfoAd);
        }
    }

    public ChildRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is created first because initRecyclerView attaches it. initData() runs next
        // because it reads the arguments and sets changeHeight.
        videoAdapter = new QjVideoNewsAdapter(getActivity());
        initListener();
        initData();
        initRecyclerView();
        initRefreshView();
        initStatusView();
        initViewListener();
    }

    @Override
    public void insertHotWeatherFirstAd(QjInfoStreamAd qjInfoAd) {
        // Puts the ad at the first adapter position; a null ad or adapter is ignored.
        if (null != qjInfoAd && null != videoAdapter) {
            videoAdapter.insertFirstPositionAd(qjInfoAd);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated without attaching it to the container, and initViewId fills the
        // view fields from it.
        itemBinding = QjFragmentNewsVideoLayoutBinding.inflate(inflater, container, false);
        initViewId();
        return itemBinding.getRoot();
    }

    @Override
    public void lazyFetchData() {
        // The first lazy fetch is a refresh, so it goes through the first-request loading path.
        requestVideoData(true);
    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onDestroy() {
        // Releases the adapter and the remembered holder. It also unregisters from the event bus
        // to match the register in initData.
        super.onDestroy();
        if (videoAdapter != null) {
            videoAdapter.onDestroy();
            videoAdapter = null;
        }
        if (mCurVideoHolder != null) {
            mCurVideoHolder.onDestroyed();
            mCurVideoHolder = null;
        }
        EventBus.getDefault().unregister(this);
        QjConfigManage.releaseAll();
    }

    public void onLoadDataFinish(boolean isRefresh, List<QjWeatherVideoBean> data) {
        // Null data means the load failed, and an empty list means there are no more pages.
        if (null == mSmartRefreshLayout) {
            return;
        }
        // Clears the in-flight flag so later scrolls or refresh clicks can request again.
        mIsLoadData = false;
        mHasMoreData = true;
        boolean isHaveData = false;
        if (data != null) {
            isHaveData = true;
        }
        mDatas = data;
        if (isRefresh) {
            // Removing any pending hide keeps it to a single loading-header fade, which then shows
            // the count tip.
            mHandler.removeMessages(MSG_LOADING_HIDE);
            mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
        }
        if (isHaveData) {
            if (data.size() <= 0) {
                mHasMoreData = false;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        mSmartRefreshLayout.finishRefresh(isHaveData);
        // Load-more is enabled after any result, even a failed one.
        mSmartRefreshLayout.setEnableLoadMore(true);
        stopLoadingView();
        if (mNewsScrollListener != null) {
            mNewsScrollListener.onRefresh(isHaveData);
        }
        if (isHaveData) {
            if (isRefresh) {
                setIntentVideoInfo();
                // After a refresh, the next page to ask for is page 2.
                mCurPageNum = 2;
                videoAdapter.replace(data);
                // The playing holder belonged to the replaced rows, so it is destroyed and
                // cleared.
                if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onDestroyed();
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
                }
                //天气热点
                if (isWeatherHot) {
                    mPresenter.loadHotWeatherFirstAd(getActivity(), 0, StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticType);
                }
                mRecyclerView.scrollToPosition(0);
            } else {
                videoAdapter.addData(data);
                mCurPageNum++;
            }
        } else if (mFirstRequest && weatherForecastBean != null) {
            List<QjWeatherVideoBean> list = new ArrayList<>();
            list.add(weatherForecastBean);
            videoAdapter.replace(list);
        }

        // An empty adapter shows the error or no-network page, based on the current connection.
        if (videoAdapter.getItemCount() == 0 && statusView != null) {
            updateErrorUI(NetworkUtils3.isNetworkAvailable(getActivity()));
        }
        mFirstRequest = false;
    }

    @Override
    public void updateNetwork(boolean isAvailable, boolean isWifiConnected) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the holder that was playing before the pause is applied.
        mCurrentHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
        onPauseFragment();
    }

    @Override
    public void setupView(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume after the first clears isPaused, and any current player resumes.
        if (isFirstResume) {
            isPaused = false;
        }
        isFirstResume = true;
        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResume();
        }
        QjStatisticHelper.showEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), TabStore.getLastTabOrDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscriber
    public void pauseVideo(String action) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), action)) {
            onPauseFragment();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void refreshData() {
        // Public hook that reloads the feed as a refresh.
        requestVideoData(true);
    }

    public void requestVideoUrl(String videoId, VideoUrlCallback callback) {
        // Nothing happens until the presenter has been injected.
        if (mPresenter != null) {
            mPresenter.requestVideoUrl(videoId, callback);
        }
    }

    public void scrollToCurrentItem(String videoId) {
        // Searches the adapter's full list, ads included, so the index is an adapter position. It
        // falls back to 0 if no video matches.
        if (videoAdapter == null || videoAdapter.getVideoDataList() == null) {
            return;
        }
        isPaused = false;
        int scrollToPosition = 0;
        List<Object> list = videoAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            Object object = list.get(i);
            if (object instanceof QjWeatherVideoBean) {
                QjWeatherVideoBean entity = (QjWeatherVideoBean) object;
                if (TextUtils.equals(entity.videoId, videoId)) {
                    scrollToPosition = i;
                    break;
                }
            }
        }
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + scrollToPosition);
        int currentPosition = scrollToPosition;
        // The jump runs 200 ms later and re-checks the adapter, because the fragment may be
        // destroyed by then.
        DelayedTaskUtils.postDelayed(() -> {
            if (videoAdapter == null) {
                return;
            }
            if (currentPosition < 0 || null == mRecyclerView) {
                return;
            }
            smoothMoveToPosition(mRecyclerView, currentPosition);
            // At position 0 the current player resumes automatically.
            if (currentPosition == 0 && videoAdapter != null) {
                if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResumeAuto();
                }
            }
        }, 200);
    }

    public void scrollToOuterClickPosition() {
        // 外部点击的位置广告进行滚动
        if (mToPosition > 0 && firstAdShow) {
            smoothMoveToPosition(mRecyclerView, mToPosition);
        }
        firstAdShow = false;
    }

    public void setIsWeatherHot(boolean isWeatherHot) {
        this.isWeatherHot = isWeatherHot;
    }

    public void setOnNewsScrollListener(NewsScrollListener listener) {
        mNewsScrollListener = listener;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hidden pages pause playback, and visible ones allow switching again.
        if (!isVisibleToUser) {
            onPauseFragment();
            isPaused = true;
        } else {
            isPaused = false;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Builds the fragment component from the app component and this fragment, then injects
        // this fragment's members.
        FragmentComponentFactory.builder().appComponent(appComponent).fragment(this).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    public void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // Needs at least one laid-out child to read the visible range. For example, with rows 5 to
        // 9 visible, target 7 scrolls by the top of child index 2, and target 15 scrolls toward it
        // and then finishes in the scroll listener.
        if (mRecyclerView == null) {
            return;
        }
        if (mRecyclerView.getChildCount() <= 0) {
            return;
        }

        mToPosition = position;
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前 大范围移动
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在可见范围之内 小范围移动
            int movePosition = position - firstItem;
            // Scrolling by the child's top lines that row up with the top of the list.
            int top = mRecyclerView.getChildAt(movePosition).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            // 第三种可能:跳转位置在最后可见项之后,则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置,再通过onScrollStateChanged控制再次调用当前移动到指定位置
            mRecyclerView.smoothScrollToPosition(position);
            mShouldScroll = true;
        }
    }

    public void initData() {
        // Reads every argument when present; mStatisticType and currentVideoId fall back to an
        // empty string.
        if (getArguments() != null) {
            weatherForecastBean = (QjWeatherVideoBean) getArguments().getSerializable(weatherForecastResponseEntityKey);
            isHome = getArguments().getBoolean(MISHOME, false);
            isMore = getArguments().getBoolean(ISSHOWMORE, false);
            mStatisticType = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            currentVideoId = getArguments().getString(CURRENT_VIDEO_ID_KEY, "");
        }
        // setIsWeatherHot must be called before this runs for the refresh button to be hidden.
        if (isWeatherHot) {
            refreshLayout.setVisibility(View.GONE);
        }

        setIntentVideoInfo();
        // Resets the static playback state shared by holders, so nothing from another list's
        // player carries over.
        QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
        QjBaseNewsInfoVideoHolder.sIsClicked = false;
        QjBaseNewsInfoVideoHolder.sIsDisable = false;
        changeHeight = DensityUtils.getScreenWidth(mContext) * 9 / 16;
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        // Layout resource id for this fragment's layout.
        return R.layout.qj_fragment_news_video_layout;
    }
}
