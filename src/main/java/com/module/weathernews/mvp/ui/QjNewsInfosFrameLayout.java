/*
 * Shows a paged news feed for one channel inside an ad container, with a pull-to-refresh layout, a
 * loading, empty and error status view, and a refresh button. The constructor inflates and binds
 * the views, reads the jump parameters, sets up the refresh layout and the list, then requests
 * page 1 through NewsPresenter. The presenter answers through getNewsList, which passes the items
 * to renderNews. renderNews inserts ad entries, appends to or replaces the adapter data and
 * advances page; load-more reuses that page, while the refresh and reload paths reset it to 1. A
 * Handler field sequences the header and tip animations after a first page arrives.
 */
package com.module.weathernews.mvp.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.CollectionUtils;
import unnamed.ReportHelper;
import unnamed.RefreshLayout;
import unnamed.NewsScrollListener;
import unnamed.LoadDataListener;
import unnamed.TabStore;
import unnamed.StatusViewConfig;
import unnamed.LottieHelper;
import unnamed.Logger2;
import unnamed.ViewStatusListener;
import unnamed.ViewAnimUtils;
import unnamed.StringDecoder;
import unnamed.LoadMoreListener;
import unnamed.NetworkUtils3;
import unnamed.AppContextHolder4;
import unnamed.OnRefreshListener2;
import unnamed.ClickDebounce;
import unnamed.ClickThrottle;
import unnamed.NewsListView;
import unnamed.NewsPresenter;
import unnamed.SingleNewsRequestListener;

/**
 * Serves as the refresh layout's refresh listener, its load-more listener and the presenter's
 * view, so all three callbacks share one page counter and one adapter.
 */
