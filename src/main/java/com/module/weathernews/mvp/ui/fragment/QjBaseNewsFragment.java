/*
 * Shows a paged news feed for one channel in a RecyclerView wrapped in a SmartRefreshLayout, with
 * a StatusView covering the loading, error and no-network states. setupView reads the channel
 * settings from the arguments, onCreateView binds the views, and onViewCreated wires the refresh
 * layout, the list, the click handlers and the loading animation. Every reload path sets
 * mPageIndex back to 1 and calls requestData; results come back through getNewsList into
 * onSuccess, failures through onError, and both end in finishStatus. The mHandler messages and
 * cancelLoading hide the loading header and the result tip with animations, and they share
 * mPageIndex, listData and isDestory with the data path.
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
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.module.weathernews.databinding.QjNoMoreDataItemBinding;
import com.module.weathernews.mvp.presenter.QjNewsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppComponent2;
import unnamed.ClickGuard;
import unnamed.ClickThrottle2;
import unnamed.CollectionUtils;
import unnamed.DelayedTaskUtils;
import unnamed.LoadMoreListener;
import unnamed.LottieHelper;
import unnamed.Logger2;
import unnamed.MonitorUtils;
import unnamed.NetworkUtils3;
import unnamed.NewsRequestListener;
import unnamed.NewsScrollListener;
import unnamed.NewsView;
import unnamed.OnRefreshListener2;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TabStore;
import unnamed.ViewAnimUtils;
import unnamed.RefreshLayout;

/**
 * Acts as the view for QjNewsPresenter and as the refresh and load-more listener of its own
 * SmartRefreshLayout.
 */
public class QjBaseNewsFragment extends AppBaseFragment<QjNewsPresenter> implements NewsView, LoadMoreListener, OnRefreshListener2 {
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Handler message that fades out refreshTipsTv; showFinishTips schedules it DELAY_TIME ms
     * after the tip appears.
     */
    private final static int MSG_HIDE = 123;
    /**
     * Handler message that fades out the srlClassicsCenter loading header and then shows the
     * result tip.
     */
    private final static int MSG_LOADING_HIDE = 124;
    public static final int DELAY_TIME = 2000;

    public String currentNewsFlag;
    /**
     * Page to request next, starting at 1. onSuccess increments it after each delivered page, and
     * onRefresh, lazyFetchData and refreshData set it back to 1. Page 1 is the only page that
     * notifies requestListener, hides the loading header and shows the error views on an empty
     * result.
     */
    public int mPageIndex = 1;
    public int mPageNums = 10;

    /**
     * Reusable buffer that onSuccess clears and refills on every result, adds ad placeholders to,
     * and hands to the adapter. The loading-header hide animation also reads it to build the
     * result tip.
     */
    public List<CommItemBean> listData;
    /**
     * 初始化布局
     */
    public QjNewsFragmentBinding itemBinding;
    public QjNoMoreDataItemBinding noMoreDataItemBinding;
    /**
     * 状态布局，包括正在加载中，加载失败，没有数据等
     */
    public StatusView mStatusView;
    /**
     * 列表
     */
    public  ChildRecyclerView recyclerView;
    /**
     * 上拉下拉
     */
    public  SmartRefreshLayout smartRefreshLayout;
    /**
     * Set in onDestroyView; once it is true, onError and onSuccess return before touching any
     * views.
     */
    private boolean isDestory = false;
    private ClassicsHeader mRefreshHeader = null;
    /**
     * 底部视图
     */
    public View noMoreDataView;
    public  RelativeLayout rl_info_stream_layout;
    /**
     * 刷新结果提示的view
     */
    public TextView refreshTipsTv;
    /**
     * 下拉刷新框视图
     */
    public ImageView srlClassicsIcon;
    public RelativeLayout srlClassicsCenter;
    public RelativeLayout refreshLayout;
    public ImageView mRefreshIv;

    /***
     * 已经加载列表的item数量
     */
    public int size = 0;

