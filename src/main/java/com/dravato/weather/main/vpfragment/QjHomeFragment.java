/*
 * Hosts the home screen's paged city-weather views. It keeps a list of followed cities and a
 * parallel list of per-city weather fragments for a pager adapter, and keeps the title text, page
 * dots and status tips in step with the selected page. Input arrives from view-model observers
 * (database city list, location results, config, network changes), event-bus subscribers, a keyed
 * message dispatcher and two repeating timers that reload ads and config. Location results pass
 * through updateLocation into setLocationCity, which rebuilds both lists so that page i always
 * shows city i. Child pages report back through the WeatherView listener, which drives title
 * alpha, news mode, status tips and the animated background built from mTargetBean.
 */
package com.dravato.weather.main.vpfragment;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.event.BreakDefaultCityEvent;
import com.comm.common_res.entity.event.HomeGoToModuleEvent;
import com.comm.common_res.entity.event.TsExitEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.TsSettingsAnimEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.databinding.QjFragmentHomeBinding;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.main.adapter.QjMultiTypeAdapter;
import com.dravato.weather.main.adapter.QjWeatherAdapter;
import com.dravato.weather.main.event.QjWeatherEvent;
import com.dravato.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.dravato.weather.main.vpfragment.vm.QjAttentionCityModel;
import com.dravato.weather.main.vpfragment.vm.QjHomeModel;
import com.dravato.weather.main.vpfragment.vm.QjLocationModel;
import com.dravato.weather.tips.QjTipsEntity;
import com.dravato.weather.tips.QjTipsManager;
import com.dravato.weather.tips.QjTipsStatus;
import com.dravato.weather.widget.viewpager2.CustomerViewPager2;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdCountdownManager;
import unnamed.AdManager3;
import unnamed.AdManager8;
import unnamed.AppComponent2;
import unnamed.AppContextHolder2;
import unnamed.AppSettingsStore;
import unnamed.AreaStore;
import unnamed.BasePresenter2;
import unnamed.CachedWeatherLoader;
import unnamed.ClickThrottle;
import unnamed.CollectionUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ConfirmCallback;
import unnamed.DateUtils4;
import unnamed.DensityUtils3;
import unnamed.DialogListenerHelper;
import unnamed.DimenUtils;
import unnamed.DrawerListener;
import unnamed.EventBusHelper;
import unnamed.GlobalConfig;
import unnamed.GsonUtil;
import unnamed.HomeAdManager;
import unnamed.InterstitialAdController;
import unnamed.LocationDialogController;
import unnamed.LocationFallback;
import unnamed.LocationUtil;
import unnamed.MessageDispatcher;
import unnamed.MessageListener;
import unnamed.MmkvCache;
import unnamed.NavigationHelper2;
import unnamed.NetworkUtils4;
import unnamed.NotificationDialogHelper;
import unnamed.ParamValidator;
import unnamed.PermissionDialogHelper2;
import unnamed.PreferenceHelper;
import unnamed.PreferenceStore2;
import unnamed.ServiceLocator;
import unnamed.SettingTabHelper;
import unnamed.StatisticState;
import unnamed.StatusBarHeightHelper;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TaskQueue;
import unnamed.TimeRecord;
import unnamed.TimerHelper;
import unnamed.ToastUtils3;
import unnamed.WeatherCache;
import unnamed.WeatherDataStore;
import unnamed.WeatherMainFacade;
import unnamed.WeatherManager;
import unnamed.WeatherNotifier;
import unnamed.WeatherAnimManager;
import unnamed.WeatherUtils2;
import unnamed.WeatherView;
import unnamed.Logger2;

/**
 * Implements AnimCallback so WeatherAnimManager can call updateTitleBarColor, MessageListener so
 * keyed MessageDispatcher messages reach onMessage, and the click listener shared by the title-bar
 * buttons registered in initListener.
 */
public class QjHomeFragment extends AppBaseFragment<BasePresenter2> implements AnimCallback , MessageListener , View.OnClickListener {
    /**
     * Assigned in getBindView; most methods dereference it without a null check, so they must run
     * only after the view has been inflated. gotoTop is one of the few that checks.
     */
    private             QjFragmentHomeBinding mBinding;

    /**
     * Written only by onPageSelected and used to index mFragmentList in updateTitleBarAlpha and
     * updateTitleBarColor.
     */
    private int mCurrentPageIndex = 0;
    /**
     * Set by setCurrentCity(String) from push handling; initFragments reads it to choose the first
     * page shown, falling back to page 0 when no city matches.
     */
    private String  mPushAreaCode    = "";
    /**
     * Last value passed to onNewsTitleVisible, so setIsNewsCollapsed is called on the current page
     * only when visibility actually changes.
     */
    private boolean preVisible = false;
    /**
     * Cities currently paged, kept index-aligned with mFragmentList: page i shows city i. It is
     * replaced wholesale by initFragments, setLocationCity and addFollowCity, so code should not
     * hold on to an old reference.
     */
    private                     List<AttentionCityEntity>  mAttentionCityList = new ArrayList<>();
    /**
     * A separate city list fed by the database observer and merged in updateLocation and
     * receiveAddAttentionDistrictEvent; it drives the nine-city limit in clickAddCity and is
     * pushed to the settings drawer.
     */
    private                     List<AttentionCityEntity>     mAttentionList = new LinkedList<>();
    /**
     * Never reassigned; it is the list handed to QjWeatherAdapter in initViewPager, and pages are
     * changed by mutating it in place, usually followed by notifyDataSetChanged.
     */
    private final       List<QjWeatherFragment>  mFragmentList = new ArrayList<>();

    /**
     * Set in initData; initWeatherAnim and initAdAndOperate read the activity through it.
     */
    private WeakReference<FragmentActivity> mActivityWeak = null;
    /**
     * True between onPause and onResume; the ad and config timers and updateAllForAd consult it to
     * skip work while the screen is paused.
     */
    private boolean                         isPause       = false;

    /**
     * Serializes realtime beans and the default city before they are stored through
     * PreferenceHelper.
     */
    private final Gson   gson              = new Gson();
    /**
     * Last location-permission status received by updatePermissionUI; handed back to
     * addAndShowPermissionDialog when the status tip or showPermissionDialog reopens the
     * permission flow.
     */
    private       String mPermissionStatus = StringDecoder.decode(new byte[]{  }, new byte[]{  });

    /**
     * Key passed to mHomeModel.requestRealTimeData when updateNotification has no matching cached
     * bean.
     */
    private final String               KEYS_REALTIME = StringDecoder.decode(new byte[]{  }, new byte[]{  });

    /**
     * Bean used by updateNotification and checkUIMode; in this class it is assigned only in
     * receiveSettingsAnimEvent, copied from mTargetBean.
     */
    private QjRealTimeWeatherBean mCurRealTime = null;
    private QjWeatherAdapter mWeatherAdapter = null;
    /**
     * Fragment on the selected page; set by onPageSelected, initCurrentFragment and
     * updateTitleBarAlpha. Many methods silently do nothing while it is null.
     */
    private QjWeatherFragment mCurrentFragment = null;

    /**
     * Latest realtime bean, reported by a child through showRealTimeWeather or read from the newly
     * selected page; updateBackground takes area code, sky condition and night flag from it and
     * does nothing while it is null.
     */
    private QjRealTimeWeatherBean mTargetBean = null;

    private LocationDialogController        mLocationHelper = null;
    private QjTipsManager     mTipsManager   = null;
    /**
     * Drives ad reloads every GlobalConfig.getRefreshInterval(); stopped on background, restarted
     * on foreground and stopped in onDestroy.
     */
    private TimerHelper mTimeHelper = null;
    /**
     * Drives config reloads every GlobalConfig.getAprftValue(); started by initPureTimer and
     * paused and resumed with the app's background state.
     */
    private TimerHelper mPureTimeHelper = null;

    /**
     * View models are created by initViewModel with this fragment as owner; they are null until
     * then, so initData must call initViewModel before the steps that use them.
     */
    public QjAttentionCityModel mAttentionCityModel = null;
    public QjLocationModel      mLocationModel      = null;
    public QjHomeModel          mHomeModel          = null;

    /**
     * Makes the first updateAllForAd call wait 1000 ms; every later call runs at once.
     */
    private boolean isFirstUpdateAd      = true;
    /**
     * Set true by initAdAndOperate and cleared when a child reports setRefreshing(true); while it
     * is true, checkConfigData only refreshes the timer and sends no config requests.
     */
    private boolean isFirstRequestConfig = true;

    /**
     * Lets checkConfigData send its pair of attribution requests once; it is flipped to false
     * after they are sent.
     */
    public boolean firstAttributionStatistic = true;

    /**
     * Supplied by the host activity to onBackDownFromActivity; called only when the news bar is
     * not showing.
     */
    public interface BackDownCallback {
        void onBackDown();
    }

    //左侧抽屉数据的回调
    private DrawerListener mLeftDrawerListener = new DrawerListener() {
        // Drawer callbacks registered with SettingTabHelper in initListener. A delete with a null
        // entity or blank area code is ignored before it reaches deleteFragment.
        @Override
        public void onDeleteCity(AttentionCityEntity attention) {
            if (attention == null) {
                return;
            }

            String areaCode = attention.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }

            deleteFragment(areaCode);
        }

        // Selecting a city in the drawer moves the pager to that city's page.
        @Override
        public void onCityClick(String areaCode) {
            setItemClickCity(areaCode);
        }

