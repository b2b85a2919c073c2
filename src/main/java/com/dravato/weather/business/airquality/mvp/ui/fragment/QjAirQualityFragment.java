/*
 * Shows the air-quality detail screen for the current city and keeps it updated as data arrives
 * and the list scrolls. setupView binds views, registers for EventBus and calls init, which builds
 * the header, status view, list and pull-to-refresh, then starts the first request through
 * initCurrentData. requestAirData resolves the area code and coordinates and asks the injected
 * presenter for data. The presenter answers through setAirQualityCollection, which either rebuilds
 * the shared mList of item beans or fills existing ones and notifies the adapter. Scroll state
 * decides whether the news module is on screen, and that in turn enables or disables
 * pull-to-refresh.
 */
package com.dravato.weather.business.airquality.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.ScrollChangeListener;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.jess.arms.base.BaseFragment;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.airquality.bean.QjAirNewsItemBean;
import com.dravato.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.dravato.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.dravato.weather.business.airquality.bean.QjAirQualityAdBean;
import com.dravato.weather.business.airquality.bean.QjAirQualityCollection;
import com.dravato.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.dravato.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.dravato.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.dravato.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.dravato.weather.business.airquality.bean.QjRealAqiBean;
import com.dravato.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;
import com.dravato.weather.business.airquality.mvp.ui.adapter.QjAirQualityAdapter;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15AdItemBean;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.dravato.weather.main.adapter.QjMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.RefreshLayout;
import unnamed.AdConfigManager;
import unnamed.StatusBarUtil;
import unnamed.AreaStore;
import unnamed.StatusViewConfig;
import unnamed.LottieHelper;
import unnamed.Logger2;
import unnamed.WeatherVideoHelper;
import unnamed.AppContextHolder2;
import unnamed.WeatherVideoListener;
import unnamed.PermissionDialogHelper2;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DaggerAirQualityComponent;
import unnamed.AirQualityView;
import unnamed.ScreenUtils;
import unnamed.CollectionUtils;
import unnamed.StringDecoder;
import unnamed.InsertAdHelper;
import unnamed.AppComponent2;
import unnamed.AdManager8;
import unnamed.WeatherMainFacade;
import unnamed.ToastUtils3;
import unnamed.WeatherManager;
import unnamed.NetworkUtils4;
import unnamed.NumberUtils;
import unnamed.OnRefreshListener2;
import unnamed.AdConfigCallback;
import unnamed.DensityUtils3;
import unnamed.ClickDebounce;
import unnamed.SlideTipController;

/**
 * 描述：空气质量详情页
 */
public class QjAirQualityFragment extends AppBaseFragment<QjAirQualityFragmentPresenter> implements AirQualityView, OnRefreshListener2 {

    /**
     * Values of the dataType argument of setAirQualityCollection, which uses them to pick the
     * items to refresh.
     */
    public static final int TYPE_AIR_COMPOSE = 0;
    public static final int TYPE_AIR_POSITION = 1;
    public static final int TYPE_AIR_QUALITY = 2;
    public static final int TYPE_HEALTH_ADVICE = 3;

    /**
     * Key passed to getWeatherGroup by requestAirData and updateAd; the onResume requests pass
     * their own decoded literal instead.
     */
    private final String COMBINATION_AQI_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 当前城市区域编码
     */
    private String areaCode;
    /**
     * 经度
     */
    private String longitude = null;
    /**
     * 纬度
     */
    private String latitude = null;
    /**
     * Item beans shown by the list. The same list is handed to the adapter's constructor, and it
     * is cleared and rebuilt or patched in place by showAirQuality.
     */
    private final ArrayList<QjCommonAirQualityBean> mList = new ArrayList<>();
    private QjAirQualityAdapter mMultiTypeAdapter;

    /**
     * Reset to false by initCurrentData and onRefresh, and set true by the first showAirQuality
     * call after that.
     */
    private boolean isDataLoad = false;
    /**
     * Last RecyclerView scroll state seen, so repeated callbacks with the same state are ignored.
     */
    private int currentScrollState = 0;
    /**
     * 是否有空气质量值
     */
    private boolean mHaveQualityValue;