    public AdFrameLayoutContainer mFrameLayoutContainer;
    /**
     * Comes from the jump params; when it is true, cancelLoading never sends MSG_LOADING_HIDE.
     */
    private boolean disableRefresh = false;
    /**
     * Pixel size of R.dimen.qj_x164, loaded in initRecyclerView and used as the clamp for the
     * scroll offsets sent to mNewsScrollListener.
     */
    private int firstTopDistance;
    private String mChannelName = "";
    private final boolean moveEnd = true;
    public String mSource;
    private QjInfoNewsAdapter mInfoAdapter;
    private LinearLayoutManager layoutManager;
    private QjNewsJumpParamsBean paramsBean;
    public String mStatisticType = "";
    /**
     * When it is false, showFinishTips shows the tip only for an empty result.
     */
    private boolean isFirstShowRemind = true;
    /**
     * Weather-hot mode: it fixes currentNewsFlag, hides the refresh button, recolors the tip and
     * puts an extra ad at the top of a replaced list.
     */
    private boolean isWeatherHot;
    public String mChannelID;

    /**
     * Whether adapter position adPosition was inside the visible range at the last scroll-state
     * change; it is compared with the new value so that monitor URLs are reported only when the
     * item comes into view.
     */
    public boolean isVisible = false;
    public int adPosition = 31;

    /**
     * 加载中动画
     */
    private LottieAnimationView mLottieView;
    private LottieHelper mLottieHelper;
    public float mAlpha = 0.0f;
    private boolean isFirst = true;
    public NewsRequestListener requestListener;

