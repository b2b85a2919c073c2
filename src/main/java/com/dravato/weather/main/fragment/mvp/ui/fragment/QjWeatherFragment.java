/*
 * Shows the weather home page for one followed city as a pull-to-refresh list whose rows are fed
 * by QjMultiTypeAdapter. The city arrives in the fragment arguments; QjWeatherModel and
 * QjWeatherLbsModel fetch data, and LiveData observers push each result into the matching adapter
 * row by view type or fixed index. Setup runs in two stages: initData (binding, arguments, event
 * bus registration, float tip controller) and then lazyData (models, timer, list, observers, first
 * refresh), so fields built in init stay null until lazyData has run. Timer ticks, pull gestures,
 * location results and bus events all end in autoRefresh or userRefresh and then requestData,
 * while scroll position drives header and bottom alpha, the float tip and one-off ad or dialog
 * triggers through the host WeatherView.
 */
package com.dravato.weather.main.fragment.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.StateChangeListener;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;
import com.dravato.weather.business.voice.mvp.ui.QjVoiceDetailActivity;
import com.dravato.weather.databinding.QjWeatherFragmentLayoutBinding;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.main.adapter.QjMultiTypeAdapter;
import com.dravato.weather.main.bean.QjHomeWeatherVideoItemBean;
import com.dravato.weather.main.bean.item.QjDays45ItemBean;
import com.dravato.weather.main.bean.item.QjHome24HourBean;
import com.dravato.weather.main.bean.item.QjHomeItemBean;
import com.dravato.weather.main.bean.item.QjHomeSurroundingBean;
import com.dravato.weather.main.event.QjAlarmEvent;
import com.dravato.weather.main.event.QjHomeIsShowInfoEvent;
import com.dravato.weather.main.fragment.QjBaseWeatherFragment;
import com.dravato.weather.main.fragment.mvvm.vm.QjWeatherLbsModel;
import com.dravato.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.dravato.weather.main.holder.QjHomeItemHolder;
import com.dravato.weather.main.holder.item.QjWeatherComNewsItemHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.news.QjNewsServerDelegate;
import com.service.ranking.event.QjRankingTaskEvent;
import com.service.surrounding.bean.QjSurroundingEntity;
import com.service.user.event.QjLoginEvent;
import com.service.video.bean.QjBannerBean;
import com.service.video.bean.QjVideoData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdCountdownDialog;
import unnamed.AdDialogManager2;
import unnamed.AdDisplayGate;
import unnamed.AdListener2;
import unnamed.AdManager3;
import unnamed.AgreementState;
import unnamed.AnimationHelper;
import unnamed.AppConfig;
import unnamed.AppContextHolder2;
import unnamed.CollectionUtilsKt;
import unnamed.ColorUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DataBus;
import unnamed.DateFormatter;
import unnamed.DayNightFlag;
import unnamed.DelayedTaskUtils;
import unnamed.DensityUtils;
import unnamed.GsonUtil;
import unnamed.HomeAdManager;
import unnamed.HomeOnRefreshListener;
import unnamed.LocationDialogController;
import unnamed.Logger2;
import unnamed.NavigationHelper2;
import unnamed.NetworkErrorHelper;
import unnamed.NetworkStatusListener;
import unnamed.NetworkUtils4;
import unnamed.NewsServiceLocator;
import unnamed.NumberFormatter;
import unnamed.PermissionDialogHelper2;
import unnamed.PermissionRequester;
import unnamed.PreferenceHelper;
import unnamed.PreferenceStore2;
import unnamed.RankingCallback;
import unnamed.RankingServiceFacade;
import unnamed.ResponseDataCallback;
import unnamed.ServiceLocator;
import unnamed.SlideTipController;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.SurroundingManager;
import unnamed.ToastUtils3;
import unnamed.VoicePlayManager5;
import unnamed.VoiceServiceHolder;
import unnamed.WeatherCacheChecker;
import unnamed.WeatherMainFacade;
import unnamed.WeatherTimerHelper;
import unnamed.WeatherVideoListener;
import unnamed.WeatherView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class QjWeatherFragment extends QjBaseWeatherFragment<QjWeatherFragmentLayoutBinding> implements HomeOnRefreshListener, NetworkStatusListener, WeatherTimerHelper.TimerListener, Comparable<QjWeatherFragment> {
    /**
     * Copy of the base class binding, taken in initData; every view access in this class goes
     * through it, so nothing touching views may run before initData.
     */
    private QjWeatherFragmentLayoutBinding mBinding;
    /**
     * Used only as the log tag in stopVoice.
     */
    private String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set from getContext in initData; complete, initFloatingOperate and onTimeFinish return early
     * while it is null, and initFloatingOperate casts it to Activity.
     */
    public Context mContext;
    /**
     * Header scroll ratio in the range 0 to 1, recomputed in onScrolled from the first row's top
     * and handed to the host through setScrollRatio and getAlpha.
     */
    private float mAlpha = 0.0F;
    /**
     * 背景的逐渐显示跟下部新闻的上滑有关系
     */
    private float mBottiomAlpha = 0.0F;

    /**
     * True from onResume until onStop; requestMinutelyRainonEvent ignores alarm events while it is
     * false.
     */
    private boolean mFragmentState = true;

    /**
     * Fragment 状态
     */
    private boolean isResume = true;
    /**
     * 是否自动刷新
     */
    private boolean mAutoRefresh = false;
    /**
     * 是否滑动
     */
    private boolean isScroll = false;

    /**
     * 当前滑动状态
     */
    private boolean isCurrentStatus = false;
    /**
     * 默认标题颜色
     */
    public int currentTitleColor = DayNightFlag.defaultTitleColor;
    /**
     * 网络异常处理
     **/
    private NetworkErrorHelper mUnNetworkHelper = null;
    /**
     * 将不同类型的数据加载到列表上
     */
    public QjMultiTypeAdapter mMultiTypeAdapter = null;
    /**
     * 装载数据
     */
    public List<CommItemBean> mDataList = new ArrayList();

    /**
     * Taken from the home item's day2List after each non-empty response; its first entry is saved
     * per area code through WeatherMainFacade.saveWeather.
     */
    private List<D45WeatherX> mDays2List = new ArrayList<>();

    /**
     * 定时更新
     **/
    private WeatherTimerHelper mTimeHelper = null;

    private AdCountdownDialog mLivingDialog = null;

    /**
     * 定位弹窗权限
     **/
    private LocationDialogController mLocationHelper = null;
    /**
     * 具体实现接口
     **/
    private QjWeatherModel mWeatherModel = null;
    /**
     * 具体实现接口
     **/
    private QjWeatherLbsModel mLbsModel = null;

    /**
     * View type of the first visible row, refreshed on every scroll; complete() keeps
     * pull-to-refresh disabled while it equals 7.
     */
    public int viewType = 0;

    /**
     * Last state passed to updateBackgroudForCache (2 while the first row is on screen, 1 once it
     * has scrolled away); refreshes set it back to 0 so the next scroll callback updates the title
     * bar again.
     */
    public int curAnimState = 0;

    /**
     * Makes respondDataCallback.onResponded fire at most once, on the first non-empty response;
     * empty responses leave it set.
     */
    private boolean firstResponseData = true;

    /**
     * Optional hook the host sets through setRespondDataCallback to learn when the first real data
     * arrived.
     */
    public ResponseDataCallback respondDataCallback;

    /**
     * Gate for initFloatingOperate: cleared by the first request and set again by
     * updateVisibleItem so a fresh float ad can be loaded after an ad config change.
     */
    private boolean isFirstRequestFloatAd = true;

    /**
     * Host view that owns the title bar, tabs, loading state and background; most calls into it
     * check for null, and it is set from outside through setOnChildScrollLisener.
     */
    private WeatherView mChildScrollLisener = null;
    /**
     * 选择城市的实例
     */
    private AttentionCityEntity mWeatherCity;
    /**
     * 即时天气的实例
     */
    private QjRealTimeWeatherBean mRealTimeBean;

    /**
     * 滑动新闻栏目所需的浮层动画
     */
    private SlideTipController mHomeFloatAnimManager;
    /**
     * 请求权限的实例
     */
    public PermissionRequester mRxPermissions;

    /**
     * Callbacks the adapter's rows use to reach back into the fragment for video, voice and
     * inner-list scroll events.
     */
    private final WeatherVideoListener mCallback = new WeatherVideoListener() {
        @Override
        public void onRefresh() {
            // Only hides the host's loading indicator; no data is requested here.
            if (mChildScrollLisener != null) {
                mChildScrollLisener.hideLoading();
            }
        }

        @Override
        public void onVideoSelected(QjWeatherVideoBean videoBean, boolean islast) {
            // A null bean ends the call before any permission prompt is shown.
            if (videoBean == null) {
                return;
            }
            // The permission helper either asks first or runs onFinish directly; in both paths the
            // list is scrolled to its last row and the video is opened 200 ms later.
            PermissionDialogHelper2.getInstance().requestPermissionOrRun(getActivity(), new PermissionDialogHelper2.SimpleCallback() {

                private void openVideo(QjWeatherVideoBean videoBean) {
                    QjNewsServerDelegate newsServerDelegate = getNewsServerDelegate();
                    if (newsServerDelegate != null) {
                        // The delegate is looked up lazily and may be absent, in which case the
                        // selection is dropped.
                        newsServerDelegate.jumpToVideo(getCurrentFlag(), 2, videoBean.videoId);
                    }

                }

                @Override
                public void onFinish() {
                    mBinding.weatherFragmentRecyclerview.scrollToPosition(mDataList.size() - 1);
                    DelayedTaskUtils.postDelayed(() -> openVideo(videoBean), 200L);
                }
            });
        }

        @Override
        public void onTabChanged(String voiceID, @Nullable String voiceUrl) {
            // Routes through startPlayVoice, which also dismisses any voice guide window.
            startPlayVoice(voiceUrl);
        }

        @Override
        public void onClickTabForMore() {
            if (mBinding.weatherFragmentRecyclerview == null) {
                return;
            }
            // Smooth-scrolls to the currently last visible position, which pulls that partly shown
            // row fully into view.
            RecyclerView.LayoutManager layoutManager = mBinding.weatherFragmentRecyclerview.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mBinding.weatherFragmentRecyclerview.smoothScrollToPosition(lastVisiblePosition);
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {
            // Forwards inner-list scroll states to the host and moves the float tip: idle ends the
            // drag with true, dragging with false, and settling leaves it as is.
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
            if (mChildScrollLisener != null) {
                mChildScrollLisener.scrollStateChanged(newState);
            }
            if (mHomeFloatAnimManager != null) {
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mHomeFloatAnimManager.onDragEnd(true);
                } else if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    mHomeFloatAnimManager.onDragEnd(false);
                }
            }
        }
    };

    /**
     * 定位服务
     */
    private final LocationDialogController.LocationCallback mLocationListener = new LocationDialogController.LocationCallback() {
        @Override
        public void onLocationSuccess(OsLocationCityInfo locationEntity) {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLbsModel != null) {
                mLbsModel.dealLocationSuccess(getActivity(), locationEntity);
            }
        }

        @Override
        public void onLocationFailed() {
            // A failed fix still refreshes, using the city already held in mWeatherCity.
            requestData();
        }

        @Override
        public void onStatusChange(String statusInfo) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * 语音播放动画
     **/
    private AnimationHelper mLottieHelper = null;

    /**
     * 统计回调
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        // Pass-throughs from the adapter rows to the statistic helper, keyed by position and click
        // position.
        @Override
        public void onShow(String pos) {
            QjYywStatisticHelper.yywShow(pos);
        }

        @Override
        public void onClick(String pos, String clkpos) {
            QjYywStatisticHelper.yywClick(pos, clkpos);
        }
    };

    private QjNewsServerDelegate newsServerDelegate;

    /**
     * Only ever dismissed here, in onPause and in startPlayVoice.
     */
    private BasePopupWindow voiceGuideWindow;

    /**
     * Called after each response to settle the network UI: with no reachable network it shows the
     * cached page or the error view through updateNetwork and toasts a string resource; with a
     * network it hides the error view and then re-decides pull-to-refresh from viewType.
     */
    private void complete() {
        //联网成功时恢复
        if (mContext == null) return;
        if (!NetworkUtils4.isNetworkReachable(mContext)) {
            updateNetwork(false, false);
            ToastUtils3.showCentered(mContext.getResources().getString(2131820640));
        } else {
            updateNetwork(false, true);
            SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
            if (refreshLayout != null) {
                //过滤掉新闻列表
                if (viewType != 7) {
                    refreshLayout.setEnableRefresh(true);
                } else
                    refreshLayout.setEnableRefresh(false);
            }
        }
    }

    /**
     * 获取城市名称，有详细地址时附加详细地址
     */
    private String getCityName() {
        if (mWeatherCity == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AttentionCityEntity attentionCityBean = mWeatherCity;
        String showAddressStr = null;
        if (!TextUtils.isEmpty(attentionCityBean.getDetailAddress())) {
            showAddressStr = attentionCityBean.getCityName() + " " + attentionCityBean.getDetailAddress();
        } else {
            showAddressStr = attentionCityBean.getCityName();
        }
        return showAddressStr;
    }

    /**
     * 当前区划编码的字符串
     */
    private String getCurrentFlag() {
        // Built from a fixed prefix plus the area code, which is empty when no city is set; the
        // adapter, news channel visibility and video jump all use it to tell pages apart.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getAreaCode();
    }

    private void init() {
        // Interval comes from AppConfig; zero or negative values fall back to 300 before being
        // passed, with 1, to WeatherTimerHelper.
        int refreshInterval = AppConfig.getApwrt2();
        if (refreshInterval <= 0) refreshInterval = 300;

        /*
         *初始化数据模型、方法
         **/
        mWeatherModel = new QjWeatherModel(getActivity().getApplication());
        mLbsModel = new QjWeatherLbsModel(getActivity().getApplication());
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + refreshInterval);
        mTimeHelper = new WeatherTimerHelper(refreshInterval, 1);
        // With this fragment as listener, each timer cycle ends in onTimeFinish, which may call
        // autoRefresh.
        mTimeHelper.setListener(this);

        /*
         * 初始化UI
         **/
        initRecyclerView();

        /*
         * 初始化UI之后初始化点击事件
         **/
        initListener();

        /*
         * 初始化监听观察者
         **/
        initObserver();
    }

    /**
     * Loads the float ad into the slide tip container. Without auto it runs only the first time;
     * auto = true, as sent by updateVisibleItem, always loads. Success shows the ad view in the
     * tip, while close and error hide the container.
     */
    private void initFloatingOperate(boolean auto) {
        if (!isFirstRequestFloatAd && !auto)
            return;
        // The flag is cleared before the context check, so a call with a null context still uses
        // up the first request.
        isFirstRequestFloatAd = false;
        if (mContext == null) {
            return;
        }
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        // mContext must be an Activity here because of the cast.
        OsAdRequestParams adPresenter = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(adPosition);
        AdManager3.getInstance().loadAd(adPresenter, new AdListener2() {

            @Override
            public void onAdSuccess(OsAdCommModel ad) {
                if (mBinding.weatherFloatingLlyt != null) {
                    // A missing ad or ad view leaves the tip container unchanged.
                    if (ad != null && ad.getAdView() != null) {
                        mHomeFloatAnimManager.showView(ad.getAdView());
                    } else {
                        return;
                    }
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(OsAdCommModel ad) {
                // 悬浮广告关闭，隐藏浮层
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hideContainer();
                }
            }

            @Override
            public void onAdError(OsAdCommModel ad, int code, String message) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hideContainer();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel ad) {
            }

            @Override
            public void onAdExposed(OsAdCommModel ad) {
            }
        });
    }

    /**
     * 模块内部使用用于接收上个界面传输的地址
     */
    private void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mWeatherCity = (AttentionCityEntity) bundle.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //自动定位城市需要进行定位处理
            if (mWeatherCity != null && mWeatherCity.isPositionCity()) {
                mLocationHelper = new LocationDialogController(this, mLocationListener);
                mLocationHelper.setDialogEnabled(false);
            }
            // mChildScrollLisener is set from outside, so this check only acts when the host
            // attached itself before initData ran.
            if (mChildScrollLisener != null) {
                int scrollY = mChildScrollLisener.getTopOffset(this);
                if ((scrollY != 0) && (mWeatherCity.isDefaultCity())) {
                    requestRealTimeData();
                }
            }
        }
    }

    private void initListener() {

        // Blocks list interaction while a refresh runs and routes pull gestures to onRefresh.
        mBinding.weatherFragmentRefreshlayout.setDisableContentWhenRefresh(true);
        mBinding.weatherFragmentRefreshlayout.setOnRefreshListener(this);
        // The parent list asks the adapter for the currently active inner list so nested scrolling
        // can pass from the outer list to it.
        mBinding.weatherFragmentRecyclerview.setEnableListener(new ParentRecyclerView.NestedChildProvider() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });

        // Pull-to-refresh is allowed only while the outer list sits at its top; any other scrolled
        // state turns it off.
        mBinding.weatherFragmentRecyclerview.setChangeListener(new StateChangeListener() {
            @Override
            public void onStateChanged(StateChangeListener.ScrollState state) {
                super.onStateChanged(state);
                if (state == StateChangeListener.ScrollState.TOP) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                } else if (state == StateChangeListener.ScrollState.SCROLLED) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        });

        /*
         *RecyclerView下滑修改背景状态栏
         **/
        mBinding.weatherFragmentRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Per-listener one-shot for the slide statistic.
            private boolean slideReported = false;
            // Bottom row position seen in the previous onScrolled; used so each position trigger
            // fires only when the bottom row changes.
            private int lastOtherPosition;
            private int lastNewsPosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Duplicates the inner-list forwarding in mCallback for the outer list, and keeps
                // isScroll in step with the scroll state.
                super.onScrollStateChanged(recyclerView, newState);
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.scrollStateChanged(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                //滑动状态变化时刷新浮层UI
                if (isCurrentStatus ^ isScroll) {
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.onDragEnd(!isCurrentStatus);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reports the slide statistic once, the first time the vertical offset passes 700
                // px.
                if (!slideReported && recyclerView.computeVerticalScrollOffset() > 700) {
                    slideReported = true;
                    QjStatisticHelper.homeSlide();
                }
                if (mChildScrollLisener != null && mMultiTypeAdapter != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition < 0) {
                        return;
                    }
                    // While row 0 is on screen, the header ratio follows its top edge; once it is
                    // gone the ratio stays at 1.
                    if (firstVisibleItemPosition == 0) {
                        View firstItemView = layoutManager.findViewByPosition(0);
                        if (firstItemView == null) {
                            return;
                        }
                        // Example: a 1000 px first row gives height16 = 800 and height9 = 700. Top
                        // 0 gives mAlpha = 1 - 800/800 = 0, top -400 gives 0.5, top -800 gives 1.
                        // The float tip activates once top drops below -700 and resets above that.
                        int height16 = (int) (firstItemView.getHeight() * 0.8);
                        int height9 = (int) (firstItemView.getHeight() * 0.7);
                        int top = firstItemView.getTop();
                        if (top < height16) {
                            mAlpha = 1.0F - (float) (height16 + top) / (float) height16;
                        } else {
                            mAlpha = 1;
                        }
                        if (top < -height9) {
                            mHomeFloatAnimManager.activate();
                        } else {
                            mHomeFloatAnimManager.reset();
                        }
                        try {
                            updateBackgroudForCache(2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // First row fully off screen: full ratio, title state 1, float tip active,
                        // and a float ad request, which initFloatingOperate lets through only
                        // once.
                        mAlpha = 1;
                        updateBackgroudForCache(1);
                        mHomeFloatAnimManager.activate();
                        initFloatingOperate(false);
                    }
                    try {
                        mChildScrollLisener.setScrollRatio(mAlpha);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //计算底部背景透明度
                    int mNewsDetailShowBottomPadding = DensityUtils.dp2px(QjMainApp.getContext(), 100);
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(lastVisibleItemPosition);
                    View lastItemView = null;
                    // Only a QjWeatherComNewsItemHolder in the last visible slot counts; any other
                    // row there sets bottom alpha to 0.
                    if (holder instanceof QjWeatherComNewsItemHolder) {
                        lastItemView = holder.itemView;
                    }
                    if (null != lastItemView) {
                        float lastItemTop = lastItemView.getTop();
                        if (lastItemTop <= mNewsDetailShowBottomPadding) {
                            mBottiomAlpha = 1.0f - (lastItemTop / (float) mNewsDetailShowBottomPadding);
                        } else {
                            mBottiomAlpha = 0.0f;
                        }
                    } else {
                        mBottiomAlpha = 0.0f;
                    }
                    mChildScrollLisener.setHeaderOffset(mBottiomAlpha);
                    viewType = mMultiTypeAdapter.getItemViewType(firstVisibleItemPosition);
                    int lastViewType = mMultiTypeAdapter.getItemViewType(lastVisibleItemPosition);
                    // News channel visibility follows the last visible row, while the news
                    // background, title and tab status follow the first visible row.
                    NewsServiceLocator.getInstance().setChannelVisible(lastViewType == 7, getCurrentFlag());
                    if (viewType == 7) {
                        mMultiTypeAdapter.setNewsBackground(true);
                        mChildScrollLisener.onNewsTitleVisible(true);
                        WeatherMainFacade.INSTANCE.setVisible(true);
                    } else {
                        mMultiTypeAdapter.setNewsBackground(false);
                        mChildScrollLisener.onNewsTitleVisible(false);
                        WeatherMainFacade.INSTANCE.setVisible(true);
                    }
                    if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                        mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(viewType == 7);
                    }

                    // The triggers below compare against the previous bottom position, so
                    // scrolling within the same bottom row fires nothing twice.
                    int bottomPos = layoutManager.findLastVisibleItemPosition();
                    if (bottomPos >= 0 && bottomPos < mMultiTypeAdapter.getItemCount()) {
                        int bottomVisibleType = mMultiTypeAdapter.getItemViewType(bottomPos);
                        if (bottomVisibleType == 7) {
                            if (lastNewsPosition != bottomPos) {
                                AdDialogManager2.obtain().showAdWithoutCallback(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        } else if (bottomVisibleType == 2) {
                            if (lastOtherPosition != bottomPos) {
                                try {
                                    PermissionDialogHelper2.getInstance().showIfVersionChanged(getActivity(), QjWeatherFragment.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (bottomVisibleType == 403) {
                            if (lastOtherPosition != bottomPos) {
                                try {
                                    requestConfig();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (bottomVisibleType == 402) {
                            // Returning here skips the position update below, so while row 0 is
                            // visible a type 402 bottom row is not recorded and can still trigger
                            // once row 0 leaves.
                            if (firstVisibleItemPosition == 0) {
                                return;
                            }
                            if (lastOtherPosition != bottomPos) {
                                // The launch ad gate is tried only when AppConfig enables the news
                                // footer ad.
                                if (AppConfig.isNewsFooterAdEnabled()) {
                                    try {
                                        AdDisplayGate.getInstance().tryShowLaunchAd(getActivity(), QjWeatherFragment.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Both fields always hold the same value after this, so each trigger above
                        // reacts to any change of the bottom row.
                        lastNewsPosition = bottomPos;
                        lastOtherPosition = bottomPos;
                    }
                }
            }
        });
        // Touching the float layout disables pull-to-refresh so a drag on the float is not read as
        // a pull; lifting the finger turns it back on.
        mBinding.weatherFloatingLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onTouchDown() {
                if (mBinding.weatherFragmentRefreshlayout != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onTouchUp() {
                if (mBinding != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                }
            }
        });
    }

    /**
     * 各种数据显示观察者
     */
    private void initObserver() {
        //订阅分钟降雨数据显示
        mWeatherModel.getMinutelyData().observe(getActivity(), entity -> {
            try {
                showMinutelyRain(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //订阅实时天气数据显示
        mWeatherModel.getRealtimeData().observeForever(entity -> {
            try {
                initRealTimeData(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //订阅通用数据显示
        mWeatherModel.getResponseData().observe(getActivity(), responseData -> {
            try {
                if (responseData != null) {
                    onResponseData(responseData.getList(), responseData.isSuccess(), responseData.isCacheData());
                } else {
                    // A null response is treated as a failed, cached, empty result and so takes
                    // the empty branch of onResponseData.
                    onResponseData(null, false, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //天气视频数据观察显示
        mWeatherModel.getVideoData().observe(getActivity(), weatherVideoBean -> {
            try {
                showVideoView(weatherVideoBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //定位成功
        mLbsModel.getLocationSuccessData().observe(getActivity(), entity -> {
            try {
                updateLocationSuccess(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //定位失败
        mLbsModel.getLocationFailureData().observe(getActivity(), failureMessage -> {
            try {
                updateLocationFailure();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Stores the new real-time bean and broadcasts it: one DataBus post always, a second post with
     * the bean for the default city or null for others, plus the detail refresh event. It then
     * patches row 0 with the REAL_TIME payload and repaints the background only if this page is
     * displayed.
     */
    private void initRealTimeData(QjRealTimeWeatherBean weatherData) {
        if (weatherData == null) return;
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherData.toString());
        mRealTimeBean = weatherData;
        DataBus.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), weatherData);
        NavigationHelper2.postWeatherDetailRefEvent();
        if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {
            DataBus.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), mRealTimeBean);
        } else {
            DataBus.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }

        if (mMultiTypeAdapter == null) return;
        QjHomeItemBean itemBean = mMultiTypeAdapter.getHomeItemBean();
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + itemBean);
        if (itemBean == null) {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Row 0 is expected to hold the home item, which is why the change is notified at index 0.
        itemBean.realTime = mRealTimeBean;
        mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.ViewType.REAL_TIME);
        if (isCurrentFragment()) {
            updateBackground(2);
        }
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // The layout manager is created by the custom list itself; the adapter shares mDataList
        // until the first response replaces it.
        mBinding.weatherFragmentRecyclerview.initLayoutManager(getContext());
        mMultiTypeAdapter = new QjMultiTypeAdapter(getActivity(), this, mDataList, getCurrentFlag());
        mMultiTypeAdapter.setFragmentCallback(mCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);
        mBinding.weatherFragmentRecyclerview.setAdapter(mMultiTypeAdapter);
        // Keeps three off-screen rows bound, so scrolling back a short way reuses them without
        // rebinding.
        mBinding.weatherFragmentRecyclerview.setItemViewCacheSize(3);
    }

    /**
     * 是否为当前显示的页面
     */
    private boolean isCurrentFragment() {
        // With no host attached the page counts as displayed, so the timer and background update
        // still run.
        return mChildScrollLisener != null ? mChildScrollLisener.isDisplayed(this) : true;
    }

    /**
     * Passes the city through arguments so it survives recreation; initIntent reads it back under
     * the same key.
     */
    public static QjWeatherFragment newInstance(AttentionCityEntity cityBean) {
        QjWeatherFragment fragment = new QjWeatherFragment();
        Bundle args = new Bundle();
        args.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), cityBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always clears the pending login flag; only a successful login from the matching source
     * starts the ranking service.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        AgreementState.loginPending = false;
        if (event.flag) {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource)) {
                RankingServiceFacade.initService(mContext);
            }
        }
    }

    /**
     * RecycleView 数据更新回调
     */
    private void onResponseData(List<CommItemBean> data, final boolean isSuccess, boolean isCache) {
        if (data == null || data.isEmpty()) {
            if (mChildScrollLisener != null && mAutoRefresh) {
                mChildScrollLisener.setCurrentTab(1);
            }
            complete();
            if (mBinding != null) {
                mBinding.weatherFragmentRefreshlayout.finishRefresh(isSuccess);
            }
            // Unlike the rest of this branch, this call does not check mChildScrollLisener for
            // null.
            mChildScrollLisener.setRefreshing(true);
            return;
        }
        if (firstResponseData) {
            if (respondDataCallback != null) {
                respondDataCallback.onResponded();
            }
            firstResponseData = false;
        }

        // 更新定时器
        if (mTimeHelper != null) {
            // Restarting the countdown means the next automatic refresh is measured from the
            // latest data, not from the previous tick.
            mTimeHelper.reset();
        }

        // 更新数据
        mDataList = data;
        mMultiTypeAdapter.replace(data, isCache);
        QjHomeItemBean homeItemBean = mMultiTypeAdapter.getHomeItemBean();
        if (homeItemBean != null) {
            mRealTimeBean = homeItemBean.realTime;
            this.mDays2List = homeItemBean.day2List;
        }

        // 保存数据
        if (mWeatherCity != null && mDays2List != null && !mDays2List.isEmpty()) {
            WeatherMainFacade.INSTANCE.saveWeather(mWeatherCity.getAreaCode(), mDays2List.get(0));
        }
        if (mChildScrollLisener != null) {
            if (mAutoRefresh) {
                mChildScrollLisener.setCurrentTab(1);
            }
            try {
                QjMainApp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mChildScrollLisener.setLoadingVisible(isSuccess);
                        // isNetData on the home item decides the refreshing flag; a missing home
                        // item counts as not network data.
                        boolean notDefaultData = homeItemBean != null ? homeItemBean.isNetData : false;
                        mChildScrollLisener.setRefreshing(notDefaultData);
                    }
                }, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Background first, then the network UI, then the pull is closed with the response's
        // success flag.
        updateBackground(2);
        complete();

        if (mBinding.weatherFragmentRefreshlayout != null) {
            mBinding.weatherFragmentRefreshlayout.finishRefresh(isSuccess);
        }
    }

    /**
     * 获取最新配置表
     */
    private void requestConfig() {

        AdConfigManager.getInstance().requestAdConfig(mContext, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {
                updateVisibleItem();
            }

            @Override
            public void onFailed(int errorCode, @Nullable String message) {
                updateVisibleItem();
            }
        });

        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                refreshData();
            }

            @Override
            public void onConfigFailed(int code) {
                refreshData();
            }
        });
    }

    /**
     * 数据请求
     */
    private void requestData() {
        if (mWeatherCity != null && mWeatherModel != null) {
            //请求周边天气
            requestNearbyWeather();
            if (mWeatherModel != null && mWeatherCity != null) {
                // 请求数据
                mWeatherModel.requestData(getActivity(), mWeatherCity);
            }
        }
    }

    /**
     * Uses the application context from AppContextHolder2 and feeds the result list to
     * initNearByData.
     */
    private void requestNearbyWeather() {
        SurroundingManager surroundingManager = SurroundingManager.instance;
        surroundingManager.requestSurroundings(AppContextHolder2.getInstance().getContext(), list -> {
            try {
                initNearByData(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Takes the voice animation helper from the home item holder once; it stays null until that
     * holder exists.
     */
    private void setLottieHelper() {
        if (mLottieHelper == null) {
            QjHomeItemHolder qjHomeRecommendItemHolder = mMultiTypeAdapter.getHomeItemHolder();
            if (qjHomeRecommendItemHolder != null)
                mLottieHelper = qjHomeRecommendItemHolder.getVoiceLottieHelper();
        }
    }

    //************************************模拟环境显示文字******************************

    private void showEnvironmentHint() {
        // The tips view is always hidden here.
        mBinding.weatherFragmentTips.setVisibility(View.GONE);
    }

    //*********************************************end************************************

    //***********************************显示分钟降雨、天气数据*********************************

    /**
     * 降雨处理
     */
    private void showMinutelyRain(WaterEntity waterEntity) {
        if (waterEntity == null || mWeatherCity == null || mBinding == null || mDataList == null || mDataList.isEmpty())
            return;
        if (!mBinding.weatherFragmentRecyclerview.isVisibleItem(0)) {
            return;
        }
        String preferenceMinuteRain = PreferenceHelper.getStoredValue(mWeatherCity.getAreaCode());
        PreferenceHelper.setStoredKeyedValue(mWeatherCity.getAreaCode(), waterEntity.getDescription());

        int index;
        QjHome24HourBean hour24Bean;
        if (mWeatherCity.isDefaultCity() && mRealTimeBean != null && !TextUtils.equals(preferenceMinuteRain, waterEntity.getDescription())) {
            DataBus.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), mRealTimeBean);
        }

        // indexOfFirstMatch returns -1 when no row has the wanted type, and then no row is
        // updated.
        index = CollectionUtilsKt.indexOfFirstMatch(mDataList, (commItemBean -> commItemBean.getViewType() == 401));
        if (index != -1) {
            hour24Bean = (QjHome24HourBean) mDataList.get(index);
            hour24Bean.setWaterEntity(waterEntity);
            mMultiTypeAdapter.notifyItemChanged(index, QjMultiTypeAdapter.ViewType.MINUTELY_RAIN);
        }

    }


    //***********************************************end************************************


    //*****************************************天气视频播放视图逻辑处理*****************************************

    private void showVideoView(QjVideoData data) {
        //首次天气主页弹弹窗
        if (PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && AppConfig.isVideoGuideEnabled()) {
            //设置已经弹出过标记
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            // A guide shows only for a banner whose timestamp differs from the last one shown. On
            // the same day it shows while the count is below AppConfig.getApvfdt2(); on a new day
            // the count restarts at 0. Example: limit 3, shown twice today, shows and stores 3,
            // and the next one today is skipped.
            long timestamp = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            long newTimestamp = data.getBanner().getTimestamp();
            if (timestamp != newTimestamp) {
                long showTimestamp = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), newTimestamp);
                if (DateFormatter.isSameDay(new Date(showTimestamp), new Date())) {
                    int num = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    if (num < AppConfig.getApvfdt2()) {
                        showVideoTips(num, data.getBanner());
                    }
                } else {
                    showVideoTips(0, data.getBanner());
                }
            }
        }
        //显示天气视频组件
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }

        // The video row is expected at the fixed index 7 and is updated only if that row is a
        // QjHomeWeatherVideoItemBean.
        CommItemBean itemBean = mDataList.get(7);
        if (itemBean == null) return;
        if (itemBean instanceof QjHomeWeatherVideoItemBean) {
            ((QjHomeWeatherVideoItemBean) itemBean).setVideoWeatherBean(data.getWeatherVideo());
            mMultiTypeAdapter.notifyItemChanged(7, QjMultiTypeAdapter.ViewType.WEATHER_VIDEO);
            return;
        }
    }

    /**
     * 弹窗引导层
     */
    private void showVideoTips(int showNum, QjBannerBean videoBanner) {
        //天气主页弹窗显示
        EventBus.getDefault().post(new HomeVideoGuideEvent(GsonUtil.getInstance().toJson(videoBanner), true));
        //记录视频banner弹出时间戳
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), videoBanner.getTimestamp());
        //记录弹窗时间戳
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        //记录弹窗显示次数
        PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), showNum + 1);
    }
    //**********************************************end****************************************


    //********************************************周边天气数据逻辑处理***************************************
    public void initNearByData(List<QjSurroundingEntity> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (mMultiTypeAdapter == null) return;
        int index = CollectionUtilsKt.indexOfFirstMatch(mDataList, commItemBean -> commItemBean.getViewType() == 22);
        if (index != -1) {
            QjHomeSurroundingBean itemBean = (QjHomeSurroundingBean) mDataList.get(index);
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + itemBean);
            if (itemBean == null) {
                Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            itemBean.setSurroundingList(data);
            mMultiTypeAdapter.notifyItemChanged(index, QjMultiTypeAdapter.ViewType.SURROUNDING);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    //********************************************周边天气数据逻辑处理***************************************

    @Override
    public void onTimeFinish() {

        if (mContext == null) {
            return;
        }

        if (!NetworkUtils4.isNetworkAvailable(mContext)) {
            return;
        }
        if (WeatherMainFacade.INSTANCE.isEnabled()) {
            return;
        }
        if (mWeatherCity != null) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mWeatherCity.getDetailAddress());
            autoRefresh();
        }

    }

    /**
     * Automatic refresh: tab 2 is set while loading and tab 1 is set again when data or a location
     * attempt arrives. If the stored flag is set, there is no city, or the city is not a position
     * city, the flag is cleared and data is requested. Otherwise, with permission granted, a
     * location is started unless one is running, and data comes later through the location
     * callbacks; without permission the stored city is requested.
     */
    public void autoRefresh() {
        mAutoRefresh = true;
        curAnimState = 0;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.setCurrentTab(2);
        }
        boolean hasPermission = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (hasPermission || mWeatherCity == null || !mWeatherCity.isPositionCity()) {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLocationHelper != null && mLocationHelper.checkPermission(this)) {
                if (!mLocationHelper.isLocating()) {
                    mLocationHelper.startLocation();
                }
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.setCurrentTab(1);
                }
                return;
            }
        }
        requestData();
    }

    /**
     * Pull refresh: same decision as autoRefresh but with mAutoRefresh false and no tab changes,
     * and location restarts even if one is running. It reads mWeatherCity without a null check, so
     * a city is expected here.
     */
    private void userRefresh() {
        mAutoRefresh = false;
        curAnimState = 0;
        boolean hasPermission = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (hasPermission || !mWeatherCity.isPositionCity()) {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLocationHelper != null && mLocationHelper.checkPermission(this)) {
                mLocationHelper.startLocation();
                return;
            }
        }
        requestData();
    }
    //********************************************************end*********************************

    /**
     * 控件位置归0
     */
    public void reset() {
        updateNewsItemHolder();
        if (mBinding != null)
            mBinding.weatherFragmentRecyclerview.reset();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        if (mBinding.weatherFragmentRefreshlayout != null) {
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }
        forceUpdate();
    }


    /**
     * 从缓存更新45天天气数据
     */
    public void updateWeatherData() {
        if (mWeatherCity == null || mWeatherModel == null || mMultiTypeAdapter == null) {
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (mWeatherCity != null ? mWeatherCity.getCity() : null));
            return;
        }
        String areaCode = mWeatherCity.getAreaCode();
        QjDays45ItemBean itemBean = mWeatherModel.refreshDays45Cache(getActivity(), areaCode);
        if (itemBean != null) {
            mMultiTypeAdapter.updateItemBeanData(itemBean);
        }
    }


    /**
     * The state is recorded even when no real-time data exists yet, so a later scroll with the
     * same type does not repaint once data arrives.
     */
    private void updateBackgroudForCache(int type) {
        // 避免重复请求和加载
        if (curAnimState == type) return;
        curAnimState = type;
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + curAnimState);
        if (mRealTimeBean == null) return;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateTitleBarAlpha(true, type);
        }
    }

    /**
     * 是否在界面内展示
     */
    public boolean enableBgAnim() {
        if (mBinding == null) return false;
        return mBinding.weatherFragmentRecyclerview.isVisibleItem(0);
    }

    /**
     * 更新主页背景
     */
    private void updateBackground(int type) {
        if (mRealTimeBean == null) return;
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mRealTimeBean.skycon);
        if (mChildScrollLisener != null) {
            mChildScrollLisener.showRealTimeWeather(mRealTimeBean);
            mChildScrollLisener.updateTitleBarAlpha(false, type);
        }
    }

    /**
     * A location failure still loads data for the stored city.
     */
    private void updateLocationFailure() {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }

    /**
     * Only the host is told of the new city; this page does not reload for it here.
     */
    private void updateLocationSuccess(AttentionCityEntity entity) {
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entity);
        if (entity == null) {
            return;
        }
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateLocationSuccess(entity);
        }
    }

    /**
     * update 网络
     */
    @Override
    public void updateNetwork(boolean isRequest, boolean isSuccess) {
        StatusView errorview = mBinding.commNetworkErrorview;
        if (errorview == null) return;
        if (mWeatherCity == null) {
            errorview.hide();
            return;
        }
        if (isSuccess) {
            errorview.hide();
            updateNetworkUI();
            if (isRequest) forceUpdate();
        } else {
            if (WeatherCacheChecker.hasCache(mWeatherCity.getAreaCode())) {
                updateNetworkUI();
                mBinding.commNetworkErrorview.hide();
            } else {
                updateNoNetworkUI();
                mBinding.commNetworkErrorview.showError();
            }
        }
    }

    /**
     * Pull-to-refresh on, used whenever data or a cache is available.
     */
    public void updateNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
    }

    /**
     * Pull-to-refresh off, used when neither network nor cache can fill the page.
     */
    public void updateNoNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
    }

    /**
     * forceUpdate 强制更新
     */
    @Override
    public void forceUpdate() {
        if (enableLazyFetch()) {
            return;
        }
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        autoRefresh();
    }

    /**
     * Sends the NEWS_REFRESH payload to the visible rows so they update in place without a full
     * rebind.
     */
    public void updateNewsItemHolder() {
        if (mMultiTypeAdapter == null) return;
        if (mBinding == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (layoutManager == null) return;
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        if (start == end) {
            mMultiTypeAdapter.notifyItemChanged(start, QjMultiTypeAdapter.ViewType.NEWS_REFRESH);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(start, end - start, QjMultiTypeAdapter.ViewType.NEWS_REFRESH);
        }

    }

    /**
     * Sends the AD_REFRESH payload to the visible rows, toggles the home ad close event, and
     * reopens the float ad gate; a new float ad loads right away only while the tip is visible.
     */
    public void updateVisibleItem() {
        if (mBinding == null) return;
        if (mBinding == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (layoutManager == null) return;
        int firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemIndex == lastVisibleItemIndex) {
            mMultiTypeAdapter.notifyItemChanged(firstVisibleItemIndex, QjMultiTypeAdapter.ViewType.AD_REFRESH);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstVisibleItemIndex, lastVisibleItemIndex - firstVisibleItemIndex, QjMultiTypeAdapter.ViewType.AD_REFRESH);
        }
        // 更新广告显示
        HomeAdManager.instance.toggleAdCloseEvent();
        isFirstRequestFloatAd = true;
        if (mHomeFloatAnimManager.isVisible()) {
            initFloatingOperate(true);
        }
    }

    /**
     * Ad updates are applied only while resumed; a paused page catches up in onResume, which
     * requests the ad config again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) updateVisibleItem();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateConfig(UpdateConfigEvent event) {
        // While resumed, a config change triggers a plain data request with no location step.
        if (isResume) requestData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRankingTaskEvent(QjRankingTaskEvent event) {
        // Refreshes ranking tasks with a callback that overrides nothing.
        RankingServiceFacade.refreshTasks(new RankingCallback() {
        });
    }

    /**
     * 重试
     */
    public void retry() {
        if (mBinding != null) {
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    /**
     * 定位刷新
     */
    public void locationRefresh() {
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }

    /**
     * Stops everything that should not run off screen: the timer, the guide window, voice playback
     * and this area's banner.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        if (null != voiceGuideWindow) {
            voiceGuideWindow.dismiss();
        }
        stopVoice();
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.stopBanner(getAreaCode());
        }
    }

    /**
     * The timer restarts only when this page is the displayed one. Every resume requests the app
     * config and then data, and the ad config and then a visible-row ad refresh, whether each
     * request succeeds or fails.
     */
    @Override
    public void onResume() {
        super.onResume();
        mFragmentState = true;
        isResume = true;

        if (mTimeHelper != null && isCurrentFragment()) {
            mTimeHelper.start();
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.startBanner(getAreaCode());
        }

        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                requestData();
            }

            @Override
            public void onConfigFailed(int code) {
                requestData();
            }
        });

        AdConfigManager.getInstance().requestAdConfig(mContext, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {
                updateVisibleItem();
            }

            @Override
            public void onFailed(int errorCode, @Nullable String message) {
                updateVisibleItem();
            }
        });
    }

    /**
     * Clearing this flag makes alarm-driven rain requests wait until the next onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        mFragmentState = false;
    }

    /**
     * Dismisses the dialog if it is showing and hides the float layout; the binding itself is
     * kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLivingDialog != null && mLivingDialog.isShowing())
            mLivingDialog.dismiss();

        if (mBinding != null)
            mBinding.weatherFloatingLlyt.setVisibility(View.GONE);
    }


    /**
     * Undoes the registration made in initData and stops the timer and adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != mTimeHelper) {
            mTimeHelper.stop();
        }
        if (null != mMultiTypeAdapter) {
            mMultiTypeAdapter.onDestroy();
        }

        if (mWeatherModel != null && mWeatherModel.getRealtimeData() != null)
            mWeatherModel.getRealtimeData().removeObservers(this);
    }

    /**
     * Second setup stage: builds models, timer, list and observers, then starts the first
     * automatic refresh.
     */
    @Override
    public void lazyData() {
        super.lazyData();
        init();
        //自动刷新数据
        autoRefresh();
    }

    /**
     * First setup stage: binding, context and arguments come before bus registration, and the
     * network helper and float tip controller are built before anything can use them.
     */
    @Override
    public void initData() {
        mContext = getContext();
        mBinding = binding;
        /*
         * 提取数据封装
         **/
        initIntent();
        EventBus.getDefault().register(this);
        //弹窗权限
        mRxPermissions = new PermissionRequester(this);
        /*
         * UI初始化
         **/
        mUnNetworkHelper = new NetworkErrorHelper(mContext, mBinding.commNetworkErrorview);
        mUnNetworkHelper.setListener(this);
        mHomeFloatAnimManager = new SlideTipController(mBinding.weatherFloatingLlyt);
        showEnvironmentHint();
    }

    /**
     * A pull gesture takes the user path, which leaves the tabs untouched.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        userRefresh();
    }

    /**
     * Returns an icon resource for the current sky condition and night flag when real-time data
     * exists, otherwise the color from a color resource, and 0 if anything throws.
     */
    public int getBackgroundResource() {
        try {
            Context context = requireContext();
            if (context == null) {
                return 0;
            }
            if (null != mRealTimeBean) {
                return NumberFormatter.getWeatherIconRes(context, mRealTimeBean.skycon, mRealTimeBean.isNight);
            }
            return ColorUtils.getColor(context, 2131099861);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Last bottom alpha computed in onScrolled; 0 until a news holder comes near the top.
     */
    public float getBottomAlpha() {
        return mBottiomAlpha;
    }

    @Nullable
    public QjRealTimeWeatherBean getCurrentRealTimeBean() {
        return mRealTimeBean;
    }

    public float getAlpha() {
        return mAlpha;
    }

    /**
     * Empty string when no city is set; used for the current flag and the banner start and stop.
     */
    public String getAreaCode() {
        return mWeatherCity != null ? mWeatherCity.getAreaCode() : "";
    }

    /**
     * The timer's per-tick callback is not used; only onTimeFinish acts.
     */
    @Override
    public void onTimeTick(long time) {
        //nothing
    }

    /**
     * Re-attaches this fragment as listener before starting, so a timer that lost its listener is
     * restored.
     */
    public void startTimer() {
        if (mTimeHelper != null) {
            mTimeHelper.setListener(this);
            mTimeHelper.start();
        }
    }

    public void stopTimer() {
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
    }

    /**
     * Sorts by isPosition descending, then isDefault descending, then attention time as a string,
     * latest first. Example: this isPosition 1 and the other 0 gives 0 - 1 = -1, so this page
     * comes first. A null city on either side gives 0, and an empty attention time on either side
     * gives 1.
     */
    @Override
    public int compareTo(QjWeatherFragment orderFragment) {
        if (orderFragment == null || orderFragment.mWeatherCity == null || mWeatherCity == null) {
            return 0;
        }

        int positioning = orderFragment.mWeatherCity.getIsPosition() - mWeatherCity.getIsPosition();
        if (positioning == 0) {
            int isDefault = orderFragment.mWeatherCity.getIsDefault() - mWeatherCity.getIsDefault();
            if (isDefault == 0) {
                if (TextUtils.isEmpty(orderFragment.mWeatherCity.getAttentionTime()) || TextUtils.isEmpty(mWeatherCity.getAttentionTime())) {
                    return 1;
                } else {
                    return orderFragment.mWeatherCity.getAttentionTime().compareTo(mWeatherCity.getAttentionTime());
                }
            } else {
                return isDefault;
            }
        }

        return positioning;
    }

    /**
     * 获取新闻服务实例
     */
    public QjNewsServerDelegate getNewsServerDelegate() {
        if (newsServerDelegate == null) {
            newsServerDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        }
        return newsServerDelegate;
    }

    /**
     * recycleView
     */
    public ParentRecyclerView getRecyclerView() {
        return mBinding.weatherFragmentRecyclerview;
    }

    /**
     * Stops the shared voice player, which affects any playback, not just this page's.
     */
    private void stopVoice() {
        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        VoicePlayManager5.Companion.getInstanceSync().stopPlay();
    }

    /**
     * 开始播放语音
     */
    public void startPlayVoice(@Nullable String voiceUrl) {
        if (null != voiceGuideWindow) {
            voiceGuideWindow.dismiss();
        }
        if (WeatherMainFacade.INSTANCE.isSupported()) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 80, voiceUrl));
        } else {
            boolean allowJump = AppConfig.getAvps2() == 1;
            if (allowJump) {
                VoiceServiceHolder instance = VoiceServiceHolder.instance;
                if (instance.isServiceReady()) {
                    // 跳转语音tab
                    instance.startVoiceJump(getActivity(), 80);
                    return;
                }
            }
            Intent intent = new Intent(mContext, QjVoiceDetailActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 80);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), voiceUrl);
            mContext.startActivity(intent);
        }
    }

    /**
     * The host attaches itself here; many scroll and response paths skip their host updates until
     * it is set.
     */
    public void setOnChildScrollLisener(WeatherView listener) {
        this.mChildScrollLisener = listener;
    }

    /**
     * Queued through DelayedTaskUtils.post, so mDataList is read when the task runs; the last row
     * gets a collapsed or expanded payload.
     */
    public void setIsNewsCollapsed(boolean isCollapsed) {
        DelayedTaskUtils.post(() -> {
            if (mMultiTypeAdapter != null) {
                mMultiTypeAdapter.notifyItemChanged(
                        mDataList.size() - 1,
                        isCollapsed ? QjMultiTypeAdapter.ViewType.NEWS_COLLAPSED : QjMultiTypeAdapter.ViewType.NEWS_EXPANDED);
            }
        });

    }

    public void setRespondDataCallback(ResponseDataCallback respondDataCallback) {
        this.respondDataCallback = respondDataCallback;
    }

    /**
     * False when no city is set.
     */
    public boolean isDefaultCity() {
        return mWeatherCity != null && mWeatherCity.isDefaultCity();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void isShowNews(QjHomeIsShowInfoEvent event) {
        if (null != mMultiTypeAdapter) {
            mMultiTypeAdapter.notifyNewsItem();
        }

    }

    /**
     * Only acts between onResume and onStop, only for position cities, and only once the model
     * exists; the minutely rain result returns through the observer set in initObserver.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(QjAlarmEvent event) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!mFragmentState) {
            return;
        }
        if (this.mWeatherCity != null && mWeatherModel != null) {
            if (!mWeatherCity.isPositionCity()) {
                return;
            }
            mWeatherModel.requestMinutelyRain(getActivity(), mWeatherCity, false);
        }
    }

    /**
     * Requests only real-time weather, which arrives through the observeForever observer and
     * initRealTimeData.
     */
    public void requestRealTimeData() {
        if (mWeatherModel != null && mWeatherCity != null) {
            mWeatherModel.requestRealData(getActivity(), mWeatherCity);
        }
    }


}