public class QjNewsInfosFrameLayout extends AdFrameLayoutContainer implements LoadMoreListener, OnRefreshListener2,
        NewsListView {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public QjNewsFragmentBinding binding;

    public RelativeLayout infoStreamLayout;
    public ChildRecyclerView newsRecyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public ClassicsHeader refreshHeader;
    public LinearLayoutManager layoutManager;
    public QjInfoNewsAdapter adapter;

    public NewsPresenter newsManager;
    public ObjectAnimator rotateAnimator;
    public TextView refreshTips;
    public RelativeLayout refreshButton;

    public RelativeLayout classicsCenter;
    public ImageView classicsIcon;
    public TextView classicsTitle;
    public LottieAnimationView lottieView;
    public LottieHelper lottieHelper;
    public ImageView refreshImage;
    public RelativeLayout refreshTipsLayout;

    public String channelId;
    public String channelName = "";
    public String channelTag = "";
    public String source;
    public List<CommItemBean> items;
    /**
     * Number of items asked for per request; it is passed unchanged to requestNewsList.
     */
    public final int pageSize = 10;
    /**
     * Size of the last rendered page, counting inserted ads but not the weather-hot top ad;
     * onDataLoaded(false) resets it to 0.
     */
    public int totalCount = 0;
    /**
     * One-based number of the next page to request. The refresh and reload paths set it to 1, and
     * renderNews increments it only after a non-empty page is rendered.
     */
    public int page = 0;
    /**
     * When false, the refresh tip stays hidden unless the page came back empty.
     */
    public boolean firstShowRemind = true;
    /**
     * Weather-hot mode hides the refresh button, fixes currentNewsFlag to a constant, keeps the
     * button rotation from being paused and adds an extra top ad when content is replaced.
     */
    public boolean weatherHot;
    /**
     * Records whether visiblePosition was inside the visible range at the last scroll-state
     * change, so exposure is reported only on the change from hidden to shown.
     */
    public boolean newsVisible = false;
    /**
     * 进入可见区域时上报曝光的位置
     */
    public int visiblePosition = 31;

    public Lifecycle lifecycle;
    public Context context;
    public LoadDataListener loadDataListener;
    public SingleNewsRequestListener singleNewsRequestListener;
    public StatusView statusView;


    /**
     * The order matters. The context is stored before inflation. Params are read before initView
     * because the adapter and refresh button depend on channelTag, currentNewsFlag, lifecycle and
     * weatherHot. The first request comes last, once every view exists. The context must be an
     * Activity because inflateViews casts it.
     */
    public QjNewsInfosFrameLayout(@NonNull Context context, QjNewsJumpParamsBean qjNewsJumpParamsBean) {
        super(context);
        this.context = context;
        inflateViews();
        initParams(qjNewsJumpParamsBean);
        initView();

        reloadFirstPage();
    }

    /**
     * Selects which ad unit ids the presenter returns and which tag and type loadNewsPage
     * requests; initParams sets it once.
     */
    public String currentNewsFlag;

    /**
     * items is reused and holds only the newest page, not the whole feed, because the adapter
     * keeps the accumulated rows. An empty page returns here without advancing page.
     */
    public void renderNews(List<QjInfoItemBean> newsList, boolean isRefresh) {
        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();
        if (newsList != null) {
            items.addAll(newsList);
        }

        if (smartRefreshLayout == null || adapter == null) {
            return;
        }

        if (items == null || items.isEmpty()) {
            //加载失败
            finishRefreshLayout(false);
            return;
        }

        // Ads are skipped when source equals the excluded constant. The loop sees the list grow:
        // with 10 news items, an ad goes in at 1 when i=1 (size 11), at 5 when i=5 (size 12) and
        // at 9 when i=9 (size 13), so ads end at positions 1, 5 and 9. A 5-item page gets ads at 1
        // and 5, and a 4-item page gets only the first.
        if (context != null && !TextUtils.equals(source,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            //插入广告
            for (int i = 0; i < items.size(); ++i) {
                if (i == 1) {//第二条信息显示第一组广告
                    // page has not been incremented yet, so a first-page response gets first-page
                    // ad unit ids.
                    items.add(1, new CommItemADBean(getAdUnitId(page, 1), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 5) {//第六条信息显示第二组广告
                    items.add(5, new CommItemADBean(getAdUnitId(page, 2), CommItemADBean.TYPE_AD_SECOND));
                } else if (i == 9) {//第十条信息显示第三组广告
                    items.add(9, new CommItemADBean(getAdUnitId(page, 3), CommItemADBean.TYPE_AD_THIRD));
                }
            }
        }

        totalCount = items.size();

        int count = adapter.getItemCount();
        Logger2.i(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + totalCount);
        // Appends only when the adapter already has rows and this is not a first-page response. A
        // first page, or any response arriving while the adapter is empty, replaces the content.
        if (count > 0 && !isRefresh) {
            //追加到已有数据
            Logger2.i(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            adapter.addData(items);
        } else {
            Logger2.i(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // The top ad is added only on the replace path and after totalCount was taken, so it
            // is not counted.
            if (weatherHot) {
                items.add(0, new CommItemADBean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), CommItemADBean.TYPE_AD_FOURTH));
            }
            adapter.replace(items);
        }
        // Ends both load-more and refresh. Load more is enabled here for the first time, since
        // initRefreshLayout disabled it.
        finishRefreshLayout(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.finishRefresh(true);

        // Advancing only after a successful render means a failed or empty load-more retries the
        // same page.
        page++;
    }

    @Override
    public void getNewsList(String userid, List<QjInfoItemBean> newsList) {
        hideLoading();
        if (singleNewsRequestListener != null && page == 1) {
            singleNewsRequestListener.onNewsLoaded(CollectionUtils.isEmpty(newsList));
        }
        if (page == 1) {
            onDataLoaded(true);
        }
        // An empty first page shows the error view when there is no network and the empty view
        // otherwise. finishRefreshLayout(false) also puts the footer into its no-more-data state.
        if (page == 1 && (newsList == null || newsList.size() == 0)) {
            finishRefreshLayout(false);
            if (!NetworkUtils3.isNetworkAvailable(context)) {
                statusView.showErrorView();
            } else {
                statusView.showEmptyView();
            }
            return;
        }

        // A null later page ends loading as failed. An empty but non-null later page reaches
        // renderNews, which fails it the same way.
        if (newsList == null) {
            finishRefreshLayout(false);
            return;
        }
        adapter.setYd_userid(userid);
        renderNews(newsList, page == 1);
    }

    /**
     * Message 124 is removed before it is sent, so repeated first-page responses queue a single
     * header hide, and that hide then shows the refresh tip. The refresh-button rotation is paused
     * except in weather-hot mode.
     */
    public void onDataLoaded(boolean fromInit) {
        if (!fromInit) {
            totalCount = 0;
        }
        if (page == 1) {
            messageHandler.removeMessages(124);
            messageHandler.sendEmptyMessage(124);
        }
        if (!weatherHot) {
            if (rotateAnimator != null) {
                rotateAnimator.pause();
            }
        }
    }

    /**
     * 结束刷新状态
     */
    public final void finishRefreshLayout(boolean isFreshSuccess) {
        hideLoading();
        if (smartRefreshLayout != null) {
            if (isFreshSuccess) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh(isFreshSuccess);
            } else {
                smartRefreshLayout.finishRefresh(isFreshSuccess);
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Page 1 maps index 1, 2 and 3 to the first, second and third positions, and any other index
     * to the first. Page 2 gives the next-page-first position for index 1 and the next-page
     * position otherwise. Page 3 and later always use the next-page position, so page 4 with index
     * 1 returns getNextPageAdPosition.
     */
    public final String getAdUnitId(int page, int index) {
        if (page == 1) {
            if (index == 1) {
                return newsManager.getFirstAdPosition(currentNewsFlag);
            } else if (index == 2) {
                return newsManager.getSecondAdPosition(currentNewsFlag);
            } else if (index == 3) {
                return newsManager.getThirdAdPosition(currentNewsFlag);
            } else {
                return newsManager.getFirstAdPosition(currentNewsFlag);
            }
        } else if (page == 2) {
            if (index == 1) {
                return newsManager.getNextPageFirstAdPosition(currentNewsFlag);
            } else {
                return newsManager.getNextPageAdPosition(currentNewsFlag);
            }
        } else {
            return newsManager.getNextPageAdPosition(currentNewsFlag);
        }
    }

    /**
     * Scrolls to the top, then requests page 1; getNewsList treats the answer as a refresh, so it
     * replaces the content.
     */
    public void reloadFirstPage() {
        page = 1;
        if (null != newsRecyclerView) {
            newsRecyclerView.scrollToPosition(0);
        }
        requestNews();
    }

    public NewsScrollListener scrollListener = null;

    /**
     * Must run after bindViews and initParams. The loading view stays up until a response calls
     * hideLoading.
     */
    public void initView() {
        if (weatherHot) {
            refreshButton.setVisibility(View.GONE);
            refreshTips.setTextColor(context.getResources().getColor(R.color.comm_color_yellow_f0b621));
        }
        initRefreshLayout();
        initRecyclerView();
        initListeners();

        showLoading();
    }

    /**
     * 设置数据管理者，进行一些回调
     */
    public void setOnDataLoadListener(LoadDataListener mDataLoadListener) {
        this.loadDataListener = mDataLoadListener;
    }

    /**
     * 设置新闻滚动监听
     */
    public void setOnNewsScrollListener(NewsScrollListener newsListener) {
        scrollListener = newsListener;
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener singleNewsRequestListener) {
        this.singleNewsRequestListener = singleNewsRequestListener;
    }

    public final void initListeners() {
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The button acts only while neither the refresh tip nor the header center is
                // showing, so clicks during the post-load animations are ignored. ClickThrottle
                // then drops rapid repeats.
                if (refreshTips.getVisibility() != VISIBLE && classicsCenter.getVisibility() != VISIBLE) {
                    if (ClickThrottle.isThrottled()) {
                        return;
                    }

                    // The rotation keeps running until onDataLoaded pauses it after the first page
                    // arrives.
                    startRotateAnimation();
                    TabStore.getLastTab();
                    TabStore.getLastTabOrDefault();
                    QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reloadFirstPage();
                }
            }
        });

        // The error view's reload action and the empty view's load action both reload page 1.
        statusView.setStatusConfig(new StatusViewConfig.StatusViewConfigBuilder().setReloadListener(view -> onReloadClick(view))
                .setLoadListener(view -> onLoadClick(view))
                .build());

        // Only attaching to a window reports anything: a show event carrying the page id and the
        // last tab.
        setViewStatusListener(new ViewStatusListener() {
            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {

            }

            @Override
            public void onAttachToWindow() {
                QjEventBean qjEventBean = new QjEventBean();
                qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                qjEventBean.pageId = QjPageId.getInstance().getPageId();
                qjEventBean.elementContent = TabStore.getLastTab();
                qjEventBean.elementPosition = TabStore.getLastTabOrDefault();
                QjStatistic.onShow(qjEventBean);
            }

            @Override
            public void onDetachFromWindow() {

            }
        });
    }

    /**
     * ClickDebounce drops rapid repeats, so one tap sends one page-1 request.
     */
    private void onReloadClick(View view) {
        Tracker.onClick(view);
        if (ClickDebounce.isRapidClick()) {
            return;
        }
        reloadFirstPage();
    }

    private void onLoadClick(View view) {
        Tracker.onClick(view);
        if (ClickDebounce.isRapidClick()) {
            return;
        }
        reloadFirstPage();
    }

    /**
     * With null params every field keeps its default, which leaves channelId, source and
     * currentNewsFlag null. channelName and channelTag start out equal, then channelTag receives a
     * constant prefix before the adapter uses it.
     */
    public final void initParams(QjNewsJumpParamsBean params) {
        if (params != null) {
            channelTag = channelName = params.channelName;
            channelId = params.channelID;
            source = params.source;
            firstShowRemind = params.isFirstShowRemind;
            weatherHot = params.isWeatherHot;
            lifecycle = params.mLifecycle;
            // Weather-hot mode ignores the flag passed in and uses a fixed one.
            if (weatherHot) {
                currentNewsFlag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                currentNewsFlag = params.currentNewsFlag;
            }

            channelTag = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    channelTag;
        }
    }

    /**
     * Requires initParams to have run, because the adapter is built from channelTag, lifecycle and
     * currentNewsFlag.
     */
    public final void initRecyclerView() {
        adapter = new QjInfoNewsAdapter(context, channelTag, lifecycle);
        adapter.setCurrentType(currentNewsFlag);
        newsRecyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(context);
        newsRecyclerView.setLayoutManager(layoutManager);
        // Clearing first keeps a second call from stacking duplicate scroll listeners.
        newsRecyclerView.clearOnScrollListeners();
        newsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //通知监听器滚动事件的状态
                EventBus.getDefault().post(new CommItemAdEvent(newState));

                // The ad event carrying the new state is posted for every state change. Exposure
                // is reported once per entry into view: only when position visiblePosition moves
                // from outside to inside the first-to-last visible range and the row there is a
                // QjResultBean with monitor urls.
                boolean preNewsVisible = newsVisible;
                newsVisible = (visiblePosition >= layoutManager.findFirstVisibleItemPosition()
                        && visiblePosition <= layoutManager.findLastVisibleItemPosition());
                if (newsVisible && !preNewsVisible && adapter.getmList().get(visiblePosition) instanceof QjResultBean) {
                    QjResultBean result = ((QjResultBean) adapter.getmList().get(visiblePosition));
                    if (result.getViewMonitorUrls() != null) {
                        ReportHelper.getInstance().reportViewMonitor(AppContextHolder4.getContext(), result.getViewMonitorUrls());
                    }
                }
                // The external listener is notified after the internal ad and exposure handling.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    /**
     * Content is disabled during a refresh, and load more stays off until renderNews enables it
     * after the first rendered page.
     */
    public final void initRefreshLayout() {
        refreshHeader = new ClassicsHeader(context);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setRefreshHeader(refreshHeader);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);

    }

    /**
     * The binding is inflated without a parent and then added as this container's child. The
     * presenter receives this view and the context cast to Activity.
     */
    public final void inflateViews() {
        binding = QjNewsFragmentBinding.inflate(LayoutInflater.from(context), null, false);
        bindViews();
        addView(binding.getRoot());
        newsManager = new NewsPresenter((Activity) context, this);
    }

    /**
     * Must run before any other init step, since they all use these fields.
     */
    public final void bindViews() {
        newsRecyclerView = binding.newsRecyclerview;
        smartRefreshLayout = binding.smartRefreshLayout;
        refreshTipsLayout = binding.newsRecommendsRefreshTipsLlyt;
        infoStreamLayout = binding.rlInfoStreamLayout;
        refreshTips = binding.newsRecommendsRefreshTips;

        classicsIcon = binding.srlClassicsIcon;
        classicsTitle = binding.srlClassicsTitle;
        classicsCenter = binding.srlClassicsCenter;

        refreshButton = binding.newsRecommendsRefresh;
        refreshImage = binding.newsRecommendsRefreshImage;

        statusView = binding.commLoadingStatusview;
    }

    private void requestPermissions() {
        page = 1;
        requestNews();
    }

    /**
     * The full loading view is shown only while the adapter is empty, so load-more and pull
     * refresh over existing rows keep the list visible. The source is pushed to the presenter on
     * every request.
     */
    public final void requestNews() {
        Logger2.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + page
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (context == null) {
            return;
        }

        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                hideLoading();
            } else {
                showLoading();
            }
        }
        newsManager.setSource(source);
        loadNewsPage();
    }

    /**
     * When currentNewsFlag matches the first constant, the request uses a constant tag and type 0.
     * Otherwise it uses type 7, with a second constant tag if the flag matches another constant
     * and an empty tag if not. The first argument passed here is empty.
     */
    public final void loadNewsPage() {
        String newsTag;
        int type;
        if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            newsTag = StringDecoder.decode(new byte[]{}, new byte[]{});
            type = 0;
        } else {
            newsTag = TextUtils.equals(currentNewsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            type = 7;
        }
        newsManager.requestNewsList("", newsTag, type, page, pageSize, source);
    }

    /**
     * The animation view is part of the status view's loading layout, so it is looked up after
     * showLoadingView and set to repeat forever. The helper is built once, around the first view
     * found, and started only when it is not already animating.
     */
    public final void showLoading() {
        if (statusView != null) {
            statusView.showLoadingView();
            lottieView = statusView.findViewById(R.id.common_lottieAnimationView);

            if (lottieView != null) {
                lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                lottieView.setRepeatCount(-1);
            }
            if (lottieHelper == null) {
                lottieHelper = new LottieHelper(lottieView);
            }

            if (lottieHelper != null && !lottieHelper.isAnimating()) {
                lottieHelper.startAnimation(getContext(), null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Shows the content view and stops the loading animation; finishRefreshLayout calls it on
     * every outcome.
     */
    public final void hideLoading() {
        if (statusView != null) {
            statusView.showContentView();
        }
        if (lottieHelper != null) {
            lottieHelper.cancelAnimation();
        }
    }

    /**
     * Returns what setOnDataLoadListener stored, or null until it is called.
     */
    @Override
    public LoadDataListener getLoadDataListener() {
        return loadDataListener;
    }

    /**
     * 刷新tips动画
     */
    public final void showRefreshTips(List<CommItemBean> items) {
        if (refreshTips == null) {
            return;
        }
        if (items == null) {
            return;
        }
        int count = 0;
        for (CommItemBean itemBean : items) {
            if (itemBean instanceof QjInfoItemBean) {
                QjInfoItemBean resultBean = (QjInfoItemBean) itemBean;
                if (resultBean != null && !TextUtils.isEmpty(resultBean.getCtype()) && !TextUtils.isEmpty(resultBean.getDtype())) {
                    if (!TextUtils.equals(resultBean.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !TextUtils.equals(resultBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        count++;
                    }
                }
            }
        }

        String message = String.format(context.getResources().getString(R.string.comm_refresh_success),
                "" + count);
        if (items.size() == 0) {
            message = context.getResources().getString(R.string.comm_refresh_tips_empty);
        }
        refreshTips.setText(message);
        boolean anim = false;
        // With firstShowRemind false, a non-empty result hides the tip; otherwise the tip is
        // animated in. Only when that animation starts is message 123 scheduled to hide it after
        // 2000 ms.
        if (!firstShowRemind && items.size() > 0) {
            refreshTips.setVisibility(GONE);
        } else {
            anim = ViewAnimUtils.showWithAnimation(refreshTips, null);
        }
        if (!anim) {
            return;
        }
        messageHandler.removeMessages(123);
        messageHandler.sendEmptyMessageDelayed(123, 2000);

    }

    /**
     * Created in a field initializer, so it exists before the constructor body calls
     * reloadFirstPage, and it is bound to the looper of the constructing thread. Message 123 fades
     * out the refresh tip. Message 124 fades out the header center and then shows the refresh tip
     * for items, the most recently rendered page.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 123: {
                    ObjectAnimator animator = ViewAnimUtils.hideWithAnimation(refreshTips);
                    if (animator != null) {
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                // The view may be gone by the time the fade ends, so this guards
                                // the visibility change.
                                if (refreshTips == null) {
                                    return;
                                }
                                refreshTips.setVisibility(GONE);
                            }
                        });
                    }
                    break;
                }
                case 124: {
                    ObjectAnimator animator = ViewAnimUtils.hideWithAnimation(classicsCenter);
                    if (animator != null) {
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                if (classicsCenter == null) {
                                    return;
                                }
                                classicsCenter.setVisibility(GONE);
                                showRefreshTips(items);
                            }
                        });
                    }
                    break;
                }
            }
        }
    };

    /**
     * Built once: refreshImage is animated from 0 to 360 over 1000 ms, linear and repeating
     * forever. Later calls resume the animator that onDataLoaded paused.
     */
    public final void startRotateAnimation() {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(refreshImage,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0, 360);
            rotateAnimator.setDuration(1000);
            rotateAnimator.setRepeatCount(-1);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.start();
        } else {
            rotateAnimator.resume();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Logger2.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (newsManager != null && context != null) {
            requestNews();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestNews();
    }

    public ChildRecyclerView getRecyclerView() {
        return newsRecyclerView;
    }
}