    /**
     * Stores the params bean in the arguments Bundle. setupView reads it back using the same key
     * expression, so the two must stay in sync.
     */
    public static QjBaseNewsFragment newInstance(QjNewsJumpParamsBean paramsBean) {
        QjBaseNewsFragment newsFragment = new QjBaseNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsBean);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_news_fragment;
    }

    @Override
    public void setupView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            paramsBean = (QjNewsJumpParamsBean) arguments.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (paramsBean != null) {
                // The chained assignment gives both fields the channel name; mStatisticType then
                // gets a prefix a few lines below.
                mStatisticType = mChannelName = paramsBean.channelName;
                mChannelID = paramsBean.channelID;
                mSource = paramsBean.source;
                isFirstShowRemind = paramsBean.isFirstShowRemind;
                isWeatherHot = paramsBean.isWeatherHot;
                if (isWeatherHot) {
                    // Weather-hot mode ignores the bean's flag and uses a fixed one, which decides
                    // the ad positions that the presenter returns.
                    currentNewsFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    currentNewsFlag = paramsBean.currentNewsFlag;
                }
                disableRefresh = paramsBean.disableRefresh;
            }
            // Runs whenever arguments exist, even when no bean was found, so in that case
            // mStatisticType ends up as the prefix alone.
            mStatisticType = StringDecoder.decode(new byte[]{}, new byte[]{}) + mStatisticType;
        }
    }

    /**
     * The listener is told only about page-1 results, with true when the list is non-empty.
     */
    public void setSingleNewsRequestListener(NewsRequestListener newsRequestListener) {
        requestListener = newsRequestListener;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void initPresenter() {
        Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // initPresenter only writes a log line here; no presenter is created in this method.
        initPresenter();
    }

    @Override
    public void updateNetwork(boolean conn, boolean isWifi) {

    }

    /**
     * Called from onViewCreated, after onCreateView has bound every view field; it dereferences
     * refreshTipsTv and the other bound views, so it cannot run earlier.
     */
    public void initCurData() {
        if (isWeatherHot) {
            refreshTipsTv.setBackgroundColor(mContext.getResources().getColor(R.color.qj_color_f64545));
        }
        initRefreshLayout();
        initRecyclerView();
        initListener();
        startLoadingAnimation();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // In weather-hot mode the manual refresh button is hidden and the tip text is recolored.
        if (isWeatherHot) {
            refreshLayout.setVisibility(View.GONE);
            refreshTipsTv.setTextColor(mContext.getResources().getColor(R.color.qj_news_header_color));
        }
    }

    /**
     * Pull-to-refresh and load-more both start out disabled. onSuccess turns load-more on, and
     * onError turns it on only when the adapter already has items.
     */
    private void initRefreshLayout() {
        mRefreshHeader = new ClassicsHeader(getActivity());
        // Blocks touches on the list while a refresh is in progress.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setRefreshHeader(mRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Builds and shows the "N new items" tip after a load. It returns early when the view, the
     * data or the activity is missing.
     */
    private void showFinishTips(List<CommItemBean> data) {
        if (refreshTipsTv == null) return;
        if (data == null) return;
        if (getActivity() == null) {
            return;
        }
        String tipString;
        int newsCount = 0;
        // Only QjInfoItemBean entries whose ctype and dtype are both non-empty and differ from two
        // excluded values are counted; ads and other beans are skipped. For example, 10 items
        // where 2 have an empty dtype give a count of 8.
        for (CommItemBean commItemBean : data) {
            if (commItemBean instanceof QjInfoItemBean) {
                QjInfoItemBean mInfoItemBean = (QjInfoItemBean) commItemBean;
                if (mInfoItemBean != null && !TextUtils.isEmpty(mInfoItemBean.getCtype()) && !TextUtils.isEmpty(mInfoItemBean.getDtype()) && !TextUtils.equals(mInfoItemBean.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{})) && !TextUtils.equals(mInfoItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    newsCount++;
                }
            }
        }

        tipString = String.format(getActivity().getResources().getString(R.string.qj_refresh_tips), newsCount + "");
        // An empty result replaces the count text with the empty-result text.
        if (data.size() == 0) {
            tipString = getActivity().getResources().getString(R.string.qj_refresh_empty_tips);
        }

        refreshTipsTv.setText(tipString);
        boolean isShow;
        // With isFirstShowRemind off, a non-empty result hides the tip; otherwise showWithAnim
        // decides whether the tip actually appeared.
        if (!isFirstShowRemind && data.size() > 0) {
            refreshTipsTv.setVisibility(View.GONE);
            isShow = false;
        } else {
            isShow = ViewAnimUtils.showWithAnim(refreshTipsTv, null);
        }

        if (!isShow) return;
        // Removing any pending MSG_HIDE first restarts the 2000 ms timer on back-to-back
        // refreshes, so only one hide is ever queued.
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }

    private void initListener() {
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The button is ignored while the tip is on screen or the loading header is
                // visible, which keeps a reload from starting in the middle of either animation.
                if (refreshTipsTv.getVisibility() == View.VISIBLE) {
                    //消息飞入动画时按钮不可点击
                    return;
                } else if (srlClassicsCenter.getVisibility() == View.VISIBLE) {
                    //下拉刷新中下按钮不可点击
                    return;
                }

                if (ClickThrottle2.isThrottled()) {
                    return;
                }

                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Starts the endless spin of the refresh icon; cancelLoading stops it 500 ms after
                // the result arrives.
                startAnim();
                refreshData();
            }
        });

        // The error and no-network retry buttons both reload from page 1, with rapid clicks
        // filtered out.
        mStatusView.setConfig(new StatusViewConfig.StatusViewConfigBuilder().setErrorRetryListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard.isRapidClick()) {
                return;
            }
            refreshData();
        }).setNoNetRetryListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard.isRapidClick()) {
                return;
            }
            refreshData();
        }).build());
    }

    private NewsScrollListener mNewsScrollListener = null;

    public void setOnNewsScrollListener(NewsScrollListener listener) {
        mNewsScrollListener = listener;
    }

    /**
     * Creates the adapter and a LinearLayoutManager. Existing scroll listeners are cleared before
     * the new one is added, so calling this again does not stack duplicate listeners.
     */
    private void initRecyclerView() {
        firstTopDistance = (int) getContext().getResources().getDimension(R.dimen.qj_x164);
        mInfoAdapter = new QjInfoNewsAdapter(getActivity(), mStatisticType, getLifecycle());
        recyclerView.setAdapter(mInfoAdapter);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts an event with the new scroll state on every state change, for the ad items
                // to react to.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                boolean oldVisible = isVisible;
                // For example, with the first visible item at 28 and the last at 34, adPosition 31
                // counts as visible.
                isVisible = adPosition >= layoutManager.findFirstVisibleItemPosition() && adPosition <= layoutManager.findLastVisibleItemPosition();
                // Reports the view-monitor URLs only when the item at adPosition goes from hidden
                // to visible and is a QjResultBean. The list lookup runs only after isVisible is
                // true.
                if (isVisible&&!oldVisible&&mInfoAdapter.getmList().get(adPosition) instanceof QjResultBean) {
                    QjResultBean resultBean = (QjResultBean) mInfoAdapter.getmList().get(adPosition);
                    if (resultBean.getViewMonitorUrls()!=null){
                        MonitorUtils.getInstance().reportUrls(getContext(),resultBean.getViewMonitorUrls());
                    }
                }
                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                // Only the view at position 0 is tracked; once it scrolls out of the layout,
                // findViewByPosition returns null and no offset is sent.
                View firstView = layoutManager.findViewByPosition(0);
                if (firstView == null) {
                    return;
                }
                int topDistance = firstView.getTop();
                // A negative top means the header has scrolled up. The offset is clamped at
                // -firstTopDistance: with a clamp of 300, a top of -120 is sent as is, and a top
                // of -450 is sent as -300.
                if (topDistance < 0) {
                    //padding顶格回调
                    if (mNewsScrollListener != null) {
                        if (topDistance > -firstTopDistance) {
                            mNewsScrollListener.onScroll(topDistance, firstTopDistance);
                        } else {
                            mNewsScrollListener.onScroll(-firstTopDistance, firstTopDistance);
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies the binding's views into the public fields that the rest of the fragment and any
     * subclasses use.
     */
    private void initViewId() {
        recyclerView = itemBinding.newsRecyclerview;
        smartRefreshLayout = itemBinding.smartRefreshLayout;
        noMoreDataView = noMoreDataItemBinding.getRoot();
        rl_info_stream_layout = itemBinding.rlInfoStreamLayout;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;
        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        mStatusView = itemBinding.commLoadingStatusview;
        mFrameLayoutContainer = itemBinding.layoutContainer;
    }

    /**
     * 动画
     */
    public Animation animation = null;

    private void cleanAnim() {
        mRefreshIv.clearAnimation();
    }

    /**
     * The Animation is loaded once and reused; it repeats forever with a linear interpolator until
     * cleanAnim clears it.
     */
    private void startAnim() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.qj_news_refresh);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            animation.setInterpolator(linearInterpolator);
        }
        mRefreshIv.startAnimation(animation);
    }

    /**
     * Shows the status loading view and plays the Lottie animation inside it. The helper is
     * created only once, and a running animation is not restarted on repeated requests.
     */
    private void startLoadingAnimation() {
        mStatusView.showLoadingView();
        if (mStatusView != null) {
            mLottieView = mStatusView.findViewById(R.id.anima_important_view);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            if (!mLottieHelper.isAnimating()) {
                mLottieHelper.startAnimation(getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Switches the status view to content and cancels the Lottie animation.
     */
    private void stopLoadingView() {
        if (mStatusView != null) {
            mStatusView.showContentView();
        }
        if (mLottieHelper != null) {
            mLottieHelper.cancelAnimation();
        }
    }

    /**
     * 初始化
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //初始化itemBinding
        itemBinding = QjNewsFragmentBinding.inflate(inflater, container, false);
        // The second binding is bound to the same root view, so initViewId can read noMoreDataView
        // from it.
        noMoreDataItemBinding = QjNoMoreDataItemBinding.bind(itemBinding.getRoot());

        initViewId();
        return itemBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initCurData runs before super.onViewCreated, so the list and listeners are ready before
        // the base class continues.
        initCurData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page-show event on every resume, with the last tab and the channel name.
        QjStatisticHelper.showEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), TabStore.getLastTabOrDefault(), mChannelName);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {

        if (smartRefreshLayout != null) {
            // Nulling smartRefreshLayout makes onSuccess return early, and it makes onError and
            // finishStatus skip the refresh-layout calls for responses that arrive after
            // destruction.
            smartRefreshLayout = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }

        isDestory = true;
        super.onDestroyView();
    }

    /**
     * Common entry point for all loads; it reuses the current mPageIndex, so load-more asks for
     * the next page and refresh paths ask for page 1.
     */
    public void requestData() {
        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mPageIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (getActivity() == null) {
            return;
        }
        //得判断当前fragment是否展示数据
        if (mInfoAdapter != null) {
            // With items already on screen the list stays visible and the loading view is
            // dismissed; with an empty list the full-screen loading animation is shown.
            if (mInfoAdapter.getItemCount() > 0) {
                //当前正在展示列表，不展示加载动画
                stopLoadingView();
            } else {
                startLoadingAnimation();
            }
        }
        requestNewsDatas();
    }

    public void requestNewsDatas() {

    }

    private void showLoadingTips() {

    }

    /**
     * Handles a failed request; position is only logged. It returns early after destruction or
     * without an activity.
     */
    public void onError(String data, int position) {
        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        if (isDestory) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Shows either the error view or the no-network view depending on connectivity.
        // finishStatus then sets the final state and marks the footer as having no more data.
        updateErrorUI(NetworkUtils3.isNetworkAvailable(getActivity()));
        finishStatus(false);
        if (smartRefreshLayout != null) {
            if (mInfoAdapter != null) {
                int itemCount = mInfoAdapter.getItemCount();
                // Load-more stays enabled only when there is existing content to append to.
                smartRefreshLayout.setEnableLoadMore(itemCount > 0);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getNewsList(String id, List<QjInfoItemBean> mList) {
        // Page-1 results notify requestListener and hide the loading header before the empty check
        // runs.
        if (requestListener != null && mPageIndex == 1) {
            requestListener.onResult(CollectionUtils.isNotEmpty(mList));
        }
        if (mPageIndex == 1) {
            cancelLoading(true);
        }
        // Only an empty first page gets a full-screen error. An empty later page goes to
        // onSuccess, which finishes with finishStatus(false).
        if (mPageIndex == 1 && (mList == null || mList.size() == 0)) {
            if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
                mStatusView.showNoNetView();
            } else {
                mStatusView.showErrorView();
            }
        } else {
            if (mList == null) {
                return;
            }
            mInfoAdapter.setYd_userid(id);
            // The second argument is true for page 1, where onSuccess replaces the list, and false
            // for later pages, where it appends.
            onSuccess(mList, mPageIndex == 1);
        }
    }

    /**
     * Despite its name, isLoadMore is true for the first page. When it is true, or when the
     * adapter is empty, the adapter content is replaced; otherwise the new items are appended.
     */
    public void onSuccess(List<QjInfoItemBean> mList, boolean isLoadMore) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        // The buffer is refilled before the destruction checks, so listData always holds the
        // latest page.
        listData.clear();

        if (mList != null) {
            listData.addAll(mList);
        }
        if (isDestory) {
            return;
        }
        if (smartRefreshLayout == null) {
            return;
        }
        if (mInfoAdapter == null) {
            return;
        }
        if (listData == null || listData.isEmpty()) {
            finishStatus(false);
            return;
        }

        // Inserts up to three ad placeholders while the list grows; the loop bound is re-read
        // after each insert. With n news items, an ad goes at index 1 if n is at least 2, at index
        // 5 if n is at least 5, and at index 9 if n is at least 8. For example, 10 items become 13
        // entries with ads at 1, 5 and 9. This is skipped when mContext is null or mSource matches
        // one excluded value.
        if (mContext != null && !TextUtils.equals(mSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            //在列表中特定位置插入广告
            for (int i = 0; i < listData.size(); i++) {
                if (i == 1) {
                    listData.add(1, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 1), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 5) {
                    listData.add(5, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 2), CommItemADBean.TYPE_AD_SECOND));
                } else if (i == 9) {
                    listData.add(9, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 3), CommItemADBean.TYPE_AD_THIRD));
                }
            }
        }

        // size counts the ad placeholders too, but not the weather-hot top ad added below.
        size = listData.size();
        int count = mInfoAdapter.getItemCount();
        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
        if (count > 0 && !isLoadMore) {
            Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mInfoAdapter.addData(listData);
        } else {
            Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (isWeatherHot) {
                // The weather-hot top ad is added only when the list is replaced, so it appears
                // once at index 0.
                listData.add(0, new CommItemADBean(StringDecoder.decode(new byte[]{}, new byte[]{}), CommItemADBean.TYPE_AD_FOURTH));
            }
            mInfoAdapter.replace(listData);
        }

        // Marks success, turns load-more on and advances to the next page; mPageIndex is read
        // before this increment when the ad slots are picked.
        finishStatus(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.finishRefresh(true);
        mPageIndex++;
    }

    /**
     * Maps page and slot to a presenter ad position. Page 1 uses AD1 to AD3 for slots 1 to 3. Page
     * 2 uses AD4 for slot 1 and AD5 for the others. Every later page uses AD5 for all slots. For
     * example, page 2, slot 3 gives AD5.
     */
    private String getNeedInsertAdPosition(int curPage, int insertIndex) {
        if (curPage == 1) {
            if (insertIndex == 1) {
                return mPresenter.getAdPositionAD1(currentNewsFlag);
            } else if (insertIndex == 2) {
                return mPresenter.getAdPositionAD2(currentNewsFlag);
            } else if (insertIndex == 3) {
                return mPresenter.getAdPositionAD3(currentNewsFlag);
            } else {
                return mPresenter.getAdPositionAD1(currentNewsFlag);
            }
        } else if (curPage == 2) {
            if (insertIndex == 1) {
                return mPresenter.getAdPositionAD4(currentNewsFlag);
            } else {
                return mPresenter.getAdPositionAD5(currentNewsFlag);
            }
        } else {
            return mPresenter.getAdPositionAD5(currentNewsFlag);
        }
    }

    /**
     * A null ad is ignored; otherwise the adapter places it.
     */
    public void insertAd(QjInfoStreamAd qjInfoStreamAd) {
        if (qjInfoStreamAd == null) {
            return;
        }
        mInfoAdapter.insertAd(qjInfoStreamAd);
    }

    public void insertHotWeatherFirstAd(QjInfoStreamAd qjInfoStreamAd) {
        if (qjInfoStreamAd == null) {
            return;
        }
        mInfoAdapter.insertFirstPositionAd(qjInfoStreamAd);
    }

    public void closeAd(QjInfoStreamAd qjInfoStreamAd) {
        if (qjInfoStreamAd == null) {
            return;
        }
        mInfoAdapter.closeAd(qjInfoStreamAd);
    }

    /**
     * The parameter means success. It first picks a screen: content plus footer when the adapter
     * has items, an error or no-network view when it is empty, and the no-network view when there
     * is no adapter. It then settles the refresh layout.
     */
    private void finishStatus(boolean loadMore) {
        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.VISIBLE);
                }
            } else {
                if (mStatusView != null) {
                    updateErrorUI(NetworkUtils3.isNetworkAvailable(getActivity()));
                }
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.GONE);
                }
            }
        } else {
            if (mStatusView != null) {
                mStatusView.showNoNetView();
            }
            if (noMoreDataView != null) {
                noMoreDataView.setVisibility(View.GONE);
            }
        }

        if (smartRefreshLayout != null) {
            // On success both indicators stop normally. On failure the refresh is marked failed
            // and the footer goes into the no-more-data state, which stops further load-more until
            // that state is reset.
            if (loadMore) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh(loadMore);
            } else {
                smartRefreshLayout.finishRefresh(loadMore);
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            if (mNewsScrollListener != null) {
                // Passes the outcome to the outer scroll listener, but only while the refresh
                // layout still exists.
                mNewsScrollListener.onRefresh(loadMore);
            }
        }
    }

    private void updateErrorUI(boolean isConnected) {
        if (isConnected) {
            mStatusView.showErrorView();
        } else {
            mStatusView.showNoNetView();
        }
    }

    /**
     * A failure resets size to 0. Only page 1 hides the loading header, and any queued hide is
     * removed first so it runs once; disableRefresh skips it entirely. The spinning refresh icon
     * is cleared 500 ms later in every case.
     */
    @Override
    public void cancelLoading(boolean isSuccess) {
        if (!isSuccess) {
            size = 0;
        }
        if (mPageIndex == 1) {
            mHandler.removeMessages(MSG_LOADING_HIDE);
            if (!disableRefresh) {
                mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
            }
        }
        DelayedTaskUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        }, 500);

    }

    /**
     * Runs the two hide animations. When the animator ends, the view is set to GONE; if
     * hideWithAnim returns null, neither that step nor the follow-up runs.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE:
                    ObjectAnimator objectAnimator = ViewAnimUtils.hideWithAnim(refreshTipsTv);
                    if (objectAnimator != null) {
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (refreshTipsTv == null) {
                                    return;
                                }
                                refreshTipsTv.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case MSG_LOADING_HIDE:
                    ObjectAnimator objectAnimator1 = ViewAnimUtils.hideWithAnim(srlClassicsCenter);
                    if (objectAnimator1 != null) {
                        objectAnimator1.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) {
                                    return;
                                }

                                srlClassicsCenter.setVisibility(View.GONE);
                                // The result tip is shown only after the loading header has
                                // disappeared, using whatever listData holds at that moment.
                                showFinishTips(listData);
                            }
                        });
                    }
                    break;
                default:
            }
        }
    };

    /**
     * Does not reset mPageIndex, so the request fetches the page after the last one delivered; it
     * needs both a presenter and an activity.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        Logger2.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mPresenter == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        requestData();
    }

    /**
     * Pull-to-refresh and the lazy first fetch both restart from page 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPageIndex = 1;
        requestData();
    }

    @Override
    public void lazyFetchData() {
        mPageIndex = 1;
        requestData();
    }

    private void doWithData(List<QjInfoItemBean> data) {

    }

    /**
     * 点击刷新的时候走这里
     */
    public void refreshData() {
        mPageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        requestData();
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst is cleared the first time the fragment becomes visible and stays false after
        // that.
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
            }
        }
    }
}