        // The drawer asks for the page list to be reloaded from the stored cities.
        @Override
        public void onNotifyCity() {
            notifyCity();
        }
    };

    //定时器监听
    private TimerHelper.TimerListener mTimerListener = new TimerHelper.TimerListener() {
        // Only the finish callback does work; ticks are ignored.
        @Override
        public void onTimeTick(long millis) {

        }

        // Each period ends in an ad reload. It is skipped when the network is down, or when the
        // screen is paused while WeatherMainFacade is enabled; an exception from that check is
        // only logged, and the reload then proceeds.
        @Override
        public void onTimeFinish() {
            if (!NetworkUtils4.isNetworkAvailable(mContext)) {
                return;
            }

            try {
                if (isPause && WeatherMainFacade.INSTANCE.isEnabled()) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Both outcomes post UpdateAdEvent, so subscribers refresh their ad views whether the
            // load succeeded or failed.
            AdConfigCallback callback = new AdConfigCallback() {
                @Override
                public void onFailed(int code, @Nullable String msg) {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }

                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }
            };

            AdManager3.getInstance().loadAd(QjHomeFragment.this.mContext, "", callback);
        }
    };

    //页面切换监听
    private final CustomerViewPager2.OnPageChangeListener mOnPageChangeListener = new CustomerViewPager2.OnPageChangeListener() {
        // Keeps the first page selection after the listener is attached from being counted as a
        // city-switch slide in statistics.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public boolean isFirstSelection = true;

        // Runs on each page change. The index is stored before the empty-list check, so it is
        // updated even when there are no pages; the fragment is then read at the same position,
        // which assumes position is within mFragmentList.
        @Override
        public void onPageSelected(int position) {
            mCurrentPageIndex = position;

            if (CollectionUtils.isEmpty(mFragmentList)) {
                return;
            }

            if (!isFirstSelection) {
                QjStatisticHelper.switchCitySlide();
            }

            isFirstSelection = false;

            mCurrentFragment = mFragmentList.get(position);

            // Title, dots and location icon are updated only when the position also exists in
            // mAttentionCityList; because the two lists are index-aligned, city i belongs to
            // fragment i.
            if (CollectionUtils.isEmpty(mAttentionCityList)) {
            } else {
                if (position < mAttentionCityList.size()) {
                    final AttentionCityEntity entity = mAttentionCityList.get(position);
                    if (entity != null) {
                        updateTitleUI(entity, position);

                        if (mCurrentFragment != null) {
                            // When the new page has no realtime bean yet, the previous mTargetBean
                            // is kept, so the background keeps using the last known weather.
                            if (mCurrentFragment.getCurrentRealTimeBean() != null) {
                                mTargetBean = mCurrentFragment.getCurrentRealTimeBean();
                            }
                            // For the default city the page's bean is broadcast under a dispatcher
                            // key; onMessage in this class also listens on the dispatcher for
                            // keyed messages.
                            if (entity.isDefaultCity() && mTargetBean != null) {
                                final String key = StringDecoder.decode(new byte[]{  }, new byte[]{  });
                                MessageDispatcher.getInstance().postMessage(key, mTargetBean);
                            }
                        }
                    }
                }
            }

            // The selected page restarts its timer, and its stored alpha values are replayed
            // through the same WeatherView methods children call, so the title bar matches it at
            // once. Background type 2 is used when the page enables background animation,
            // otherwise 1; the number becomes UpdateBgEntity.animStatus.
            if (mCurrentFragment != null) {
                // 当前用户可见 通知其刷新数据请求数据
                mCurrentFragment.startTimer();
                mOnChildScrollLisener.setScrollRatio(mCurrentFragment.getAlpha());
                mOnChildScrollLisener.setHeaderOffset(mCurrentFragment.getBottomAlpha());
                if (mCurrentFragment.enableBgAnim()) {
                    updateBackground(2);
                } else {
                    updateBackground(1);
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Callbacks from LocationDialogController, created in initLocation; the observer of getUiData
     * also feeds status strings into onStatusChange here.
     */
    private                     LocationDialogController.LocationCallback mAppLocationListener   = new LocationDialogController.LocationCallback() {
        @Override
        public void onLocationSuccess(@Nullable OsLocationCityInfo result) {
            // A result that arrives after the fragment has left its activity is dropped.
            if (QjHomeFragment.this.getActivity() == null) {
                return;
            }

            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
            mLocationModel.dealLocationSuccess(result);
            // Every page rebinds only its first row, with the TOP_ITEM payload, so headers can
            // show the new location without redrawing whole lists. Pages that are null or have no
            // adapter yet are skipped.
            if (mFragmentList != null) {
                for (QjWeatherFragment fragment : mFragmentList) {
                    if (fragment == null) {
                        continue;
                    }

                    if (fragment.mMultiTypeAdapter == null) {
                        continue;
                    }

                    fragment.mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.ViewType.TOP_ITEM);
                }
            }
        }

        @Override
        public void onCancel() {
            // Cancelling location opens the city chooser only when no city exists; with cities
            // present selectCity(true) returns at once.
            selectCity(true);
        }

        @Override
        public void onStatusChange(@Nullable String status) {
            // One specific status string hides the location-permission tip and every other value
            // shows it; updatePermissionUI also stores the string in mPermissionStatus for later
            // dialogs.
            if (StringDecoder.decode(new byte[]{  }, new byte[]{  }).equals(status)) {
                updatePermissionUI(false, status);
            } else {
                updatePermissionUI(true, status);
            }
        }

        @Override
        public void onLocationFailed() {
            // Failure handling is delegated to LocationFallback with this callback.
            LocationFallback.handle(this);
        }
    };

    /**
     * The WeatherView given to the adapter in initViewPager; child weather pages call these
     * methods to drive the shared title bar, tips and background.
     */
    private WeatherView mOnChildScrollLisener = new WeatherView() {
        // Lets the first setLoadingVisible(true) pass without an ad refresh; later ones call
        // updateAllForAd.
        public boolean firstLoad = true;

        @Override
        public void hideLoading() {
            // When a child finishes loading, the location-permission dialog is offered again with
            // the last known status.
            showPermissionDialog();
        }

        @Override
        public void showRealTimeWeather(QjRealTimeWeatherBean bean) {
            mTargetBean = bean;
        }

        // A child reports that its data or scroll state changed. The current fragment is re-read
        // at mCurrentPageIndex, and the background is redrawn only when mTargetBean belongs to
        // that page's area, so beans from other pages do not repaint it. The refresh tip then
        // switches to its finished state.
        @Override
        public void updateTitleBarAlpha(boolean isCache, int updateType) {

            if (mCurrentFragment == null) {
                return;
            }

            if (mFragmentList != null) {
                mCurrentFragment = mFragmentList.get(mCurrentPageIndex);
            }

            QjWeatherFragment fragment = mCurrentFragment;

            String areaCode = fragment.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }

            if (mTargetBean != null && areaCode.equals(mTargetBean.areaCode)) {
                updateBackground(isCache, updateType);
            }


            updateRefreshUI(1);
            mBinding.homeWeatherContainerAlp.setBackgroundColor(fragment.getBackgroundResource());
        }

        @Override
        public void setHeaderOffset(float offsetY) {

            // Offset above zero means the news section is being reached: the title hides and the
            // news bar appears with alpha equal to offsetY. Example: 0.4 gives an invisible title
            // and a news bar at 40% alpha; 0 gives a visible title and an invisible news bar.
            if (mBinding.includeTitle.getRoot() != null) {
                if (offsetY > 0) {
                    mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                } else {
                    mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
                }
            }

            if (mBinding.homeWeatherNewsLlyt != null) {
                mBinding.homeWeatherNewsLlyt.setAlpha(offsetY);
                if (offsetY > 0) {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                } else {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void setRefreshing(boolean is) {
            // The first refresh a child reports clears isFirstRequestConfig, which lets
            // checkConfigData start sending config requests.
            if (is) {
                isFirstRequestConfig = false;
            }
        }

        @Override
        public void setCurrentTab(int curtab) {
            // The tab value is used as the refresh-tip status: 2 shows loading, 1 shows finished,
            // other values change nothing.
            updateRefreshUI(curtab);
        }

        @Override
        public boolean isDisplayed(QjWeatherFragment fragment) {
            // Compares by reference, so only the exact fragment instance on the selected page
            // counts as displayed.
            return fragment == mCurrentFragment;
        }

        @Override
        public void setScrollRatio(float scrollRatio) {

            // The placeholder and content alpha follow the ratio. updateStatusBar is passed 0,
            // which is below its 0.5 threshold, so this path selects the light status-bar mode.
            updateTitleStatus(scrollRatio);

            updateStatusBar(0);
            if (mBinding.homeWeatherContainerAlp != null) {
                mBinding.homeWeatherContainerAlp.setAlpha(scrollRatio);
            }
        }

        // The returned value is the fragment's index in mFragmentList, with 0 both for the first
        // page and for a fragment not in the list.
        @Override
        public int getTopOffset(QjWeatherFragment fragment) {
            if (mFragmentList == null) {
                return 0;
            }
            int topOffset = mFragmentList.indexOf(fragment);

            if (topOffset == -1) {
                topOffset = 0;
            }
            return topOffset;
        }

        @Override
        public void setLoadingVisible(boolean is) {
            // Each loading change re-evaluates the tips in a fixed order: clock, network or cache,
            // GPS, then config; ads refresh on every loading start after the first.
            validateDate(is);
            checkNetCache(is);
            checkGPS();
            checkConfigData(is);
            if (is) {
                if (firstLoad) {
                    firstLoad = false;
                } else {
                    updateAllForAd();
                }
            }
        }

        // Requires the news bar, title and pager to exist. Showing the news title hides the main
        // title and locks horizontal paging so swipes stay in the news list; hiding it only
        // unlocks paging and leaves both views as they are.
        @Override
        public void onNewsTitleVisible(boolean isVisible) {
            if (mBinding.homeWeatherNewsLlyt == null || mBinding.includeTitle.getRoot() == null || mBinding.homeWeatherViewpager == null) {
                return;
            }

            if (isVisible) {
                mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                mBinding.homeWeatherViewpager.setUserInputEnabled(false);
            } else {
                mBinding.homeWeatherViewpager.setUserInputEnabled(true);
            }

            if (preVisible != isVisible) {
                if (mCurrentFragment != null) {
                    mCurrentFragment.setIsNewsCollapsed(isVisible);
                }
            }
            preVisible = isVisible;
        }

        @Override
        public void scrollStateChanged(int newState) {
            // Broadcasts the scroll state to item ads and forwards it to mMainCallback when one is
            // set.
            EventBus.getDefault().post(new CommItemAdEvent(newState));

            if (mMainCallback != null) {
                mMainCallback.scrollStateChanged(newState);
            }

            // State 0 is the idle scroll state; the weather animation refreshes 250 ms after
            // scrolling stops.
            if (newState == 0) {
                QjMainApp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        /*进入空闲状态*/
                        WeatherAnimManager.getInstance().refresh();
                    }
                }, 250);
            }
        }

        // A child's location result follows the same merge path as the location view model's
        // result.
        @Override
        public void updateLocationSuccess(AttentionCityEntity cityInfo) {
            updateLocation(cityInfo);
        }
    };

    /**
     * AnimCallback hook: the sky condition is mapped to a lower-case weather name, combined with
     * the night flag into a title colour type, and stored on the fragment at mCurrentPageIndex, so
     * mFragmentList must not be empty.
     */
    @Override
    public void updateTitleBarColor(@Nullable String skycon, boolean isNight) {
        String weatherTypeName = WeatherUtils2.mapWeatherNameLower(skycon);

        int    dayNightType = WeatherUtils2.getDayNightType(weatherTypeName, isNight);
        mFragmentList.get(mCurrentPageIndex).currentTitleColor = dayNightType;
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without attaching, since the container attaches the returned root view itself.
        mBinding = QjFragmentHomeBinding.inflate(inflater, container, false);
        return  mBinding.getRoot();
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The activity is wrapped weakly so later readers such as initWeatherAnim see null instead
        // of holding a destroyed activity.
        mActivityWeak = new WeakReference<>(getActivity());

        // The tips manager exists before initCoreView gives it a text view and before any status
        // tip is shown.
        mTipsManager = new QjTipsManager();

        //定时器
        int time = GlobalConfig.getRefreshInterval();
        // Order matters below: timers and the status-bar placeholder first, then the animation
        // view and the pager adapter, then the view models, which the receiver, city, location,
        // config and observer steps all dereference.
        mTimeHelper = new TimerHelper(time);
        mTimeHelper.setListener(mTimerListener);
        mTimeHelper.start();

        initPureTimer();
        initStatusBar();

        initWeatherAnim();

        //初始化viewpager
        initViewPager();

        initCoreView();

        initViewModel();

        initReceiver();

        initLocation();

        initAttentionCity();

        initAdAndOperate();

        initListener();

        initObserver();

        //点赞
        requestZanInfo();
    }

    private void requestZanInfo() {

    }

    /**
     * 直接退出程序
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveExitEvent(TsExitEvent event) {
        try {
            if (!(getParentActivity().isFinishing())) {
                getParentActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSettingsAnimEvent(TsSettingsAnimEvent event) {
        // A persisted flag is set true, mTargetBean is adopted as mCurRealTime for notification
        // and night-mode storage, and the background is redrawn with type 2.
        if (event != null) {
            //保存状态
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true);
            if (this.mTargetBean != null) {
                mCurRealTime = this.mTargetBean;
            }
            updateBackground(2);
        }
    }

    private void initListener() {
        // The drawer listener is handed over first, so drawer deletions and selections reach this
        // fragment.
        SettingTabHelper.Companion.getInstance().setLeftDrawerListener(mLeftDrawerListener);

        // Passing null still marks the view clickable on Android, so taps on the news bar are
        // consumed rather than passing to the pager beneath it.
        mBinding.homeWeatherNewsLlyt.setOnClickListener(null);
        mBinding.homeWeatherNewsBack.setText(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        // The news back button records a statistic and then returns the page to its weather view
        // through gotoTop.
        mBinding.homeWeatherNewsBack.setOnClickListener(view -> {
            Tracker.onClick(view);
            QjStatisticHelper.infoClick(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                    StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                    StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            gotoTop();
        });

        // All title-bar buttons share onClick, which dispatches on view id.
        mBinding.includeTitle.weatherMainMine.setOnClickListener(this);
        mBinding.includeTitle.weatherMainCity.setOnClickListener(this);
        mBinding.includeTitle.weatherMainNewstitleTop.setOnClickListener(this);
        mBinding.includeTitle.weatherMainShare.setOnClickListener(this);
        mBinding.includeTitle.weatherMainStatus.setOnClickListener(this);
    }

    // 忽略指定线程抛出的 TimeoutException，其余异常交给原处理器
    private void fixBug() {
        // The previous default handler is captured before replacement so the new one can chain to
        // it. Only a TimeoutException on the one named thread is swallowed; every other throwable
        // goes to the previous handler, or is dropped when there was none. Each call wraps the
        // current handler once more.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (!(thread.getName().equals(StringDecoder.decode(new byte[]{  }, new byte[]{  })) && (throwable instanceof TimeoutException))) {
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(thread, throwable);
                    }
                }
            }
        });
    }

    /**
     * Null beans are skipped. The bean is broadcast first and only then marked as the location
     * city.
     */
    private void updateMainViewNotification(QjRealTimeWeatherBean bean) {
        if (bean == null) {
            return;
        }

        final String key = StringDecoder.decode(new byte[]{  }, new byte[]{  });

        MessageDispatcher.getInstance().postMessage(key, bean);

        bean.setIsLoactionCity(true);
    }

    //初始化定位
    private void initLocation() {
        // The controller reports through mAppLocationListener; it is also used for permission
        // checks and is dismissed in onDestroy.
        mLocationHelper = new LocationDialogController(this, mAppLocationListener);
    }

    //初始化数据库城市列表数据
    private void initAttentionCity() {
        // With saved cities, pages are built and location is checked, telling the model whether a
        // GPS city is already among them. With none, a config flag chooses between opening the
        // city chooser and cancelling queued tasks 3 and 4, or automatic location.
        List<AttentionCityEntity> list = mAttentionCityModel.queryAttentionCity();
        if (list != null && !list.isEmpty()) {
            Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                    StringDecoder.decode(new byte[]{  }, new byte[]{  }) + list);
            Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                    StringDecoder.decode(new byte[]{  }, new byte[]{  }) + list.size() + StringDecoder.decode(new byte[]{  }, new byte[]{  }));

            //初始化fragment
            initFragments(list);

            boolean hasGpsCity = false;
            // The loop continues after a match, so hasGpsCity is true when any entry is a position
            // city.
            for (AttentionCityEntity entity : list) {
                if (entity == null || !entity.isPositionCity()) {
                    continue;
                }
                hasGpsCity = true;
            }

            // 同步添加城市的信息
            mAttentionCityModel.refreshAttentionCitys();

            mLocationModel.checkLocation(this, true, hasGpsCity);
        } else {
            // First launch with no cities: manual selection when the config flag is on, otherwise
            // automatic location.
            if (GlobalConfig.isOpenLpEnabled()) {
                /*切换定位第一走手动定位*/
                selectCity(false);
                TaskQueue.getInstance().cancelTasks(3, 4);
            } else {
                /*切换定位第一走自动定位*/
                mLocationModel.checkLocation(this, false, false);
            }
        }
    }

    //初始化显示核心控件
    private void initCoreView() {
        // Status tips are rendered into the title's status view, and the GPS tip is evaluated at
        // once.
        mTipsManager.setTipsTextView(mBinding.includeTitle.weatherMainStatus);

        checkGPS();
    }

    //刷新界面
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initFragments(List<AttentionCityEntity> list) {
        mAttentionCityList = new ArrayList<>();

        for (AttentionCityEntity entity : list) {
            if (!mAttentionCityList.contains(entity)) {
                mAttentionCityList.add(entity);
            }
        }

        int     currentTabIndex = 0;
        for (AttentionCityEntity fcity : mAttentionCityList) {
            QjWeatherFragment eachWeatherFragment = QjWeatherFragment.newInstance(fcity);
            mFragmentList.add(eachWeatherFragment);
            if (TextUtils.equals(mPushAreaCode, fcity.getAreaCode())) {
                currentTabIndex = list.indexOf(fcity);
            }
        }

        //初始化推送城市
        initCurrentFragment(currentTabIndex);

        //加载默认城市
        mBinding.homeWeatherViewpager.setCurrentItem(currentTabIndex, false);
        //设置viewpager预加载
        setOffscreenPageLimit();

        if (!CollectionUtils.isEmpty(mAttentionCityList)) {
            AttentionCityEntity entity = mAttentionCityList.get(currentTabIndex);
            updateTitleUI(entity, currentTabIndex);
        }
    }

    private void initCurrentFragment(int currentTabIndex) {
        // Only an index within mFragmentList changes the current fragment; otherwise it is left as
        // it was.
        if (mFragmentList != null && mFragmentList.size() > currentTabIndex) {
            mCurrentFragment = mFragmentList.get(currentTabIndex);
        }
    }

    private void checkGPS() {
        if (mContext == null) {
            return;
        }

        // The GPS tip is shown when system location services are off and dismissed when they are
        // on.
        boolean is = LocationUtil.isLocationEnabled(mContext);

        QjTipsEntity gpsEntity = new QjTipsEntity();
        gpsEntity.show = is;
        gpsEntity.level = QjTipsStatus.gps.getLevel();
        gpsEntity.status = QjTipsStatus.gps;

        if (is) {
            dimissStatusTips(gpsEntity);
        } else {
            showStatusTips(gpsEntity);
        }
    }

    /**
     * With loading visible, both cache tips are dismissed. Otherwise an unreachable network, or a
     * null context, shows the no-network tip, and a reachable one shows the cached-data tip.
     */
    private void checkNetCache(boolean is) {
        QjTipsEntity cacheEntity = new QjTipsEntity();
        cacheEntity.show = is;
        cacheEntity.level = QjTipsStatus.network_cache.getLevel();
        cacheEntity.status = QjTipsStatus.network_cache;

        QjTipsEntity unCacheEntity = new QjTipsEntity();
        unCacheEntity.show = is;
        unCacheEntity.level = QjTipsStatus.unnetwork_cache.getLevel();
        unCacheEntity.status = QjTipsStatus.unnetwork_cache;

        if (!is) {
            if (mContext == null || !NetworkUtils4.isNetworkReachable(mContext)) {
                Logger2.e(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                showStatusTips(unCacheEntity);
            } else {
                Logger2.e(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                showStatusTips(cacheEntity);
            }
        } else {
            dimissStatusTips(cacheEntity);
            dimissStatusTips(unCacheEntity);
        }
    }

    private void validateDate(boolean is) {
        // A recorded valid time of 0 means no time is known yet, so the check is skipped; it is
        // also skipped while loading is not visible.
        long check = TimeRecord.lastValidTime;

        if (!is || check == 0) {
            return;
        }

        long now       = System.currentTimeMillis();
        // Absolute difference, so a device clock far behind or ahead both count. Example: last
        // valid time 10:00 and now 11:30 gives 5,400,000 ms, above the 3,600,000 ms (one hour)
        // threshold, so the time tip is shown.
        long offset    = Math.abs(now - check);
        long threshold = 60 * 60 * 1000;
        is = offset > threshold;

        QjTipsEntity tipsEntity = new QjTipsEntity();
        tipsEntity.show = is;
        tipsEntity.level = QjTipsStatus.time_invalidate.getLevel();
        tipsEntity.status = QjTipsStatus.time_invalidate;

        if (is) {
            showStatusTips(tipsEntity);
        } else {
            dimissStatusTips(tipsEntity);
        }
    }

    //检查系统夜间模式
    private void checkUIMode(Configuration newConfig) {
        // The masked night-mode bits are stored on every call. Only when mCurRealTime exists and
        // the mode is explicitly night or day, not undefined, are the bean and default city name
        // persisted as well.
        if (newConfig == null) {
            return;
        }

        // Keeps only the night bits of uiMode: UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;

        PreferenceStore2.getInstance().putInt(
                StringDecoder.decode(new byte[]{  }, new byte[]{  }), currentNightMode);

        if (mCurRealTime == null) {
            return;
        }

        boolean isDayOrNight = (currentNightMode == Configuration.UI_MODE_NIGHT_YES) ||
                (currentNightMode == Configuration.UI_MODE_NIGHT_NO);
        if (isDayOrNight) {
            PreferenceHelper.setStoredToken(mCurRealTime.areaCode);
            PreferenceHelper.setStoredValue(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
            AttentionCityEntity keyBean = AdManager8.getInstance().getDefaultCity();
            if (keyBean != null) {
                PreferenceHelper.setStoredUserId(keyBean.getCityName());
            }
        }
    }

    public void clickDefaultCity() {
        // Moves to the default city's page when it has an area code, and returns that page to its
        // weather view in every case.
        AttentionCityEntity attentionCityEntity = AdManager8.getInstance().getDefaultCity();
        if (attentionCityEntity != null && !TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
            setItemClickCity(attentionCityEntity.getAreaCode());
        }
        gotoTop();
    }

    //添加城市
    private void clickAddCity() {
        //获取城市列表
        if (mAttentionList != null && mAttentionList.size() > 0) {
            // Caps followed cities at nine: at nine or more a centred toast built from two string
            // resources around the digit 9 is shown and the chooser is not opened. An empty list
            // goes straight to the chooser.
            long count = mAttentionList.size();
            if (count >= 9) {
                Resources res = mContext.getResources();
                String s = res.getString(2131820580) + "9" + res.getString(2131820581);
                ToastUtils3.showCentered(s);
                return;
            }
        }

        selectCity(false);
    }

    /**
     * With cancelable true the chooser opens only when no city exists, so a cancelled location
     * prompt cannot leave the user with zero cities.
     */
    private void selectCity(boolean cancelable) {
        // 已有城市选项时不能取消的
        if (cancelable) {
            if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
                return;
            }
        }

        startAddCityActivity(false);
    }

    private void startAddCityActivity(boolean isLocationCitySwitch) {
        // Adding or choosing a city goes through opening the settings tab.
        SettingTabHelper.Companion.getInstance().openSettingTab();
    }

    private void systemTimeRequestBean() {

        // Reached after returning from the system time settings; the current page reloads once the
        // adapter exists.
        if (mWeatherAdapter == null) {
            return;
        }

        if (mCurrentFragment != null) {
            mCurrentFragment.autoRefresh();
        }
    }

    //更新所有的广告信息
    private void updateAllAd() {

        // Needs both the adapter and a current page; only the visible items of the current page
        // refresh their ads.
        if (mWeatherAdapter == null) {
            return;
        }

        if (mCurrentFragment == null) {
            return;
        }

        mCurrentFragment.updateVisibleItem();
    }

    private void updateAllForAd() {
        // A paused screen skips the refresh entirely; nothing is deferred to onResume.
        if (isPause) {
            return;
        }
        // The first call is delayed 1000 ms and the flag is cleared immediately, so a second call
        // within that second runs at once without waiting.
        if (isFirstUpdateAd) {
            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateAllAd();
                }
            }, 1000);

            isFirstUpdateAd = false;
        } else {
            updateAllAd();
        }
    }

    @Override
    public void onClick(View v) {
        // The tap is tracked before throttling, and throttled taps do nothing else. Any exception
        // in the handlers is swallowed.
        Tracker.onClick(v);
        if (ClickThrottle.isThrottled()) {
            return;
        }

        try {
            int id = v.getId();
            if (id == R.id.homeWeatherNewsTitleTopFrg) {
                ServiceLocator.getInstance().getRouter(StringDecoder.decode(new byte[]{  }, new byte[]{  })).navigation();
                QjStatisticHelper.homeClick(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                        StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            } else if (id == R.id.weather_main_city) {
                // The city title opens the search tab through an event instead of changing pages
                // here.
                EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SEARCH_WEATHER_TAB));
            } else if (id == R.id.homeBtnLocationTryCheck) {
                QjStatisticHelper.homeClick(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                        StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                PermissionDialogHelper2.getInstance().showAppSettingsDialog(getActivity(), new PermissionDialogHelper2.SimpleCallback() {
                    @Override
                    public void onFinish() {
                    }
                });
            } else if (id == R.id.weather_main_status) {
                // The status tip's current type decides the action: permission dialog with the
                // last stored status, system location settings, an intent to a network settings
                // action, or date and time settings.
                if (mBinding.includeTitle.weatherMainStatus.isLocationStatus()) {
                    mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true, false);
                } else if (mBinding.includeTitle.weatherMainStatus.isGPSStatus()) {
                    NavigationHelper2.openSettingsForResult(mContext);
                } else if (mBinding.includeTitle.weatherMainStatus.isNetStatus()) {
                    mContext.startActivity(new Intent(StringDecoder.decode(new byte[]{  }, new byte[]{  })));
                } else if (mBinding.includeTitle.weatherMainStatus.isTimeStatus()) {
                    NavigationHelper2.openSettingsForResultCode(mContext);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onMessage(@Nullable String key, @Nullable Object message) {
        // Two keys are recognised; other keys are ignored.
        final String notificationKey = StringDecoder.decode(new byte[]{  }, new byte[]{  });

        final String refreshKey = StringDecoder.decode(new byte[]{  }, new byte[]{  });

        if (notificationKey.equals(key)) {
            // A notification message that is not a realtime bean is treated as null, which makes
            // updateNotification use the default city.
            if (message instanceof QjRealTimeWeatherBean)
                updateNotification((QjRealTimeWeatherBean) message);
            else updateNotification(null);

        } else if (refreshKey.equals(key)) {
            // Refresh requests are dropped while offline.
            if (!NetworkUtils4.isNetworkAvailable(mContext)) {
                return;
            }

            Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            requestRealTimeBean();
        }
    }

    public void hotStartRefresh() {
        if (mAttentionCityModel == null) {
            return;
        }

        // On warm start the stored cities are re-queried: with cities their info is requested,
        // without any location is checked. Queued dialogs are resumed, the ad config service is
        // poked when available, and the current page reloads.
        List<AttentionCityEntity> list = mAttentionCityModel.queryAttentionCity();

        if (list != null && !list.isEmpty()) {
            mAttentionCityModel.requestAttentionCityInfo(list);
        } else {
            mLocationModel.checkLocation(this, false, false);
        }

        showHotDialog();

        OsAdConfigService service = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        if (service != null) {
            service.k1();
        }

        if (mCurrentFragment != null) {
            mCurrentFragment.autoRefresh();
        }
    }

    //初始化页面
    public void initIntent(Intent intent) {
        // Reads the host activity's intent, not the argument. Without an activity, intent or
        // extras it returns silently; one type value triggers the warm refresh and push handling,
        // any other is only logged.
        if (getParentActivity() == null) {
            return;
        }
        Intent intentFromActivity = getParentActivity().getIntent();

        if (intentFromActivity == null) {
            return;
        }
        Bundle extras = intentFromActivity.getExtras();

        if (extras == null) {
            return;
        }

        String type = extras.getString(StringDecoder.decode(new byte[]{  }, new byte[]{  }), "");

        if (StringDecoder.decode(new byte[]{  }, new byte[]{  }).equals(type)) {
            Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            hotStartRefresh();
            nextOptionAction(intentFromActivity);
            if (intent != null) {
                intent.getExtras();
            }
        } else {
            Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
    }

    /**
     * 处理推送消息的跳转
     */
    private void nextOptionAction(Intent intent) {
        // The push payload is parsed as JSON into a map and its status field selects the action; a
        // blank status stops before any page change.
        String pushMsg = intent.getStringExtra(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        if (!TextUtils.isEmpty(pushMsg)) {
            WeakHashMap<String, Object> tempExt    = GsonUtil.getInstance().fromJson(pushMsg, WeakHashMap.class);
            String                 tempstatus = (String) tempExt.get(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            if (TextUtils.isEmpty(tempstatus)) {
                return;
            }

            //设置默认城市
            AttentionCityEntity entity = AdManager8.getInstance().getPushCity();
            if (entity == null) {
                entity = AdManager8.getInstance().getDefaultCity();
            }
            if (entity != null) {
                setCurrentCityForPush(entity.getAreaCode());
            }

            if (StringDecoder.decode(new byte[]{  }, new byte[]{  }).equals(tempstatus)) {
                // This status plays the current page's voice 200 ms after the page switch; the two
                // other statuses hand the payload to ParamValidator with their own keys.
                QjMainApp.postDelayed(() -> startPlayCurrentVoice(), 200);
            } else if (StringDecoder.decode(new byte[]{  }, new byte[]{  }).equals(tempstatus)) {
                ParamValidator.INSTANCE.validate(getContext(), pushMsg, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            } else if (StringDecoder.decode(new byte[]{  }, new byte[]{  }).equals(tempstatus)) {
                ParamValidator.INSTANCE.validate(getContext(), pushMsg, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            }
        }
    }

    private void startPlayCurrentVoice() {
        // Needs a current page; null is passed as the voice argument.
        if (mCurrentFragment != null) {
            mCurrentFragment.startPlayVoice(null);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupView(@Nullable View view) {
        // Setup order: notification channel, dispatcher registration (undone in onDestroy), intent
        // handling, task-queue activity, first-run values, uncaught-exception filter, ad preload,
        // then night-mode check.
        WeatherNotifier.getInstance().initNotification(mContext);
        MessageDispatcher.getInstance().register(this);
        initIntent(null);

        TaskQueue.getInstance().setActivity(getActivity());

        initMmkvConfig();
        fixBug();
        preLoadVideo();

        // 检查系统是否设置此APP为夜间模式
        Configuration configuration = getResources().getConfiguration();
        checkUIMode(configuration);
    }

    public void initStatusBar() {
        // The placeholder's height equals the status bar plus 44 dp, so content starts below a 44
        // dp title bar. Example: a 72 px status bar at density 3 gives 72 + 132 = 204 px.
        ViewGroup.LayoutParams layoutParams = mBinding.homeWeatherPlaceholderFlyt.getLayoutParams();
        layoutParams.height = StatusBarHeightHelper.getStatusBarHeight(getActivity()) + DensityUtils3.dp2px(getActivity(), 44.0F);
        mBinding.homeWeatherPlaceholderFlyt.setLayoutParams(layoutParams);
    }

    private void setOffscreenPageLimit() {
        // Sets the offscreen limit to the city count, so all pages stay created; an empty list
        // would give 0, so it is skipped.
        if (mBinding.homeWeatherViewpager == null) {
            return;
        }

        if (CollectionUtils.isEmpty(mAttentionCityList)) {
            return;
        }

        mBinding.homeWeatherViewpager.setOffscreenPageLimit(mAttentionCityList.size());
    }

    private void setPageLimit() {
        // Same rule as setOffscreenPageLimit: limit equals city count, skipped when there are no
        // cities.
        if (mBinding.homeWeatherViewpager == null) {
            return;
        }

        if (CollectionUtils.isEmpty(mAttentionCityList)) {
            return;
        }

        mBinding.homeWeatherViewpager.setOffscreenPageLimit(mAttentionCityList.size());
    }

    public void gotoTop() {
        // Returns the current page to its weather view: ignored before binding or when throttled,
        // redraws the background with type 2, re-enables swipes that news mode turned off, and
        // resets the current page.
        if (mBinding == null) {
            return;
        }

        if (ClickThrottle.isThrottled()) {
            return;
        }

        updateBackground(2);

        CustomerViewPager2 viewPager2 = mBinding.homeWeatherViewpager;
        if (viewPager2 != null) {
            viewPager2.setUserInputEnabled(true);
        }

        if (mCurrentFragment != null) {
            mCurrentFragment.reset();
        }

    }

    private void deleteCompleteSwitchToFirst() {
        // After a deletion the first page is force-updated and selected, the offscreen limit
        // reset, the dots rebuilt for the new count and the title set to the first city.
        Logger2.d(BaseFragment.TAG, BaseFragment.TAG + StringDecoder.decode(new byte[]{  }, new byte[]{  }));

        if (mFragmentList.size() <= 0) {
            return;
        }

        QjWeatherFragment fragment = mFragmentList.get(0);

        if (fragment != null) {
            fragment.forceUpdate();
        }

        mBinding.homeWeatherViewpager.setCurrentItem(0);
        setPageLimit();

        if (mFragmentList != null) {
            updatePoint(mFragmentList.size(), 0);
        }

        if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
            updateTitleUI(mAttentionCityList.get(0), 0);
        }
    }

    /**
     * Removes the dot of a deleted page. Index 1 clears all dots and refreshes the first city's
     * location icon; any other index below the dot count removes one dot.
     * deleteCompleteSwitchToFirst rebuilds the dots right afterwards.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int selectIndex) {
        int countPoint = mBinding.includeTitle.weatherMainPointLlyt.getChildCount();

        if (selectIndex == 1) {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
            AttentionCityEntity entity = mAttentionCityList.get(0);
            if (entity != null) {
                updateLocationIcon(0, entity.isPositionCity());
            }
        } else if (selectIndex < countPoint) {
            View final_View = mBinding.includeTitle.weatherMainPointLlyt.getChildAt(selectIndex);
            mBinding.includeTitle.weatherMainPointLlyt.removeView(final_View);
        }
    }

    private void setCurrentCity(String areaCode) {
        // The code is stored even when empty or unmatched, so initFragments can still use it for
        // the first page shown.
        mPushAreaCode = areaCode;

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        int pos = -1;
        for (AttentionCityEntity entity : mAttentionCityList) {
            if (entity != null && areaCode.equals(entity.getAreaCode())) {
                pos = mAttentionCityList.indexOf(entity);
                break;
            }
        }

        if (pos < 0 || pos >= mAttentionCityList.size()) {
            return;
        }

        // The jump is immediate; isPosition equal to 1 marks the location city and selects the
        // location-style title.
        mBinding.homeWeatherViewpager.setCurrentItem(pos, false);
        int isPosition = mAttentionCityList.get(pos).getIsPosition();
        updateTitle(mAttentionCityList.get(pos), isPosition == 1);
        updatePoint(mAttentionCityList.size(), pos);
    }

    private void setCurrentCityForPush(String areaCode) {
        // Push navigation also leaves news mode through gotoTop and makes the title visible again.
        setCurrentCity(areaCode);
        gotoTop();
        updateTitleByPush();
    }

    private void setItemClickCity(String areaCode) {
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        try {
            // pos starts at 0, so an area code matching no city selects the first page.
            // WeatherMainFacade is recycled before the animated switch, and an exception such as a
            // null code is only printed.
            int pos = 0;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (areaCode.equals(entity.getAreaCode())) {
                    pos = mAttentionCityList.indexOf(entity);
                    break;
                }
            }

            if (pos == -1 || pos >= mAttentionCityList.size()) {
                return;
            }

            WeatherMainFacade.INSTANCE.recycle();
            mBinding.homeWeatherViewpager.setCurrentItem(pos);
            updatePoint(mAttentionCityList.size(), pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the fragment only when no existing page carries a city with the same area code in its
     * arguments; otherwise the pager jumps to that page. Needs mWeatherAdapter, which
     * setLocationCity ensures by calling initViewPager first.
     */
    private void deleteChongfuAddFragment(QjWeatherFragment qjWeatherFragment) {
        if (mFragmentList == null) {
            return;
        }

        if (!mFragmentList.isEmpty()) {
            AttentionCityEntity attCity    = qjWeatherFragment.getArguments().getParcelable(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            int                 currentPos = -1;
            for (QjWeatherFragment fragment : mFragmentList) {
                AttentionCityEntity areaCityBean = fragment.getArguments().getParcelable(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                if (areaCityBean != null && attCity != null && areaCityBean.getAreaCode().equals(attCity.getAreaCode())) {
                    currentPos = mFragmentList.indexOf(fragment);
                    break;
                }
            }
            if (currentPos == -1) {
                mFragmentList.add(qjWeatherFragment);
                mWeatherAdapter.notifyDataSetChanged();
            } else {
                mBinding.homeWeatherViewpager.setCurrentItem(currentPos);
            }
        } else {
            mFragmentList.add(qjWeatherFragment);
            mWeatherAdapter.notifyDataSetChanged();
        }
    }

    private void initViewPager() {
        // Runs once; later calls keep the existing adapter, so the adapter must not be replaced
        // elsewhere.
        if (mWeatherAdapter != null) {
            return;
        }

        mWeatherAdapter = new QjWeatherAdapter(this, mFragmentList);
        // Children receive the shared WeatherView through the adapter before the adapter is
        // attached.
        mWeatherAdapter.setOnChildScrollLisener(mOnChildScrollLisener);
        mBinding.homeWeatherViewpager.setAdapter(mWeatherAdapter);
        mBinding.homeWeatherViewpager.addPageChangeListener(mOnPageChangeListener);
        mBinding.homeWeatherViewpager.setCurrentItem(0, false);
    }

    //viewpager手动指示器
    private void updatePoint(int fragmentCount, int currentItem) {
        // Dots are rebuilt from scratch on each call. Zero or one page shows none; otherwise each
        // page gets a 10 dp-wide dot with the selected image at currentItem. Example: three pages
        // with page 1 current give normal, selected, normal.
        if (mBinding.includeTitle.weatherMainPointLlyt == null) {
            return;
        }

        if (fragmentCount <= 1) {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
        } else {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
            for (int i = 0; i < fragmentCount; i++) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DimenUtils.dpToPx(mContext, 10),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.gravity = Gravity.LEFT;
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (i == currentItem) {
                    //现在是哪个位置 这个图片就是选中
                    imageView.setImageResource(2131231898);
                } else {
                    imageView.setImageResource(2131231895);
                }
                mBinding.includeTitle.weatherMainPointLlyt.addView(imageView);
            }
        }
    }

    private void updateLocation(AttentionCityEntity location) {
        // Entry point for a resolved location city, reached from the location model observer and
        // child pages.
        Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                StringDecoder.decode(new byte[]{  }, new byte[]{  }) + location);

        if (location == null) {
            return;
        }

        // The location's fields are published to AreaStore and AppContextHolder2 before the lists
        // are touched, exactly as passed here.
        AreaStore.setRegion(location.getAreaCode());
        AreaStore.setCity(location.getDistrict());
        AreaStore.setAreaName(location.getDetailAddress());
        AreaStore.setDistrict(location.getCity());
        AppContextHolder2.getInstance().setAreaCode(location.getAreaCode());
        AppContextHolder2.getInstance().setDistrict(location.getDistrict());
        AppContextHolder2.getInstance().setDetailAddress(location.getDetailAddress());

        // A copy of mAttentionList is edited so the field is swapped in one assignment; the first
        // entry with the same area code is dropped so the location city is not listed twice.
        List<AttentionCityEntity> tempList = new LinkedList<>();
        if (mAttentionList == null || mAttentionList.isEmpty()) {
            Logger2.e(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                    StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        } else {
            tempList.addAll(mAttentionList);

            /**
             * 移除已经插入的城市bean
             */
            String areaCode = location.getAreaCode();
            Iterator<AttentionCityEntity> iterator = tempList.iterator();
            if (iterator != null) {
                while (iterator.hasNext()) {
                    AttentionCityEntity nextTemp = iterator.next();
                    if (nextTemp != null && areaCode.equals(nextTemp.getAreaCode())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        // Only one default city may exist: when the new location is default, every other entry
        // loses the flag.
        if (location.isDefaultCity()) {
            for (AttentionCityEntity entity : tempList) {
                if (entity == null) {
                    continue;
                }

                entity.setIsDefault(0);
            }
        }

        // The city is inserted first and the list then sorted, so its final place is decided by
        // AttentionCityEntity's ordering.
        tempList.add(0, location);
        Collections.sort(tempList);
        mAttentionList = tempList;
        Logger2.e(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                StringDecoder.decode(new byte[]{  }, new byte[]{  }));

        //开始请求网络
        List<AttentionCityEntity> citys = mAttentionCityModel.queryAttentionCity();

        if (citys != null && !citys.isEmpty()) {
            mAttentionCityModel.requestAttentionCityInfo(citys);
        } else {
            mLocationModel.checkLocation(this, false, false);
        }

        // 同步到设置界面中
        SettingTabHelper.Companion.getInstance().notifyLocationUpdated();

        /*添加定位城市，一定要走这里对城市集合进行处理*/
        setLocationCity(location);

        // A granted location permission hides the permission tip.
        if (mLocationHelper != null && mLocationHelper.checkPermission(this)) {
            updatePermissionUI(false, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }

        // Queues the location dialog for the district and address; confirming, closing or
        // cancelling all dismiss the notification dialogs.
        TaskQueue.getInstance().updateTask4(
                location.getDistrict(),
                location.getDetailAddress(),
                new ConfirmCallback() {
                    @Override
                    public void onDismissDefault() {
                        DialogListenerHelper.dismissDefault(this);
                    }

                    @Override
                    public void onShowDefault(List dialogTypes) {
                        DialogListenerHelper.showDefault(this, dialogTypes);
                    }

                    @Override
                    public void onSelectDefault(List defaultDialogSet) {
                        DialogListenerHelper.selectDefault(this, defaultDialogSet);
                    }

                    @Override
                    public void onConfirm(String result) {
                        NotificationDialogHelper.dismissDialogs();
                    }

                    @Override
                    public void onClose(String result) {
                        NotificationDialogHelper.dismissDialogs();
                    }

                    @Override
                    public void clickCancel() {
                        NotificationDialogHelper.dismissDialogs();
                    }
                }
        );
    }

    /**
     * Merges the location city into the paged lists. An empty list gets just this city on page 0.
     * Otherwise the existing entry with the same area code and the current GPS city are found, and
     * flags such as default, position and insert origin move to the new location; the lists are
     * then rebuilt, except when the location was already the position city.
     */
    private void setLocationCity(AttentionCityEntity attentionCityBean) {
        if (attentionCityBean == null) {
            return;
        }

        initViewPager();

        String areaCode = attentionCityBean.getAreaCode();
        String name     = attentionCityBean.getDetailAddress();
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            mAttentionCityList = new ArrayList<>();
            mAttentionCityList.add(attentionCityBean);
            QjWeatherFragment fragment = QjWeatherFragment.newInstance(attentionCityBean);
            deleteChongfuAddFragment(fragment);
            mBinding.homeWeatherViewpager.setCurrentItem(0);
            updateTitle(attentionCityBean, true);
            updateLocationIcon(0, true);
            initCurrentFragment(0);
        } else {
            AttentionCityEntity locationTemp = null;
            AttentionCityEntity gpsTemp      = null;
            // The loop does not stop on a match, so the last matching entry wins for both
            // searches.
            for (AttentionCityEntity cityBean : mAttentionCityList) {
                if (areaCode.equals(cityBean.getAreaCode())) {
                    cityBean.setReset(attentionCityBean.isReset());
                    locationTemp = cityBean;
                }

                if (cityBean.isPositionCity()) {
                    // 查找是否存在旧的GPS城市
                    gpsTemp = cityBean;
                }
            }

            // The new location already exists as an ordinary followed city: that entry is replaced
            // by the location bean, which takes its follow time and default status.
            if (locationTemp != null) {
                if (!locationTemp.isPositionCity()) {
                    mAttentionCityList.remove(locationTemp);

                    attentionCityBean.setAttentionTime(locationTemp.getAttentionTime());

                    // 如果是添加后的，就保持为添加的标志
                    if (1 == locationTemp.getInsertFrom()) {
                        attentionCityBean.setInsertFrom(1);
                    }

                    if (locationTemp.isDefaultCity()) {
                        locationTemp.setIsDefault(0);
                        attentionCityBean.setIsDefault(1);
                    }

                    // 如果旧的GPS城市为定位添加的，则去除
                    if (gpsTemp != null) {
                        gpsTemp.setIsPosition(0);
                        if (gpsTemp.getInsertFrom() == 0) {
                            // The default flag moves to the new bean here only when the old GPS
                            // city was not found in the list to remove.
                            if (!mAttentionCityList.remove(gpsTemp)) {
                                if (locationTemp.isDefaultCity()) {
                                    locationTemp.setIsDefault(0);
                                    attentionCityBean.setIsDefault(1);
                                }
                            }
                        }
                    }
                } else {
                    // The location is already the position city: its fields are refreshed in
                    // place, and the pager returns to page 0 only when the entry is marked for
                    // reset or is on the current page.
                    locationTemp.setDistrict(attentionCityBean.getDistrict());
                    locationTemp.setDetailAddress(name);
                    locationTemp.setIsPosition(1);

                    QjWeatherFragment fragment     = mCurrentFragment;
                    boolean           needsRefresh = locationTemp.isReset() || (fragment != null && areaCode.equals(fragment.getAreaCode()));
                    if (needsRefresh) {
                        locationTemp.setReset(false);
                        mBinding.homeWeatherViewpager.setCurrentItem(0);
                        if (mFragmentList != null) {
                            updatePoint(mFragmentList.size(), 0);
                        }
                        updateLocationIcon(0, true);
                        Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }) + attentionCityBean);
                        updateTitle(attentionCityBean, true);
                    }

                    // This branch returns without rebuilding, so existing page fragments are kept
                    // and only the matching page reloads its location.
                    updateLocationCity(locationTemp);
                    return;
                }
            } else {
                // A new location not in the list demotes the old GPS city: location-inserted ones
                // are removed, user-added ones stay, and default status passes to the new bean in
                // either case when the old one held it.
                if (gpsTemp != null) {
                    gpsTemp.setIsPosition(0);
                    if (gpsTemp.getInsertFrom() == 0) {
                        mAttentionCityList.remove(gpsTemp);
                        if (gpsTemp.isDefaultCity()) {
                            gpsTemp.setIsDefault(0);
                            attentionCityBean.setIsDefault(1);
                        }
                    } else if (gpsTemp.getDefaultCityFrom() == 0) {
                        if (gpsTemp.isDefaultCity()) {
                            gpsTemp.setIsDefault(0);
                            attentionCityBean.setIsDefault(1);
                        }
                    }
                }
            }
            // Clears every other default before the new default city is appended, so at most one
            // city keeps the flag.
            if (attentionCityBean.isDefaultCity()) {
                for (AttentionCityEntity attentionTemp : mAttentionCityList) {
                    if (attentionTemp == null) {
                        continue;
                    }
                    attentionTemp.setIsDefault(0);
                }
            }

            // Appended and then sorted, so the location city's page index depends on the entity
            // ordering.
            mAttentionCityList.add(attentionCityBean);

            Collections.sort(mAttentionCityList);

            if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
                // All pages are recreated from the sorted list, restoring index alignment between
                // mAttentionCityList and mFragmentList; previous page instances are discarded.
                mFragmentList.clear();
                for (AttentionCityEntity entity : mAttentionCityList) {
                    QjWeatherFragment fragment = QjWeatherFragment.newInstance(entity);
                    mFragmentList.add(fragment);
                }

                mWeatherAdapter.notifyDataSetChanged();

                mBinding.homeWeatherViewpager.setCurrentItem(0);
                updatePoint(mFragmentList.size(), 0);

                updateLocationIcon(0, true);

                updateTitle(attentionCityBean, true);

            }

            // The offscreen limit follows the new city count.
            setOffscreenPageLimit();
        }
    }

    private void updateLocationCity(AttentionCityEntity location) {
        // Refreshes the location on one page: the page at the city's index in mAttentionCityList,
        // or the current page when the list or the city is null. indexOf relies on the entity's
        // equals.
        if (mWeatherAdapter == null) {
            return;
        }

        QjWeatherFragment currentFragment = null;
        if (mAttentionCityList != null && location != null) {
            int indexOf = mAttentionCityList.indexOf(location);
            currentFragment = mFragmentList.get(indexOf);
        } else {
            currentFragment = mCurrentFragment;
        }

        if (currentFragment != null) {
            currentFragment.locationRefresh();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean isConnected, boolean isInit) {

        // The network tip updates before the page guard, so it changes even with no pages.
        updateNetUI(isConnected);

        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }

        try {
            // While the news bar is visible pages are not told about network changes.
            if (mBinding.homeWeatherNewsLlyt.getVisibility() == View.VISIBLE) {
                return;
            }

            // The first null fragment ends the loop. Pages see isNetCacheChanged as true except on
            // the initial network status.
            for (QjWeatherFragment fragment : mFragmentList) {
                if (fragment == null) {
                    return;
                }
                boolean isNetCacheChanged = !isInit;
                fragment.updateNetwork(isNetCacheChanged, isConnected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteFragment(String areaCode) {
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        AttentionCityEntity attentionCityEntity = null;

        int pos = -1;
        for (AttentionCityEntity entity : mAttentionCityList) {
            if (areaCode.equals(entity.getAreaCode())) {
                pos = mAttentionCityList.indexOf(entity);
                break;
            }
        }
        if (pos < 0) {
            return;
        }

        // The city is removed by index, and the same index is used for mFragmentList, relying on
        // the two lists being aligned.
        attentionCityEntity = mAttentionCityList.remove(pos);

        if (mAttentionList != null) {
            mAttentionList.remove(attentionCityEntity);
        }

        Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }) + attentionCityEntity);
        if (attentionCityEntity != null) {
            // Four stores hold per-area weather; each is cleared so a re-added city starts without
            // stale data.
            MmkvCache.saveDaysBeanAlt(attentionCityEntity.getAreaCode(), null);
            MmkvCache.putStringWithTimeAlt(attentionCityEntity.getAreaCode(), "");
            WeatherCache.saveWeather(attentionCityEntity.getAreaCode(), null);
            WeatherDataStore.clear(attentionCityEntity.getAreaCode(), null);

            // Example: deleting default city A from A, B, C leaves B, C with B as default and page
            // 0 showing B.
            if (attentionCityEntity.isDefaultCity()) {
                if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
                    mAttentionCityList.get(0).setIsDefault(1);
                }
            }
        }

        if (!StringUtils.isListEmpty(mFragmentList) && pos < mFragmentList.size()) {
            mFragmentList.remove(pos);
        }

        if (mWeatherAdapter != null) {
            mWeatherAdapter.notifyDataSetChanged();
        }

        deletePointView(pos);

        deleteCompleteSwitchToFirst();
    }

    /**
     * Reloads the city list from AdManager8 and re-broadcasts notification data for the default
     * city. An empty source list leaves the pages untouched.
     */
    public void notifyCity() {

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        if (mWeatherAdapter == null) {
            return;
        }

        List<AttentionCityEntity> cityEntities = AdManager8.getInstance().getAttentionCities();
        if (cityEntities == null || cityEntities.isEmpty()) {
            return;
        }

        Collections.sort(cityEntities);

        // Cleared and refilled, so the list object stays the same while its contents follow the
        // stored order.
        mAttentionCityList.clear();

        mAttentionCityList.addAll(cityEntities);

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        // Fragments are sorted by their own ordering so they line up again with the sorted city
        // list.
        Collections.sort(mFragmentList);

        mWeatherAdapter.notifyDataSetChanged();

        int size = mFragmentList.size();
        for (int i = 0; i < size; i++) {
            QjWeatherFragment fragment = mFragmentList.get(i);
            if (fragment.isDefaultCity()) {
                QjRealTimeWeatherBean bean = fragment.getCurrentRealTimeBean();
                // A default page without a realtime bean falls back to cached weather of the city
                // at the same index; a failed cache load is only printed and the null bean is then
                // skipped.
                if (bean == null) {
                    try {
                        AttentionCityEntity entity = mAttentionCityList.get(i);
                        if (entity != null) {
                            bean = CachedWeatherLoader.loadCachedWeather(
                                    mContext,
                                    entity.getAreaCode(),
                                    getCityName(entity)
                            );
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                updateMainViewNotification(bean);
            }
        }

        // Always returns to page 0 and takes title, dots and location icon from the first city.
        mBinding.homeWeatherViewpager.setCurrentItem(0, false);

        AttentionCityEntity currentAttentionCity = mAttentionCityList.get(0);
        updatePoint(mFragmentList.size(), 0);
        if (currentAttentionCity != null) {
            updateLocationIcon(0, currentAttentionCity.isPositionCity());
            updateTitle(currentAttentionCity, currentAttentionCity.isPositionCity());
        }
    }

    /**
     * Used by the district-switch event: an existing city is selected without animation, an
     * unknown or missing one is added as a new page.
     */
    public void setCurrentCity(AttentionCityEntity attentionCityEntity) {
        if (attentionCityEntity == null) {
            return;
        }

        String areaCode = attentionCityEntity.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        if (CollectionUtils.isEmpty(mAttentionCityList)) {
            addFollowCity(attentionCityEntity);
        } else {
            int pos = -1;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity != null && areaCode.equals(entity.getAreaCode())) {
                    pos = mAttentionCityList.indexOf(entity);
                    break;
                }
            }

            if (pos < 0 || pos >= mAttentionCityList.size()) {
                addFollowCity(attentionCityEntity);
            } else {
                mBinding.homeWeatherViewpager.setCurrentItem(pos, false);
                int isPosition = mAttentionCityList.get(pos).getIsPosition();
                updateTitle(mAttentionCityList.get(pos), isPosition == 1);
                updatePoint(mAttentionCityList.size(), pos);
            }
        }

    }

    private void addFollowCity(AttentionCityEntity attentionCityEntity) {
        // The first city added to an empty list becomes the default. Otherwise the city is
        // appended unless an equal entity is already present.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            mAttentionCityList = new ArrayList<>();
            //设置一个默认
            attentionCityEntity.setIsDefault(1);
            mAttentionCityList.add(attentionCityEntity);
        } else {
            if (!mAttentionCityList.contains(attentionCityEntity)) {
                mAttentionCityList.add(attentionCityEntity);
            }
        }

        Collections.sort(mAttentionCityList);

        if (!CollectionUtils.isEmpty(mAttentionCityList)) {
            // The new page is inserted at the city's index in the sorted list, keeping both lists
            // aligned. Example: adding B between A and C gives index 1 and pages A, B, C.
            int pos = mAttentionCityList.indexOf(attentionCityEntity);
            try {
                QjWeatherFragment qjWeatherFragment = QjWeatherFragment.newInstance(attentionCityEntity);

                mFragmentList.add(pos, qjWeatherFragment);
                if (mWeatherAdapter != null) {
                    mWeatherAdapter.notifyDataSetChanged();
                }

                mBinding.homeWeatherViewpager.setCurrentItem(pos, false);

                // Swipes are re-enabled in case news mode had locked them.
                mBinding.homeWeatherViewpager.setUserInputEnabled(true);
                if (mFragmentList != null && !mFragmentList.isEmpty() && pos < mFragmentList.size()) {
                    updatePoint(mFragmentList.size(), pos);
                }
                boolean isPositionCity = false;
                if (pos < mAttentionCityList.size()) {
                    isPositionCity = mAttentionCityList.get(pos).isPositionCity();
                }
                updateTitle(attentionCityEntity, isPositionCity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The offscreen limit grows with the new city count.
        setPageLimit();
    }

    private void addCity(AttentionCityEntity attentionCityEntity) {
        // An empty list sets the title from the district before adding; otherwise an area-code
        // match just moves to that page, and no match adds it.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            setTitleText(attentionCityEntity.getDistrict(), false, null);
            addFollowCity(attentionCityEntity);
        } else {
            int pos = -1;

            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity == null || StringUtils.isEmpty(entity.getAreaCode())) {
                    continue;
                } else {
                    String areaCode = entity.getAreaCode();
                    if (areaCode.equals(attentionCityEntity.getAreaCode())) {
                        pos = mAttentionCityList.indexOf(entity);
                        break;
                    }
                }
            }

            if (pos == -1) {
                addFollowCity(attentionCityEntity);
            } else {
                mBinding.homeWeatherViewpager.setCurrentItem(pos);
                updatePoint(mFragmentList.size(), pos);
            }
        }

    }

    private String getCityName(AttentionCityEntity entity) {
        // District is preferred over city name; a null entity yields an empty string.
        if (entity == null)
            return "";
        if (!TextUtils.isEmpty(entity.getDistrict())) {
            return entity.getDistrict();
        } else {
            return entity.getCityName();
        }
    }

    //通知栏推送显示
    public void updateNotification(QjRealTimeWeatherBean realTimeBean) {
        // Updates the ongoing weather notification. The realtime counter resets first; if the
        // notification preference is off, the notification is cancelled and the off state stored.
        // A null bean means use the default city: a matching mCurRealTime is shown directly,
        // otherwise realtime data for that city is requested.
        Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }) + realTimeBean);

        mHomeModel.resetRealTimeCount();

        // A missing preference counts as enabled.
        if (!PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true)) {
            WeatherNotifier.getInstance().cancelNotification();
            //保存天气推送状态
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{  }, new byte[]{  }), false);
            return;
        }

        //首页和通知栏推送刷新
        if (realTimeBean == null) {
            AttentionCityEntity attentionCityBean = AdManager8.getInstance().getDefaultCity();
            if (attentionCityBean == null || TextUtils.isEmpty(attentionCityBean.getAreaCode())) {
                return;
            }

            // The cached bean is reused only when it belongs to the current default city's area.
            if (mCurRealTime != null && attentionCityBean.getAreaCode().equals(mCurRealTime.areaCode)) {
                PreferenceHelper.setStoredToken(mCurRealTime.areaCode);
                PreferenceHelper.setStoredValue(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
                AttentionCityEntity keyBean = AdManager8.getInstance().getDefaultCity();
                if (keyBean != null) {
                    PreferenceHelper.setStoredUserId(keyBean.getCityName());
                }
                updateNotify(mCurRealTime);
            } else {
                mHomeModel.requestRealTimeData(getActivity(), attentionCityBean, KEYS_REALTIME);
            }

            return;
        }

        // The bean and the default city's name are persisted before the notification is shown.
        PreferenceHelper.setStoredToken(realTimeBean.areaCode);
        PreferenceHelper.setStoredValue(realTimeBean.areaCode, gson.toJson(realTimeBean));
        AttentionCityEntity keyBean = AdManager8.getInstance().getDefaultCity();
        if (keyBean != null) {
            PreferenceHelper.setStoredUserId(keyBean.getCityName());
        }

        updateNotify(realTimeBean);

    }

    private void updateNotify(QjRealTimeWeatherBean realTimeBean) {
        // The notification preference is checked again, since this also runs on the cached-bean
        // path.
        if (!PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true)) {
            return;
        }
        initAndShowNotfiy(realTimeBean);
    }

    private void initAndShowNotfiy(QjRealTimeWeatherBean realTimeBean) {
        // A null bean re-shows the existing notification without new data; a bean re-creates the
        // notification when it is disabled and stores bean and default city as JSON before
        // updating it.
        if (realTimeBean == null) {
            WeatherNotifier.getInstance().showNotification();
            return;
        } else {
            if (WeatherNotifier.getInstance().isNotificationDisabled()) {
                WeatherNotifier.getInstance().initNotification(getActivity());
            }
        }

        PreferenceHelper.setStoredToken(realTimeBean.areaCode);
        PreferenceHelper.setStoredValue(realTimeBean.areaCode, gson.toJson(realTimeBean));
        AttentionCityEntity keyBean = AdManager8.getInstance().getDefaultCity();
        if (keyBean != null) {
            PreferenceHelper.setStoredUserId(keyBean.getCityName());
            PreferenceHelper.setStoredKeyedValue(gson.toJson(keyBean));
        }

        WeatherNotifier.getInstance().update(realTimeBean);
        WeatherNotifier.getInstance().showNotification();
    }

    /**
     * Non-cache redraw with the given animation type.
     */
    private void updateBackground(int updateType) {
        updateBackground(false, updateType);
    }

    //背景
    private void updateBackground(boolean isCache, int updateType) {

        // Needs mTargetBean: its area code, sky condition and night flag are copied into an
        // UpdateBgEntity for WeatherAnimManager, and the container colour then follows the current
        // page.
        if (mTargetBean == null) {
            return;
        }

        final UpdateBgEntity entity = new UpdateBgEntity();
        entity.isCache = isCache;
        entity.animStatus = updateType;
        entity.areaCode = mTargetBean.areaCode;
        entity.skycon = mTargetBean.skycon;
        entity.isNight = mTargetBean.isNight;

        Logger2.e(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                BaseFragment.TAG + StringDecoder.decode(new byte[]{  }, new byte[]{  }) + isCache + StringDecoder.decode(new byte[]{  }, new byte[]{  }) + updateType);

        WeatherAnimManager.getInstance().updateBackground(entity);

        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment != null) {
            mBinding.homeWeatherContainerAlp.setBackgroundColor(fragment.getBackgroundResource());
        }
    }

    private void updatePermissionUI(boolean show, String status) {
        // The status is stored even when the tip is hidden, so later permission dialogs get the
        // latest value.
        this.mPermissionStatus = status;
        QjTipsEntity permissionBean = new QjTipsEntity();
        permissionBean.show = show;
        permissionBean.level = QjTipsStatus.location.getLevel();
        permissionBean.status = QjTipsStatus.location;

        if (show) {
            showStatusTips(permissionBean);
        } else {
            dimissStatusTips(permissionBean);
        }
    }

    /**
     * show here means connected: a connection dismisses the no-network tip, its loss shows it.
     */
    private void updateNetUI(boolean show) {
        QjTipsEntity tipsEntity = new QjTipsEntity();
        tipsEntity.show = show;
        tipsEntity.level = QjTipsStatus.unnetwork_cache.getLevel();
        tipsEntity.status = QjTipsStatus.unnetwork_cache;

        if (show) {
            dimissStatusTips(tipsEntity);
        } else {
            showStatusTips(tipsEntity);
        }
    }

    private void updateRefreshUI(int status) {
        QjTipsEntity tipsEntity = new QjTipsEntity();
        tipsEntity.level = QjTipsStatus.refresh_loading.getLevel();
        tipsEntity.status = QjTipsStatus.refresh_loading;

        // Status 2 shows the loading tip. Status 1 swaps it for a finished tip that is dismissed
        // 2000 ms later. Other values do nothing.
        if (2 == status) {
            tipsEntity.show = true;
            showStatusTips(tipsEntity);
        } else if (1 == status) {
            tipsEntity.show = false;
            dimissStatusTips(tipsEntity);

            QjTipsEntity tipsEntity1 = new QjTipsEntity();
            tipsEntity1.show = true;
            tipsEntity1.level = QjTipsStatus.refresh_finish.getLevel();
            tipsEntity1.status = QjTipsStatus.refresh_finish;

            showStatusTips(tipsEntity1);
            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    QjTipsEntity tipsEntity = new QjTipsEntity();
                    tipsEntity.show = false;
                    tipsEntity.level = QjTipsStatus.refresh_finish.getLevel();
                    tipsEntity.status = QjTipsStatus.refresh_finish;
                    dimissStatusTips(tipsEntity);
                }
            }, 2000);
        }
    }

    private void updateStatusBar(float scrollRatio) {
        // Scroll ratio at or above 0.5 selects dark status-bar mode, below selects light; for
        // example 0.6 gives dark and 0.3 gives light.
        if (scrollRatio >= 0.5) {
            StatusBarUtil.setDarkMode(getActivity());
        } else {
            StatusBarUtil.setLightMode(getActivity());
        }
    }

    private void showPermissionDialog() {
        // Opens the permission dialog with the last status stored by updatePermissionUI.
        if (mLocationModel != null) {
            mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true, false);
        }
    }

    private void showStatusTips(QjTipsEntity tipsEntity) {
        if (mTipsManager == null) {
            return;
        }

        // The tip is registered before it is shown.
        mTipsManager.addTips(tipsEntity);
        mTipsManager.showTips(tipsEntity);
    }

    private void dimissStatusTips(QjTipsEntity tipsEntity) {
        if (mTipsManager == null) {
            return;
        }
        // Only a tip that was registered is removed; the status view is hidden only when no other
        // tip remains.
        if (mTipsManager.removeTips(tipsEntity)) {
            if (!mTipsManager.hanNextTips()) {
                mTipsManager.dismissTips(mBinding.includeTitle.weatherMainStatus);
            }
        }
    }

    private void smoothScrollItemHolder(int type) {
        // Finds the adapter position of a view type on the current page and smooth-scrolls to it
        // after 300 ms; out-of-range positions, including negative ones, are ignored.
        // mCurrentFragment must not be null.
        int position = mCurrentFragment.mMultiTypeAdapter.getPosition(type);
        if (position >= 0 && position < mCurrentFragment.mMultiTypeAdapter.getItemCount()) {
            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCurrentFragment.getRecyclerView().smoothScrollToPosition(position);
                }
            }, 300);
        }
    }

    private void initViewModel() {
        // Scoped to this fragment, so the same model instances survive configuration changes while
        // the fragment stays alive.
        mAttentionCityModel = new ViewModelProvider(this).get(QjAttentionCityModel.class);
        mLocationModel = new ViewModelProvider(this).get(QjLocationModel.class);
        mHomeModel = new ViewModelProvider(this).get(QjHomeModel.class);
    }

    private void initObserver() {
        //查询数据库城市列表
        mAttentionCityModel.getRefreshAttentionCity().observe(this, attentionList -> {
            // Only a non-empty result replaces mAttentionList, and the drawer is updated only
            // while the activity is alive; BreakDefaultCityEvent is posted in every case.
            if (attentionList != null && !attentionList.isEmpty()) {
                mAttentionList = attentionList;
                Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                        StringDecoder.decode(new byte[]{  }, new byte[]{  }) + attentionList.size() + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    SettingTabHelper.Companion.getInstance().updateAttentionList(mAttentionList);
                }
            }

            EventBus.getDefault().post(new BreakDefaultCityEvent());
        });

        //定位
        mLocationModel.getLocationData().observe(this, bean -> {
            // A location request from the model starts the location controller.
            if (mLocationHelper != null) {
                mLocationHelper.startLocation();
            }
        });

        //是否跳过定位接口
        mLocationModel.getSkipLocationData().observe(this, result -> {
            // Skipping location cancels queued tasks 3, 4 and 5; otherwise only 3 and 4 are
            // cancelled.
            if (result) {
                TaskQueue.getInstance().cancelTasks(3, 4, 5);
            } else {
                TaskQueue.getInstance().cancelTasks(3, 4);
            }
        });

        //选择城市或添加城市
        mLocationModel.getSelectData().observe(this, result -> selectCity(false));

        //刷新城市ui
        mLocationModel.getUiData().observe(this, result -> mAppLocationListener.onStatusChange(result));

        //定位接口是否取回数据
        mLocationModel.getWeatherData().observe(this, bean -> {
            // A resolved city goes through updateLocation. A null result refreshes the existing
            // location city's page, or opens the city chooser when no city exists.
            if (bean != null) {
                updateLocation(bean);
                EventBus.getDefault().post(new BreakDefaultCityEvent());
            } else {
                Logger2.e(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
                    AttentionCityEntity currentSelectCity = mAttentionCityModel.getLocationCity(mAttentionCityList);
                    updateLocationCity(currentSelectCity);
                } else {
                    startAddCityActivity(false);
                }
            }
        });

        // Each config update refreshes ads through the pause and first-call rules of
        // updateAllForAd.
        mHomeModel.getConfigData().observe(this, result -> updateAllForAd());

        mHomeModel.getChangeNetworkData().observe(this, bean -> {
            // Network events carry the connected flag and whether this is the initial status.
            if (bean != null) {
                changeNetwork(bean.getFlag(), bean.isInitNetStatus());
            }
        });

    }

    private void checkConfigData(boolean is) {
        Log.w(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));

        // Every loading change restarts the ad timer. After the first refresh has cleared
        // isFirstRequestConfig, all config is requested again; when WeatherMainFacade is
        // unavailable, the two attribution requests are also sent, only once.
        if (mTimeHelper != null) {
            mTimeHelper.refresh();
            if (!isFirstRequestConfig) {
                mHomeModel.requestAllConfig(getActivity(), false);
                ConfigManager2.getInstance().requestConfig(mContext, null);
                if (!WeatherMainFacade.INSTANCE.isAvailable()) {
                    if (firstAttributionStatistic) {
                        StatisticState.pageId = StringDecoder.decode(new byte[]{  }, new byte[]{  });
                        QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                                StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                        QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                                StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                        firstAttributionStatistic = !firstAttributionStatistic;
                    }
                }
            }
        }
    }

    private void initAdAndOperate() {
        // The initial config request passes true; isFirstRequestConfig is set so checkConfigData
        // waits until a child reports a refresh before requesting again.
        mHomeModel.requestAllConfig(getActivity(), true);

        isFirstRequestConfig = true;

        // The task queue is attached only while the weakly held activity is alive.
        if (mActivityWeak.get() != null) {
            TaskQueue.getInstance().attach(getActivity());
        }
    }

    private void initMmkvConfig() {
        // The first-run flag and first launch time are written once; today's date string is
        // written on every call.
        boolean isInitWeather = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{  }, new byte[]{  }), false);
        if (!isInitWeather) {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true);
            long currentTimeMillis = System.currentTimeMillis();
            AppSettingsStore.getInstance().putLong(StringDecoder.decode(new byte[]{  }, new byte[]{  }), currentTimeMillis);
        }

        String todayDate = DateUtils4.getTodayDate();
        PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{  }, new byte[]{  }), todayDate);
    }

    private void initReceiver() {
        // Receiver registration is paired with unRegisterReceiver in onDestroy.
        mHomeModel.registerReceiver(mContext);
    }

    /**
     * 切换前后台时暂停或恢复定时器
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(BackgroundEvent event) {
        // Both timers stop when the app goes to the background and restart when it returns.
        if (event.isBackground()) {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.stop();
            }

            if (mTimeHelper != null) {
                mTimeHelper.stop();
            }
        } else {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.start();
            }

            if (mTimeHelper != null) {
                mTimeHelper.start();
            }
        }
    }

    private void initWeatherAnim() {
        // The animation manager is initialised, reports back through updateTitleBarColor, and its
        // view is added to the container only when it could be created from the activity. It
        // starts disabled.
        WeatherAnimManager.getInstance().init();
        WeatherAnimManager.getInstance().setCallback(this);
        View recycler = WeatherAnimManager.getInstance().createView(mActivityWeak.get());
        if (recycler != null) {
            mBinding.homeWeatherContainer.addView(recycler);
        }

        WeatherAnimManager.getInstance().setEnabled(false);

        //保存
        PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true);
    }

    /**
     * 切换选择城市fragment中更新首页Title控件
     */
    private void updateTitle(AttentionCityEntity currentCityBean, boolean isLocation) {
        // The title is the district plus the detail address when a detail exists, otherwise the
        // city name. When an area code exists, area, parent area and position flag are published
        // to AppContextHolder2; the location icon follows isLocation.
        String tempAddress;
        if (!TextUtils.isEmpty(currentCityBean.getDetailAddress())) {
            tempAddress = currentCityBean.getDistrict() + " " + currentCityBean.getDetailAddress();
        } else {
            tempAddress = currentCityBean.getCityName();
        }

        if (!TextUtils.isEmpty(currentCityBean.getAreaCode())) {
            AppContextHolder2.getInstance().setAreaCode(currentCityBean.getAreaCode());
            AppContextHolder2.getInstance().setParentAreaCode(currentCityBean.getParentAreaCode());
            AppContextHolder2.getInstance().setPositionCity(currentCityBean.isPositionCity());
        }

        if (!TextUtils.isEmpty(tempAddress)) {
            AppContextHolder2.getInstance().setTitle(tempAddress);
        }

        setTitleText(tempAddress, isLocation, new AnimatorSet());

        if (!TextUtils.isEmpty(tempAddress)) {
            tempAddress.length();
        }

        setLocationIcon(isLocation);
    }

    private void updateTitleStatus(float scrollRatio) {
        // The placeholder fades with scroll ratio, title children lose their selected state, and
        // the title itself stays fully opaque.
        if (mBinding.homeWeatherPlaceholderFlyt != null) {
            mBinding.homeWeatherPlaceholderFlyt.setAlpha(scrollRatio);
        }

        mBinding.includeTitle.weatherMainNewstitleTop.setSelected(false);
        mBinding.includeTitle.locationIcon.setSelected(false);
        mBinding.includeTitle.weatherMainMine.setSelected(false);
        mBinding.includeTitle.weatherMainStatus.setSelected(false);
        mBinding.includeTitle.weatherMainPointLlyt.setSelected(false);
        mBinding.includeTitle.getRoot().setAlpha(1);
    }

    public void updateTitleByPush() {
        // Makes the title visible again after news mode may have hidden it.
        if (mBinding.includeTitle != null) {
            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换viewpager会去刷新天气信息调用
     *
     * @param attentionCityEntity 城市地址
     * @param position            选中的position
     */
    private void updateTitleUI(AttentionCityEntity attentionCityEntity, int position) {
        // Needs a city and at least one page; title, location icon and dots are all updated for
        // the given position.
        if (attentionCityEntity == null) {
            return;
        }

        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        int     tabSize      = mFragmentList.size();
        boolean isPositionCity = attentionCityEntity.isPositionCity();
        updateTitle(attentionCityEntity, isPositionCity);
        updateLocationIcon(position, isPositionCity);
        updatePoint(tabSize, position);
    }

    private void updateLocationIcon(int pos, boolean isPostionCity) {
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }

        // Only the first page of a location city loads the location drawable; its bounds are
        // square, using the minimum width for both sides.
        if (pos == 0 && isPostionCity) {
            Drawable drawable = BaseApplication.getContext().getResources().getDrawable(2131231992);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
        }
    }

    private void setLocationIcon(boolean isLocation) {
        // GONE rather than INVISIBLE, so the icon takes no space for ordinary cities.
        if (isLocation) {
            mBinding.includeTitle.locationIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeTitle.locationIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题
     */
    private void setTitleText(String tempAddress, boolean isLocation, AnimatorSet animatorSet) {
        // A blank address leaves the previous title in place.
        if (TextUtils.isEmpty(tempAddress)) {
            return;
        }

        mBinding.includeTitle.weatherMainNewstitleTop.setVisibility(View.VISIBLE);
        mBinding.includeTitle.weatherMainNewstitleTop.setText(tempAddress);
    }

    @Override
    public void lazyFetchData() {
    }

    public void receiveLocationEvent(OsLocationCityInfo event) {
        // Requires the location model; a location flag is persisted, the result handed to the
        // model, and the home tab requested through EventBusHelper.
        if (mLocationModel != null) {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true);
            mLocationModel.dealLocationSuccess(event);
            EventBusHelper.getInstance().post3(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void receiveSwichDistrictEvent(@NonNull QjSwichAttentionDistrictEvent event) {
        // The facade is released before the null check, so any switch event releases it.
        StringUtils.logMessage(StringDecoder.decode(new byte[]{  }, new byte[]{  }));

        requestSwitchToHomeTab();

        if (event == null) {
            return;
        }

        StringUtils.logMessage(StringDecoder.decode(new byte[]{  }, new byte[]{  }));

        setCurrentCity(event.getAttentionCityEntity());
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(QjWeatherEvent event) {
        // Needs the adapter and a current page; only the visible page reloads its weather.
        if (mWeatherAdapter == null) {
            return;
        }

        if (mCurrentFragment == null) {
            return;
        }

        mCurrentFragment.updateWeatherData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(HomeGoToModuleEvent event) {
        Logger2.w(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull QjAddAttentionDistrictEvent event) {
        // Adds a district from the city picker. mAttentionList is rebuilt as a copy minus any
        // entry with the same area code plus a minimal entity, sorted, then details are requested
        // and the page is added or selected.
        Logger2.e(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));

        requestSwitchToHomeTab();

        AttentionCityEntity entity = event.getAttentionCityEntity();
        if (entity == null) {
            return;
        }

        //添加城市到首页
        List<AttentionCityEntity> tempList = new LinkedList<>();
        if (mAttentionList == null || mAttentionList.isEmpty()) {
        } else {
            tempList.addAll(mAttentionList);
            int count    = tempList.size();
            int position = -1;
            for (int i = 0; i < count; i++) {
                AttentionCityEntity tempCity = tempList.get(i);
                if (tempCity == null) {
                    continue;
                }

                // String.valueOf turns a null area code into the text "null", so a null never
                // matches.
                String areaCodeTemp = String.valueOf(tempCity.getAreaCode());
                String districtTemp = entity.getAreaCode();
                if (districtTemp.equals(areaCodeTemp)) {
                    position = i;
                    break;
                }
            }

            if (position >= 0) {
                tempList.remove(position);
            }
        }

        // Only district, area code and position flag are carried into the list entry, with the
        // district as its city name.
        final AttentionCityEntity pTempBean = new AttentionCityEntity();
        pTempBean.setCityName(entity.getDistrict());
        pTempBean.setAreaCode(entity.getAreaCode());
        pTempBean.setIsPosition(entity.getIsPosition());
        tempList.add(pTempBean);
        Collections.sort(tempList);

        mAttentionList = tempList;

        //开始请求网络
        List<AttentionCityEntity> citys = mAttentionCityModel.queryAttentionCity();
        if (citys != null && !citys.isEmpty()) {
            mAttentionCityModel.requestAttentionCityInfo(citys);
        } else {
            mLocationModel.checkLocation(this, false, false);
        }

        addCity(entity);
    }

    private void requestSwitchToHomeTab() {
        // Releasing WeatherMainFacade is the step taken before city switch and add events.
        WeatherMainFacade.INSTANCE.release();
    }

    public Activity getParentActivity() {
        // Throws ClassCastException when mContext is not an Activity.
        return (Activity) mContext;
    }

    /**
     * 显示热拉起对话框
     */
    public void showHotDialog() {
        Log.d(StringDecoder.decode(new byte[]{  }, new byte[]{  }), BaseFragment.TAG + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        // Returns while an interstitial ad is showing; otherwise the task queue resumes its
        // dialogs for the activity.
        if (!(!InterstitialAdController.adShowing)) {
            return;
        }
        TaskQueue.getInstance().onResume(getActivity());
    }

    public void onResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {
        Logger2.i(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }) + requestCode + StringDecoder.decode(new byte[]{  }, new byte[]{  }) + resultCode);
        // Result code 0 equals Activity.RESULT_CANCELED. Request code 1356 restarts location; 1248
        // reloads the current page.
        if (requestCode == 1356 && resultCode == 0) {
            if (mLocationHelper != null) {
                mLocationHelper.startLocation();
            }
        } else if (requestCode == 1248 && resultCode == 0) {
            systemTimeRequestBean();
        }
    }

    public void onBackDownFromActivity(BackDownCallback callback) {
        // With the news bar showing, back returns to the weather view; otherwise the activity's
        // callback handles it.
        if (isShowNews()) {
            gotoTop();
        } else {
            if (callback != null) {
                callback.onBackDown();
            }
        }
    }

    private boolean isShowNews() {
        if (mBinding.homeWeatherNewsLlyt == null)
            return false;

        // News mode is detected purely from the news bar's visibility.
        return mBinding.homeWeatherNewsLlyt.getVisibility() == View.VISIBLE;
    }

    public void requestRealTimeBean() {
        // Needs the adapter and a current page; only the visible page requests realtime data.
        if (mWeatherAdapter == null) {
            return;
        }

        if (mCurrentFragment != null) {
            mCurrentFragment.requestRealTimeData();
        }
    }

    @Override
    public void onStatisticResume(String pageId, String elementContent) {
        // Writes onto the shared HOME_TAB enum constant, so the page id and content persist for
        // later users of that constant.
        QjMainTabItem item = QjMainTabItem.HOME_TAB;
        item.pageId = pageId;
        item.elementContent = elementContent;
        QjStatisticHelper.tabClick(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing isPause lets timers and ad refreshes act again, and the background animation
        // resumes with the page.
        isPause = false;
        WeatherAnimManager.getInstance().resume();

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        //页面展示统计
        WeatherManager.Companion.getInstance().reportPage(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting isPause makes timer and ad work skip while hidden; the statistic page id is
        // cleared and the animation paused.
        isPause = true;
        StatisticState.pageId = "";
        WeatherAnimManager.getInstance().pause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{  }, new byte[]{  }), "");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Night-mode changes go through checkUIMode so the persisted mode and notification data
        // stay current.
        checkUIMode(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tears down what setup registered: queued dialogs, dispatcher registration, location
        // dialogs, the ad timer, the network receiver and the animation manager.
        TaskQueue.getInstance().dismissAll();

        MessageDispatcher.getInstance().unregister(this);

        if (mLocationHelper != null) {
            mLocationHelper.dismissAll();
        }

        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }

        mHomeModel.unRegisterReceiver(mContext);
        WeatherAnimManager.getInstance().release();
    }

    private void initPureTimer() {
        int time = GlobalConfig.getAprftValue();
        mPureTimeHelper = new TimerHelper(time);
        // Same gating as the ad timer: skipped offline, and skipped when paused while
        // WeatherMainFacade is enabled.
        mPureTimeHelper.setListener(new TimerHelper.TimerListener() {
            @Override
            public void onTimeTick(long millis) {

            }

            @Override
            public void onTimeFinish() {
                if (!NetworkUtils4.isNetworkAvailable(mContext)) {
                    return;
                }

                try {
                    if (isPause && WeatherMainFacade.INSTANCE.isEnabled()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both outcomes post UpdateConfigEvent, so subscribers re-read config whether the
                // request succeeded or failed.
                ConfigCallback callback = new ConfigCallback() {
                    @Override
                    public void onConfigSuccess() {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }

                    @Override
                    public void onConfigFailed(int resultCode) {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }
                };

                ConfigManager2.getInstance().requestConfig(mContext, callback);
            }
        });
        mPureTimeHelper.start();
    }

    public void preLoadVideo() {
        // Two ad positions are preloaded independently: one when AdCountdownManager says no ad
        // should show, the other when HomeAdManager says one should.
        if (!AdCountdownManager.shouldShowAd()) {
            OsAdRequestParams mRequest4 = new OsAdRequestParams();
            mRequest4.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            AdManager3.getInstance().preload(mRequest4);
        }

        if (HomeAdManager.instance.shouldShowAd()) {
            OsAdRequestParams mRequest2 = new OsAdRequestParams();
            mRequest2.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            AdManager3.getInstance().preload(mRequest2);
        }
    }
}