    /**
     * 当前空气质量
     */
    private long mCurrentAirQuality;
    private SlideTipController mHomeFloatAnimManager;
    private LottieHelper mLottieHelper;
    private LottieAnimationView mLottieView;
    private QjRealAqiBean mRealTimeWeatherBean;
    /**
     * True while the news module is the first visible item; onBackDownFromActivity reads it
     * through isShowNews.
     */
    private boolean mVisible = false;
    /**
     * Visibility from the previous onDateVisible call, so the collapse payload is sent only when
     * visibility changes.
     */
    private boolean preVisible;
    private int viewType;
    /**
     * When true, showAirQuality keeps the current list and only swaps the real-time bean in item 0
     * instead of rebuilding every item.
     */
    private boolean isSameArea = false;
    private int overallXScroll = 0;
    private int height = 0;
    private Unbinder unbinder;
    private String mSourcePage = "";
    public boolean isResume;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.mClassicsHeader)
    public ClassicsHeader mClassicsHeader;
    @BindView(R.id.float_llyt)
    public FloatAdLayout mFloatLlyt;
    @BindView(R.id.rl_title)
    public RelativeLayout relTitle;
    @BindView(R.id.iv_back)
    public TextView imageBack;
    @BindView(R.id.recyclerView)
    public ParentRecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mStatusView)
    public StatusView mStatusView;
    @BindView(R.id.rootView)
    public FrameLayout mRootView;
    @BindView(R.id.llay_air_quality_root)
    public LinearLayout airQualityRootView;


    /**
     * Posts a partial update of the last list item, so the adapter redraws only the news state. A
     * true argument sends NEWS_COLLAPSED and false sends NEWS_EXPANDED. Nothing happens if the
     * adapter is not built yet or the list is empty.
     */
    public void setIsNewsCollapsed(final boolean isCollapsed) {
        QjMainApp.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter != null && !CollectionUtils.isEmpty(mList)) {
                    mMultiTypeAdapter.notifyItemChanged(mList.size() - 1, isCollapsed ? QjMultiTypeAdapter.ViewType.NEWS_COLLAPSED : QjMultiTypeAdapter.ViewType.NEWS_EXPANDED);
                }
            }
        });
    }


    private boolean isShowNews() {
        return mVisible;
    }


    @Override
    public void setupView(View mRootView) {
        // Views must be bound before init runs, because init reads them straight away. The
        // EventBus registration made here is undone in onDestroy.
        unbinder = ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {

        // Holds 200dp converted to pixels for the current screen.
        height = DensityUtils3.dip2px(getActivity(), 200.0F);
        initTitle();
        setStatusBar();

        mClassicsHeader.setTitleColor(2131099750);
        mClassicsHeader.setDotColor(2131099750);
        mClassicsHeader.setIsNeedSuccessLogo(false);
        // Animates the float layout in from the right; the scroll listeners tell it whether
        // dragging has ended.
        mHomeFloatAnimManager = new SlideTipController(mFloatLlyt);
        mHomeFloatAnimManager.setFromRight(true);
        // Both the error and retry actions ignore rapid repeat taps and then make a non-forced
        // request.
        mStatusView.setConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setOnErrorClick(v -> {
                    Tracker.onClick(v);
                    if (ClickDebounce.isRapidClick()) {
                        return;
                    }
                    requestAirData(false);
                }).setOnRetryClick(v -> {
                    Tracker.onClick(v);
                    if (ClickDebounce.isRapidClick()) {
                        return;
                    }
                    requestAirData(false);
                }).build());
        // The loading view and its animation stay up until the presenter calls hideLoading.
        showLoadingView();
        initRecyclerView();
        initFloatViewHeight();
        //初始化下拉刷新
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {


        });
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // Replaces the empty lambda set just above, so pull-to-refresh ends up in onRefresh.
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Runs after the layout pass. The null check covers the case where the views were unbound
        // before the runnable ran.
        airQualityRootView.post(() -> {
            if (airQualityRootView == null) {
                return;
            }
            int height = airQualityRootView.getLayoutParams().height;
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
        });
        // The -1 argument marks this as the first load made from init.
        initCurrentData(-1);
    }

    private void initFloatViewHeight() {
        if (mFloatLlyt == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        // Places the float layout 361dp below the bottom of the status bar.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(QjMainApp.getContext()) + DensityUtils3.dp2px(QjMainApp.getContext(), 361.0F);
        mFloatLlyt.setLayoutParams(layoutParams);
    }

    /**
     * 初始化广告
     */
    private void initInsertAd() {

        InsertAdHelper.getInstance().showInsertAd(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());

    }

    /**
     * Guarded by the null check so the adapter, nested-scroll provider and listeners are set up
     * only once.
     */
    private void initRecyclerView() {

        /**
         * 初始化adapter
         */
        if (mMultiTypeAdapter == null) {
            //adapter 监听回调
            mMultiTypeAdapter = new QjAirQualityAdapter(getActivity(), this, mList);
            mMultiTypeAdapter.setFragmentCallback(mCallback);
            mRecyclerView.initLayoutManager(getContext());
            // Lets the parent list hand nested scrolling to whichever child list the adapter
            // currently shows.
            mRecyclerView.setEnableListener(new ParentRecyclerView.NestedChildProvider() {
                @Override
                public ChildRecyclerView getChildRecyclerView() {

                    return mMultiTypeAdapter.getCurrentChildRecyclerView();
                }
            });
            mRecyclerView.setAdapter(mMultiTypeAdapter);
            mRecyclerView.setItemViewCacheSize(3);
            initListener();
        }
    }

    /**
     * Pushes the title bar down by the status bar height, because setStatusBar makes the status
     * bar transparent over the content.
     */
    private void initTitle() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) relTitle.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        relTitle.setLayoutParams(layoutParams);
        // Finishes the host activity and reports the back click, but only while the fragment is
        // still attached.
        imageBack.setOnClickListener(view -> {
            Tracker.onClick(view);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

    }


    /**
     * Always returns true, so addNewsItem always adds the news item and sets a zero bottom margin.
     */
    private boolean isNewsOpen() {
        return true;
    }

    public void initListener() {
        // Pull-to-refresh is allowed only while the list is scrolled to the top: REACH_TOP turns
        // it on and LEAVE_TOP turns it off.
        mRecyclerView.setChangeListener(new ScrollChangeListener() {
            @Override
            public void onStateChanged(ScrollChangeListener.State touchType) {
                super.onStateChanged(touchType);
                if (touchType == ScrollChangeListener.State.REACH_TOP) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setEnableRefresh(true);
                } else if (touchType == ScrollChangeListener.State.LEAVE_TOP) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setEnableRefresh(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView的滑动状态
                if (currentScrollState == newState) {
                    return;
                }

                EventBus.getDefault().post(new CommItemAdEvent(newState));

                currentScrollState = newState;

                // The float layout returns only when scrolling goes idle; any other state counts
                // as a drag still in progress.
                mHomeFloatAnimManager.onDragEnd(newState == RecyclerView.SCROLL_STATE_IDLE);

                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                final int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition < 0) {
                    return;
                }
                // The type of the first visible item decides whether the news module counts as
                // visible.
                viewType = mMultiTypeAdapter.getItemViewType(firstPosition);
                // 7 为资讯模块的类型
                onDateVisible(viewType == 7);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTitleLayoutAlpha(dy);
                if (mMultiTypeAdapter == null) {
                    return;
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                final int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition < 0) {
                    return;
                }
                viewType = mMultiTypeAdapter.getItemViewType(firstPosition);
                if (viewType == 7) {
                    onNewsTitleVisible(true);
                    WeatherMainFacade.INSTANCE.setVisible(false);
                    PermissionDialogHelper2.getInstance().showIfNeeded(getActivity(), QjAirQualityFragment.this);
                } else {
                    onNewsTitleVisible(false);
                    WeatherMainFacade.INSTANCE.setVisible(true);
                }


                // Keeps the adapter's tab status expanded only while the news module is at the
                // top.
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().setExpanded(viewType == 7);
                }

            }
        });


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void setTitleLayoutAlpha(int yScroll) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(final String tabName) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), tabName)) {
            viewType = 7;
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                int position = layoutManager
                        .findFirstCompletelyVisibleItemPosition();
                // getNewsItemPosition returns -1 when the list holds no news item.
                if (position == getNewsItemPosition()) {
                    mMultiTypeAdapter.getCurrentTabStatus().setExpanded(true);
                    onNewsTitleVisible(true);
                    onDateVisible(true);

                }
            }
        }
    }

    /**
     * Records whether news is visible and turns pull-to-refresh on or off to match. For example,
     * going from false to true turns refresh off and posts the NEWS_COLLAPSED payload once; a
     * second true call posts nothing.
     */
    public void onDateVisible(boolean isVisible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mVisible = isVisible;
        mSmartRefreshLayout.setEnableRefresh(!isVisible);
        if (preVisible != isVisible) {
            setIsNewsCollapsed(isVisible);
        }
        preVisible = isVisible;

    }

    public void onNewsTitleVisible(boolean isVisible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.setEnableRefresh(!isVisible);
    }

    /**
     * Returns true only while news is marked visible, after resetting the list's scroll; otherwise
     * it returns false and does nothing else.
     */
    public boolean onBackDownFromActivity() {
        boolean newsShow = isShowNews();
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newsShow);
        if (newsShow) {
            if (mRecyclerView != null) {
                mRecyclerView.reset();
            }

            return newsShow;
        }
        return false;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, 2, false);
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enableRefresh);
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //设置支持下拉刷新，刷新完成后自动关闭，并设置为同城
        isDataLoad = false;
        isSameArea = true;
        requestAirData(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_air_quality;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void initCurrentData(int from) {
        isDataLoad = false;
        if (TextUtils.equals(areaCode, AppContextHolder2.getInstance().getAreaCode()) && !TextUtils.isEmpty(tvTitle.getText().toString())) {
            isSameArea = true;
        } else {
            mRecyclerView.scrollToPosition(0);
            isSameArea = false;
        }
        StatusBarUtil.setLightStatusBar(getActivity());
        setTitle();
        updateLocationIcon(AppContextHolder2.getInstance().isLocationCity());
        requestAirData(false);
        initInsertAd();
    }


    /**
     * 请求空气质量接口
     */
    private void requestAirData(boolean isForce) {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The assignment inside the condition refreshes areaCode from the shared holder on every
        // request.
        if (TextUtils.isEmpty(areaCode = AppContextHolder2.getInstance().getAreaCode())) {
            AttentionCityEntity defaultCity = AdManager8.getInstance().getDefaultCity();
            if (defaultCity != null) {
                areaCode = defaultCity.getAreaCode();
            }
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        AttentionCityEntity cityEntity = AdManager8.getInstance().getCity(areaCode);
        if (cityEntity != null && 1 == cityEntity.getIsPosition()) {
            longitude = AreaStore.getLongitude();
            latitude = AreaStore.getLatitude();
        } else {
            longitude = "";
            latitude = "";
        }
        mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, 2, isForce);
    }

    public void setStatusBar() {
        StatusBarUtil.setTransparentStatusBar(getActivity());
    }


    private void showLoadingView() {
        if (mStatusView != null) {
            mStatusView.showLoading();
        }
        startLoadingAnimation();
    }

    /**
     * Uses the holder's city name first. If that is empty, it falls back to the located city's
     * name, formatted with the detail address when there is one, or else to the followed city's
     * stored name.
     */
    private void setTitle() {
        String title = AppContextHolder2.getInstance().getCityName();
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(areaCode)) {
            final AttentionCityEntity cityEntity = AdManager8.getInstance().getCity(areaCode);
            if (TextUtils.equals(areaCode, AreaStore.getAreaCode())) {
                if (TextUtils.isEmpty(AreaStore.getDetailAddress())) {
                    title = AreaStore.getCityName();
                } else {
                    title = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaStore.getCityName(), AreaStore.getDetailAddress());
                }
            } else {
                if (cityEntity != null) {
                    title = cityEntity.getCityName();
                }
            }
        }
        // In the same area the text is set only when it differs, so an unchanged title is not set
        // again.
        if (!isSameArea) {
            tvTitle.setText(title);
        } else {
            if (!TextUtils.equals(tvTitle.getText().toString(), title)) {
                tvTitle.setText(title);
            }
        }
    }

    /**
     * Chooses between the error view and the no-network view based on whether the device has a
     * connection.
     */
    private void updateErrorUI(boolean isConnected) {
        if (mStatusView != null) {
            mStatusView.setVisibility(View.VISIBLE);
            if (isConnected) {
                mStatusView.showErrorView();
            } else {
                mStatusView.showNoNetworkView();
            }
        }
    }

    @Override
    public void setAirQualityCollection(QjAirQualityCollection data, int dataType, boolean isSuccess, boolean isEmptyData, boolean isAutoPosition, boolean isDeleteCache) {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isSuccess + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAutoPosition);
        // Auto-position answers leave the refresh header alone; only other answers end it, with
        // the success flag.
        if (mSmartRefreshLayout != null && !isAutoPosition) {
            mSmartRefreshLayout.finishRefresh(isSuccess);
        }
        if (!isSuccess && !NetworkUtils4.isNetworkReachable(mContext)) {
            ToastUtils3.showCentered(mContext.getResources().getString(R.string.network_error));
        }
        // 空气组成
        if (dataType == TYPE_AIR_COMPOSE) {
            showCompose(data);
            // 空气污染物 把定位置信息顺带着更新了
        } else if (TYPE_AIR_POSITION == dataType) {
            showPosition(data);
            // 实时天气, 预警
        } else if (TYPE_AIR_QUALITY == dataType) {
            updateLocationIcon(AppContextHolder2.getInstance().isLocationCity());
            // An empty answer leaves the list untouched and shows the no-network view only when
            // there is no real-time reading at all.
            if (isEmptyData) {
                //优先拿到数据
                if (data == null || data.getRealAqiBean() == null) {
                    mStatusView.setVisibility(View.VISIBLE);
                    mStatusView.showNoNetworkView();
                }
                return;
            }
            mStatusView.setVisibility(View.GONE);
            showRealTime(data, isDeleteCache);
            showPosition(data);
            showHealth(data);
            showCompose(data);
        } else if (TYPE_HEALTH_ADVICE == dataType) {
            showHealth(data);
        }
        // If the adapter still has no items after handling the answer, the error view is shown.
        int itemCount = mMultiTypeAdapter.getItemCount();
        if (0 == itemCount) {
            updateErrorUI(NetworkUtils4.isConnected(getActivity()));

        }
    }

    /**
     * Returns the index of the first news item, or -1 when the list holds none.
     */
    private int getNewsItemPosition() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof QjAirNewsItemBean) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void updateNetwork(boolean available, boolean isPerMissionChange) {
    }



    /**
     * Appends the seven fixed items in display order: real-time 0, health 1, first ad 2, 24-hour
     * 3, 15-day 4, second ad 5, pollutant position 6. The news item is not added here.
     */
    private List<QjCommonAirQualityBean> assembleDataList() {

        addWeatherItem(mList);
        addHealthItem(mList);
        addAdOneItem(mList);
        add24HoursItem(mList);
        add15DaysItem(mList);
        addAdTwoItem(mList);
        addAirPositionItem(mList);
        return mList;
    }

    private void addWeatherItem(List<QjCommonAirQualityBean> itemBeans) {

        QjAirQualityRealTimeBean item = new QjAirQualityRealTimeBean();
        item.realtimeBean = mRealTimeWeatherBean;
        itemBeans.add(item);
    }


    private void addHealthItem(ArrayList<QjCommonAirQualityBean> list) {

        QjAirQualityHealthBean item = new QjAirQualityHealthBean();
        item.mHaveQualityValue = mHaveQualityValue;
        list.add(item);
    }

    private void addAdOneItem(ArrayList<QjCommonAirQualityBean> list) {

        QjAirQualityAdBean item = new QjAirQualityAdBean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(item);
    }

    public void killMyself() {

    }

    public void launchActivity(Intent intent) {

    }

    /**
     * With more than seven items, index 7 is the news item after the fixed ones. It is removed
     * when news is closed and added when the list is short and news is open. Every item is then
     * marked for refresh.
     */
    private void updateNewsItem() {
        if (mList != null) {
            boolean isOpen = isNewsOpen();
            if (mList.size() > 7) {
                if (!isOpen) {

                    //在第7个位置移除资讯模块
                    mList.remove(7);
                    setBottomMargin(true);
                }
            } else {
                if (isOpen) {
                    addNewsItem(mList);
                }
            }
            for (CommItemBean child : mList) {
                child.refresh = true;
            }
        }

    }

    /**
     * A bottom margin is applied to the root layout only when the news item is absent.
     */
    public void setBottomMargin(boolean isBottow) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = isBottow ? (int) getResources().getDimension(R.dimen.dimens_45) : 0;
            mRootView.setLayoutParams(layoutParams);
        }

    }

    /**
     * The margin is set before the check, so a closed news module still gets its bottom margin.
     */
    private void addNewsItem(ArrayList<QjCommonAirQualityBean> list) {
        QjAirNewsItemBean item = new QjAirNewsItemBean();
        boolean isShow = isNewsOpen();
        setBottomMargin(!isShow);
        if (!isShow) {
            return;
        }
        list.add(item);
    }


    private void add24HoursItem(ArrayList<QjCommonAirQualityBean> list) {
        QjCommonAirQualityBean item = new QjAirQuality24HoursBean();
        item.mHaveQualityValue = mHaveQualityValue;
        list.add(item);
    }

    private void add15DaysItem(ArrayList<QjCommonAirQualityBean> list) {

        QjCommonAirQualityBean item = new QjAirQuality15DaysAqiBean();
        item.mHaveQualityValue = mHaveQualityValue;
        list.add(item);
    }

    private void addAdTwoItem(ArrayList<QjCommonAirQualityBean> list) {
        QjAirQualityAdBean item = new QjAirQualityAdBean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(item);
    }

    private void addAirPositionItem(ArrayList<QjCommonAirQualityBean> list) {
        QjCommonAirQualityBean item = new QjAirQualityPositionBean();
        item.mHaveQualityValue = mHaveQualityValue;
        list.add(item);
    }


    /**
     * 功 能:  切换显示区域空气质量
     */
    private void showAirQuality(QjRealAqiBean data, boolean isAutoPosition) {
        setTitle();
        mHaveQualityValue = true;
        mCurrentAirQuality = NumberUtils.toInt(mRealTimeWeatherBean.getAirAqi());
        if (isSameArea && mList.size() > 0) {
            CommItemBean child = mList.get(0);
            if (child instanceof QjAirQualityRealTimeBean) {
                QjAirQualityRealTimeBean realTimeItem = (QjAirQualityRealTimeBean) child;
                realTimeItem.realtimeBean = data;
            }
        } else {
            mList.clear();
            assembleDataList();
        }
        for (QjCommonAirQualityBean item : mList) {
            item.mHaveQualityValue = mHaveQualityValue;
        }
        // Index 5 holds the second ad in the assembled order; its flag is set only if that item is
        // a QjDetail15AdItemBean.
        if (mList.size() > 5) {
            CommItemBean child = mList.get(5);
            if (child instanceof QjDetail15AdItemBean) {
                ((QjDetail15AdItemBean) child).isShowAd = mHaveQualityValue;
            }
        }

        // Only on the first load after a reset are all items marked for refresh, and only when
        // there is no quality value.
        if (!isDataLoad) {
            if (!mHaveQualityValue) {
                for (CommItemBean child : mList) {
                    child.refresh = true;
                }
            }
            isDataLoad = true;
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 功 能:  切换显示区域空气质量
     */
    private void showRealTime(QjAirQualityCollection data, boolean isAutoPosition) {
        QjRealAqiBean realAqiBean = data.getRealAqiBean();
        mRealTimeWeatherBean = realAqiBean;
        if (mRealTimeWeatherBean == null) {
            return;
        }

        showAirQuality(realAqiBean, isAutoPosition);
    }

    /**
     * 功 能:  切换显示区域空气质量
     */
    private void showHealth(QjAirQualityCollection data) {
        if (data == null) {
            return;
        }
        QjAirQualityHealthBean itemBean = mMultiTypeAdapter.getHealthItemBean();
        if (itemBean != null) {
            itemBean.healthAdviceBeanList = data.getHealthAdviceBeanList();
            int posiNewsACItem = mMultiTypeAdapter.getPosition(itemBean);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 空气质量组成
     */
    private void showCompose(QjAirQualityCollection data) {

        if (data == null) {
            return;
        }

        QjAirQuality24HoursBean itemBean = mMultiTypeAdapter.get24HoursItemBean();


        if (itemBean != null) {
            itemBean.mHours72ItemBean = data.getHours72ItemBean();
            itemBean.mCurrentAirQuality = mCurrentAirQuality;
            int posiNewsACItem = mMultiTypeAdapter.getPosition(itemBean);
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posiNewsACItem + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getHours72ItemBean());
            mMultiTypeAdapter.notifyItemChanged(posiNewsACItem, QjWeatherDetailTypeAdapter.UpdateType.HOURS_24);
        }

        //获取15天空气数据
        QjAirQuality15DaysAqiBean itemBean15 = mMultiTypeAdapter.get15DaysItemBean();

        if (itemBean15 != null) {
            itemBean15.dayAqiBeanList = data.getDayAqiBeanList();
            int posiNewsACItem = mMultiTypeAdapter.getPosition(itemBean15);
            mMultiTypeAdapter.notifyItemChanged(posiNewsACItem, QjWeatherDetailTypeAdapter.UpdateType.DAYS_15);
        }


    }

    /**
     * 功 能:  更新污染物空气质量
     */
    private void showPosition(QjAirQualityCollection data) {

        if (data == null) {
            return;
        }
        QjAirQualityPositionBean itemBean = mMultiTypeAdapter.getPositionItemBean();

        if (itemBean != null) {
            itemBean.aqiCityLatitude = data.getAqiCityLatitude();
            itemBean.aqiCityLongitude = data.getAqiCityLongitude();
            itemBean.isSameArea = isSameArea;
            itemBean.mAqiPositionBeanList = data.getAqiPositionBeanList();
            int posiNewsACItem = mMultiTypeAdapter.getPosition(itemBean);
            mMultiTypeAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 更新位置ICON
     */
    private void updateLocationIcon(boolean isLocation) {
        // Only adds the location icon; this method never clears it for a city that is not the
        // located one.
        if (isLocation) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getActivity(), R.mipmap.ic_location), null, null, null);
        }
    }


    //==================== startLoading Animation start ====================//
    private void startLoadingAnimation() {
        // The animation repeats without end until stopLoadingView. The helper is created once and
        // reused on later loads.
        if (null != mStatusView) {
            mLottieView = mStatusView.findViewById(R.id.lottieView);//LottieAnimationView
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLottieView.setRepeatCount(ValueAnimator.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }

            mLottieHelper.start(getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void stopLoadingView() {
        if (null != mLottieHelper) {
            mLottieHelper.stop();
        }
        if (null != mStatusView) {
            mStatusView.setVisibility(View.GONE);
        }
    }
    //==================== startLoading Animation end ====================//

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isResume stops updateAd from making requests while paused. The refresh header
        // is also closed so it does not stay open off screen.
        isResume = false;
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting isResume lets updateAd reload data. The ad config callback requests data on both
        // success and failure, so every resume requests data.
        isResume = true;
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSourcePage = WeatherManager.factory.get().getAreaCode();
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeatherManager.factory.get().reportPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //----get configs---
        // 加载母配置资源
        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int level) {

            }
        });
        AdConfigManager.getInstance().loadAdConfig(mContext, "", new AdConfigCallback() {
            @Override
            public void onFailed(int code, @Nullable String message) {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false);
            }

            @Override
            public void onSuccess() {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setupView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null when setupView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Injects the presenter that requestAirData and the other request paths use as mPresenter;
        // it must run before any request is made.
        DaggerAirQualityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * 悬浮窗更多接口
     */
    private final WeatherVideoListener mCallback = new WeatherVideoListener() {
        /**
         * 点击顶部“更多”按钮的回调
         */
        @Override
        public void onClickTabForMore() {
            /**
             * 方案一：滚动到列表最后
             */
            if (mRecyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mRecyclerView.smoothScrollToPosition(lastCompletelyVisibleItemPosition);

            }
        }

        @Override
        public void onScrollStateChanged(int state) {
            if (mHomeFloatAnimManager != null) {
                // Only idle and dragging change the float layout; a settling scroll leaves it as
                // it is.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止
                    mHomeFloatAnimManager.onDragEnd(true);

                } else if (state == RecyclerView.SCROLL_STATE_DRAGGING) {//手指拖动 滑动开始
                    mHomeFloatAnimManager.onDragEnd(false);
                }
            }
        }


        @Override
        public void onRefresh() {
            WeatherVideoHelper.refresh(this);
        }


        @Override
        public void onVideoSelected(QjWeatherVideoBean welfareBean, boolean isCancel) {
            WeatherVideoHelper.bindVideo(this, welfareBean, isCancel);
        }

        @Override
        public void onVideoClick(View view, int position) {
            WeatherVideoHelper.attachView(this, view, position);
        }

        @Override
        public void onTabChanged(String label, String elementContent) {
            WeatherVideoHelper.setLabel(this, label, elementContent);
        }

        @Override
        public void onVideoLongClick(View view, int position) {
            WeatherVideoHelper.bindView(this, view, position);
        }

    };

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStatisticResume(String pageId, String elementContent) {
        // Writes the page id and element content onto the static AQI_TAB item before reporting the
        // tab click, so those values stay on it until the next call.
        QjMainTabItem qjMainTabItem = QjMainTabItem.AQI_TAB;
        qjMainTabItem.pageId = pageId;
        qjMainTabItem.elementContent = elementContent;
        QjStatisticHelper.tabClick(qjMainTabItem);
    }

}
