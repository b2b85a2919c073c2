/*
 * Runs the app's main screen: a bottom tab bar (navigationController) kept index-aligned with a
 * ViewPager2 whose pages are fragment classes obtained from WeatherFacade, TabFragmentProvider and
 * SettingTabManager. onCreate starts the weather and ad services before super.onCreate, and
 * afterwards relies on mBinding being set. initData creates the home tab, then inserts each
 * optional tab into both the bar and the pager adapter at the same index. Tabs change through the
 * bar listener, EventBus TsHomeTabEvent posts, notification intents in onNewIntent, and the back
 * key, which returns to the first tab before any exit-ad flow. Static fields
 * (currentFragmentPageId, hasVoiceTab, mainCreated) expose state to other callers.
 */
package com.dravato.main.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeGuideEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.ZanGuideShowEvent;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.dravato.main.app.QjMainApp;
import com.dravato.main.databinding.QjActivityWeatherMainBinding;
import com.dravato.main.main.adapter.QjBaseFragmentPagerAdapter;
import com.dravato.main.main.bean.QjBottomTabBean;
import com.dravato.main.modules.bean.QjAppWidgetShowBean;
import com.dravato.main.modules.desktoptools.act.QjDispatcherActivity;
import com.dravato.main.modules.widget.QjBaseMainTabItem;
import com.dravato.main.modules.widget.QjBottomTab;
import com.dravato.main.modules.widget.QjCenterBottomTab;
import com.service.main.event.QjChangeTabEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjLogoutEvent;
import com.service.weather.service.QjWeatherServerDelegate;
import com.tencent.mmkv.MMKV;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent2;
import unnamed.AdCallbacks;
import unnamed.AdDisplayHelper;
import unnamed.AdSdkManager;
import unnamed.ActivityStack2;
import unnamed.ActivityWatcher;
import unnamed.AppStartupManager;
import unnamed.AudioPlaybackManager;
import unnamed.BottomTabController;
import unnamed.ConfigManager2;
import unnamed.CouponsAdHelper;
import unnamed.ExitAdDialog;
import unnamed.GlobalConfig;
import unnamed.GsonHelper;
import unnamed.GuideAnimator;
import unnamed.LaunchTracer;
import unnamed.NavigationHelper;
import unnamed.OnSelectedListener;
import unnamed.PrefsHelper;
import unnamed.PreferenceStore2;
import unnamed.ScreenUtil2;
import unnamed.ServiceLocator;
import unnamed.SettingTabManager;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.TabAnimHelper;
import unnamed.TabFragmentProvider;
import unnamed.TabSelectedListener;
import unnamed.WeatherFacade;
import unnamed.WeatherManager;
import unnamed.WidgetUpdater;
import unnamed.Logger2;

/**
 * 天气主页
 */
@Route(path = "/main/MainActivity")
public class QjMainActivity extends BaseBusinessPresenterActivity implements OnSelectedListener {
    /**
     * Intent extra key read in onNewIntent; its string value is compared with
     * CLICK_NOTIFICATION_ENTER and CLICK_NOTIFICATION_DAY15 to pick a tab.
     */
    public static final String FROM_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Boolean extra checked in onCreate; when true a TsHomeTabEvent for PERSONAL_RANK_TAB is
     * posted, and changeTabbyEvent turns it into a tab index.
     */
    public static final String TO_RANKING = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Boolean extra checked in onCreate; when true a TsHomeTabEvent for LUCK_DRAW_TAB is posted.
     */
    public static final String TO_LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * FROM_KEY value that makes onNewIntent select tab 0.
     */
    public static final String CLICK_NOTIFICATION_ENTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * FROM_KEY value that makes onNewIntent select the first tab after index 0 whose tag is
     * EVERY_TAB, if the bar has one.
     */
    public static final String CLICK_NOTIFICATION_DAY15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Assigned in getBindingView; onCreate, initData and the tab methods read views through it.
     */
    private QjActivityWeatherMainBinding mBinding;
    /**
     * Created in onCreate; mMainCallback only forwards scroll state while it is non-null.
     */
    private AdCallbacks mFloatHelper = null;
    /**
     * Float handles created by mFloatHelper in onCreate for three containers; loadAd reloads only
     * the right and under-warning floats.
     */
    private AdCallbacks.AdResultCallback mLeftFloat, mRightFloat, mRightBotmFloat;
    private static final String TAG = QjMainActivity.class.getSimpleName() + "   ";
    /**
     * Play type passed to the voice tab's initCurrentData. A voice TsHomeTabEvent sets it, and
     * selecting any other tab resets it to KeyEvent.KEYCODE_MENU, so a later plain voice selection
     * passes that value.
     */
    private int curClickType = 0;
    /**
     * Video start parameters copied from a video TsHomeTabEvent; setCurrentItem hands them to the
     * video fragment and then clears all three, so they apply to one selection only.
     */
    public String videoPublishDate;
    public String videoId;
    public boolean videoAutoPlay;
    /**
     * Source passed to the voice fragment together with curClickType; unlike curClickType it is
     * not reset when other tabs are selected.
     */
    private String curSource = null;
    /**
     * True while the guide overlay is shown; onKeyDown consumes back presses in that state.
     */
    public boolean zanGuideShow = false;
    /**
     * Page id of the fragment last made current by setCurrentItem; static so
     * supportShowDialogInFragment can read it without an instance, and null until a tab is first
     * selected.
     */
    public static String currentFragmentPageId = null;

    /**
     * 当前选中页位置
     */
    public static String currentSelectTab = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Tab indices in this controller match the pager adapter positions, because
     * addOrRemoveFragment inserts into both at the same index.
     */
    private BottomTabController navigationController;//底部导航栏
    private QjBaseFragmentPagerAdapter mBaseFragmentPagerAdapter;//页面数据

    /**
     * 页面tab
     */
    private QjBaseMainTabItem mMainTab, mSearchWeatherTab, mVoiceTab, mSettingTab;
    /**
     * Descriptors created in initData only when the matching fragment class is available; a null
     * descriptor means that tab is never inserted. The first constructor argument is the preferred
     * index, which addOrRemoveFragment clamps.
     */
    private QjBottomTabBean voiceTabItem, videoTabItem, luckDrawTabItem, shoppingTabItem, activityTabItem, searchWeatherTabItem,
            settingTabItem;

    /**
     * 当前的Activity是否已经创建过了
     */
    public static boolean mainCreated = false;
    /**
     * Created and preloaded in initData, shown through showExit, and dismissed in exit, onResume
     * and onDestroy.
     */
    private ExitAdDialog mExitHelper;//退出广告

    /**
     * No layout id is given here; the view hierarchy comes from getBindingView.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        this.mBinding = QjActivityWeatherMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Left empty; initData applies the transparent status bar through setHomeStatusBar instead.
     */
    @Override
    public void setStatusBar() {
    }


    /**
     * 设置首页的statuTab
     */
    public void setHomeStatusBar() {
        StatusBarUtil.setTransparentStatusBar(this);
    }

    /**
     * Only cleared in this class; while true, selecting a tab other than video or voice shows and
     * animates the bottom guide.
     */
    private boolean needShowVideoGuide;

    private void initBottomGuide() {
    }

    /**
     * Acts only when the intent's KEY_SOURCE extra equals
     * QjDispatcherActivity.fromDispatcherActivity; called from initData and from onNewIntent, so
     * both a fresh start and a reused activity are covered.
     */
    private void jugeGoto15Days() {
        if (getIntent() != null && getIntent().getExtras() != null && TextUtils.equals(getIntent().getExtras().getString(QjDispatcherActivity.KEY_SOURCE), QjDispatcherActivity.fromDispatcherActivity)) {
            //打开15天界面
            QjMainApp.postDelayed(() -> {
                // The cached JSON defaults to an empty string; when nothing parses into a bean,
                // the null check skips the report.
                QjAppWidgetShowBean bean = GsonHelper.getInstance().fromJson(PrefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
                if (bean != null) {
                    // Bundle.getInt returns 0 when KEY_INDEX is absent, so the first date of the
                    // bean is used; the "" + turns the returned value into a String.
                    String date = "" + bean.getCurrentDate(getIntent().getExtras().getInt(QjDispatcherActivity.KEY_INDEX));
                    WeatherManager.getInstance().reportStay(this, date, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, 1500L);
        }
    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void initAd() {
        // Binds before initData asks WeatherFacade for the forecast and weather fragment classes.
        WeatherFacade.INSTANCE.bindActivity(this);
    }

    /**
     * Builds the plain home-style tab. initData calls it with isSelect false, so the home tab is
     * not pre-checked here.
     */
    private QjBaseMainTabItem newItem(int resId, String jsonAnim1, String text, boolean isSelect) {
        QjBottomTab mianTab = new QjBottomTab(this);
        mianTab.setTabData(resId, jsonAnim1, text);
        mianTab.setTextDefaultColor(ContextCompat.getColor(this, 2131100164));
        mianTab.setTextCheckedColor(ContextCompat.getColor(this, 2131100163));

        if (isSelect) {
            mianTab.setChecked(true);
        }
        return mianTab;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered before the tabs are built and unregistered in onDestroy; onCreate posts
        // TsHomeTabEvent after super.onCreate and relies on this registration having happened by
        // then.
        EventBus.getDefault().register(this);
        //设置通知栏按钮的选中状态
        setNotiCheckButton();

        LaunchTracer.mark(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each navigation bar status change is written straight into PreferenceStore2.
        ScreenUtil2.setNavigationBarListener(this, status -> PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), status));
        ActivityStack2.register(this, this.getClass());
        ActivityWatcher.getInstance().watch(this);
        // A failure while making the status bar transparent is logged and does not stop the rest
        // of initData.
        try {
            setHomeStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mBinding != null) {
            if (mBinding.relBottomTab != null) {
                // Tag 1 marks the bottom bar as shown; tabViewAnim parses this tag and switches it
                // between 1 and 0.
                mBinding.relBottomTab.setTag(1);
            }
        }
        initAd();
        WeatherFacade weatherFacade = WeatherFacade.INSTANCE;
        // The home fragment class becomes adapter position 0 through setList.
        Class homeClass = weatherFacade.getForecastFragmentClass(this);
        Class voiceClass;
        mMainTab = newItem(2131231982, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMainTabItem.HOME_TAB.elementName, false);
        Class weatherFragmentClass = weatherFacade.getWeatherFragmentClass(this);
        // The voice tab falls back to the weather fragment class; only when the voice tab type is
        // 1 and the provider has a voice fragment is that class used instead, so voiceClass is
        // null only if the fallback is null.
        Class voiceFragmentClass = weatherFragmentClass;
        //按配置选择语音tab的页面类
        if (GlobalConfig.getVoiceTabType() == 1 && TabFragmentProvider.getInstance().hasVoiceFragment()) {
            voiceFragmentClass = TabFragmentProvider.getInstance().getVoiceFragmentClass(this);
            voiceClass = voiceFragmentClass;
        } else {
            voiceClass = voiceFragmentClass;
        }
        if (voiceClass != null) {
            // Preferred index 1. The later optional tabs use 2 to 7 in the same way, each created
            // only when its provider returns a class.
            voiceTabItem = new QjBottomTabBean(1, voiceClass, QjMainTabItem.VOICE_TAB.elementName, StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                    2131231986);
        }
        //视频
        Class<Fragment> videoClass = TabFragmentProvider.getInstance().getVideoFragmentClass(this);
        if (videoClass != null) {
            videoTabItem = new QjBottomTabBean(2, videoClass, QjMainTabItem.VIDEO_TAB.elementName, null, "",
                    2131231986);
        }
        Class<Fragment> luckDrawClass = TabFragmentProvider.getInstance().getLuckDrawFragmentClass(this);
        if (luckDrawClass != null) {
            luckDrawTabItem = new QjBottomTabBean(3, luckDrawClass, QjMainTabItem.LUCK_DRAW_TAB.elementName, null, "",
                    2131231986);
        }
        Class<Fragment> shoppingClass = TabFragmentProvider.getInstance().getShoppingFragmentClass(this);
        if (shoppingClass != null) {
            shoppingTabItem = new QjBottomTabBean(4, shoppingClass, QjMainTabItem.SHOPPING_TAB.elementName, null, "",
                    2131231986);
        }
        Class<Fragment> activityClass = TabFragmentProvider.getInstance().getActivityFragmentClass(this);
        if (activityClass != null) {
            activityTabItem = new QjBottomTabBean(5, activityClass,  QjMainTabItem.ACTIVITY_TAB.elementName, StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                    2131231987);
        }

        Class<Fragment> searchFragmentClass = SettingTabManager.Companion.getInstance().getSearchWeatherFragmentClass(this);
        if (searchFragmentClass != null) {
            searchWeatherTabItem = new QjBottomTabBean(6, searchFragmentClass, QjMainTabItem.SEARCH_WEATHER_TAB.elementName, StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                    2131231984);
        }
        Class<Fragment> settingFragmentClass = SettingTabManager.Companion.getInstance().getSettingFragmentClass(this);
        if (settingFragmentClass != null) {
            settingTabItem = new QjBottomTabBean(7, settingFragmentClass, QjMainTabItem.SET_TAB.elementName, null, "",
                    2131231985);
        }

        // The bar starts with only the home item; the optional tabs are inserted after the adapter
        // exists, because addOrRemoveFragment writes to both.
        navigationController = mBinding.navTab
                .custom()
                .addItem(mMainTab).build();
        mBaseFragmentPagerAdapter = new QjBaseFragmentPagerAdapter(this);
        mBaseFragmentPagerAdapter.setList(homeClass);
        mBinding.viewPager.setAdapter(mBaseFragmentPagerAdapter);
        // A limit this large keeps every page alive, so switching tabs does not recreate
        // fragments.
        mBinding.viewPager.setOffscreenPageLimit(10000);
        // Swiping is off; pages change only through setCurrentItem calls driven by the bar.
        mBinding.viewPager.setUserInputEnabled(false);

        // Order matters because each insertion clamps its preferred index to the current item
        // count. With voice on and video and luck draw off, the count is 2 before shopping runs:
        // shopping (4) goes to 2, search (6) to 3, and activity (5) to 4.
        showVoicePlayTab();
        showVideoPlayTab();
        showLuckDrawTab();
        showShoppingTab();

        showSearchWeatherTab();
        showWebViewTab();
        //红点设置
        setRedDots();
        //底部tab 点击事件
        navigationController.addSelectedListener(new TabSelectedListener() {
            @Override
            public void onReselected(int index) {
            }

            @Override
            public void onSelected(int index, int old) {
                // Reselecting the current tab is ignored; only a real change reaches
                // setCurrentItem.
                setCurrentItem(index, old);
            }
        });
        //如果是15天天气日历跳转，则跳转列表
        jugeGoto15Days();

        //退出广告
        mExitHelper = new ExitAdDialog(this);
        mExitHelper.setListener(mExitCallback);
        // Preloading lets showCachedOrLoad show a ready ad when the user leaves.
        mExitHelper.preloadAd();

        //设置退出状态
        AdSdkManager.getInstance().setExitState(false);
        // A fresh config is requested first, then the cached copy is loaded.
        ConfigManager2.getInstance().requestConfig(getApplicationContext(), null);
        ConfigManager2.getInstance().loadCachedConfig();

        //设置widget数据
        requestAppWidgetData();

        //引导页展示
        initBottomGuide();

        // setCurrentItem attaches mMainCallback only on tab selection, so the first page receives
        // it here once it has loaded.
        mBaseFragmentPagerAdapter.setOnFirstFragmentLoadFinish(new QjBaseFragmentPagerAdapter.OnFirstFragmentLoadFinishListener() {
            @Override
            public void onFirstFragmentLoadFinish(AppBaseFragment firstFragment) {
                if (firstFragment != null) {
                    firstFragment.setMainCallback(mMainCallback);
                }
            }
        });
    }

    /**
     * Confirming the exit ad leaves the app through exit(); cancelling keeps the activity as it
     * is.
     */
    private final ExitAdDialog.AdDialogListener mExitCallback = new ExitAdDialog.AdDialogListener() {
        @Override
        public void onConfirm() {
            exit();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Audio is released first, so playback stops even if dismissing the dialog or starting the
     * category activity throws; in that case finish() closes this activity instead.
     */
    private void exit() {
        //清除音频资源占用
        AudioPlaybackManager.release2();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismissDialog();
            }
            NavigationHelper.startCategoryActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.showCachedOrLoad();
        }
    }


    /**
     * 退出处理
     */
    private void exitDealWith() {
        QjWeatherServerDelegate weatherBiz = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        if (GlobalConfig.isExitCouponEnabled() && AdSdkManager.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{})) && weatherBiz != null && !weatherBiz.isExitCouponShown()) {
            // Marked before the ad is shown, so a failed coupon ad still counts as shown and the
            // next back press goes straight to the exit-ad branch.
            weatherBiz.markExitCouponShown();
            CouponsAdHelper.showCouponsAd(this, new CouponsAdHelper.CouponsAdController.AdCallback() {
                @Override
                public void onSuccess() {//退出应用
                    exit();
                }

                @Override
                public void onFailure() {
                    if (AdSdkManager.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        showExit();
                    } else {
                        exit();
                    }
                }
            });
        } else {
            if (AdSdkManager.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                showExit();
            } else {
                exit();
            }
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        loadAd();
    }

    /**
     * Also called from onCreate and onNewIntent; it uses the float handles created in onCreate and
     * the two push containers from the binding.
     */
    private void loadAd() {
        AdDisplayHelper.loadAdWithCallback(this, mRightFloat, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdDisplayHelper.loadAdWithCallback(this, mRightBotmFloat, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdDisplayHelper.showAdInContainer(this, mBinding.adTopPush, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdDisplayHelper.showAdInContainer(this, mBinding.adBottomPush, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Tells mFloatHelper whether list scrolling has stopped; only RecyclerView.SCROLL_STATE_IDLE
     * (0) counts as idle.
     */
    private final AppBaseFragment.ScrollStateListener mMainCallback = new AppBaseFragment.ScrollStateListener() {
        @Override
        public void scrollStateChanged(int newState) {
            if (mFloatHelper != null) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
                mFloatHelper.setScrollIdle(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so the result also reaches Android's normal dispatch before
        // WeatherFacade handles it.
        WeatherFacade.INSTANCE.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Switches the pager without animation, prepares the new fragment with tab-specific data,
     * clears that tab's red dot, reports the stay with the previous page's id, updates the guide,
     * and posts QjChangeTabEvent.
     */
    public void setCurrentItem(int index, int old) {
        mBinding.viewPager.setCurrentItem(index, false);
        // The tag is the tab's element name and is compared with the QjMainTabItem names below.
        String currentTag = navigationController.getItemTag(index);
        if (mBaseFragmentPagerAdapter != null) {
            // 获取当前选中的Fragment
            AppBaseFragment currentFragment = mBaseFragmentPagerAdapter.getPrimaryItem(index);
            // 给Fragment设置事件回调
            currentFragment.setMainCallback(mMainCallback);
            // 获取Fragment页面ID
            currentFragmentPageId = currentFragment.getCurrentPageId();
            if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, currentTag)) {
                // The voice fragment gets whatever play type and source the last voice event
                // stored.
                currentFragment.initCurrentData(curClickType, curSource);
                mBinding.bottomTabGuide.setVisibility(View.GONE);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, currentTag)) {
                // 视频tab，传入视频定位和自动播放参数后清空
                curClickType = KeyEvent.KEYCODE_MENU;
                currentFragment.initCurrentData(videoPublishDate, videoId, videoAutoPlay);
                videoPublishDate = "";
                videoId = "";
                videoAutoPlay = false;
            } else {
                curClickType = KeyEvent.KEYCODE_MENU;
                currentFragment.initCurrentData(0);
            }
            resetTabRedDotState(currentTag);
            //页面停留时间
            AppBaseFragment currentFragment2 = mBaseFragmentPagerAdapter.getPrimaryItem(old);
            if (currentFragment2 != null) {
                currentFragment.onStatisticResume(currentFragment2.getCurrentPageId(), currentTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, currentTag)) {//视频
            mBinding.bottomTabGuide.setVisibility(View.GONE);
            needShowVideoGuide = false;
        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, currentTag)) {//语音
            mBinding.bottomTabGuide.setVisibility(View.GONE);
        } else {
            {
                if (needShowVideoGuide) {
                    mBinding.bottomTabGuide.setVisibility(View.VISIBLE);
                    GuideAnimator.start(mBinding.bottomTabGuide);
                }
            }

        }
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Unless the current page id is one of the two ids accepted by
        // supportShowDialogInFragment, the weather service's dialog is dismissed on every tab
        // change.
        if (!QjMainActivity.supportShowDialogInFragment()) {
            ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class).dismissDialog();
        }

        EventBus.getDefault().post(new QjChangeTabEvent());

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks the live bar, unlike the static hasVoiceTab field, which reflects the voice config.
     */
    private boolean hasVoiceTab() {
        int voiceIndex = getTabPosition(QjMainTabItem.VOICE_TAB.elementName);
        return voiceIndex != -1;
    }

    /**
     * The first call only sets the preference flag; later calls (from initData or a hot start in
     * onResume) schedule red dots, then immediately mark the selected tab visited so its own
     * delayed dot stays hidden.
     */
    private void setRedDots() {
        if (PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            setRedDot(mMainTab, GlobalConfig.isHomeRedDotEnabled());
            setRedDot(mVoiceTab, GlobalConfig.isVoiceRedDotEnabled());
            setRedDot(mSettingTab, GlobalConfig.isSettingRedDotEnabled());
            resetTabRedDotState(navigationController.getItemTag(navigationController.getSelected()));
        } else {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    private void requestAppWidgetData() {
        //设置widget的默认数据
        WidgetUpdater.refreshWidgetsIfNeeded(this, null);
    }


    /**
     * Tab changes are handled by the TabSelectedListener set in initData; this interface method
     * does nothing.
     */
    @Override
    public void onSelected(int index, int old) {

    }

    /**
     * Static so other classes can ask before showing a dialog; it compares the last selected page
     * id with two fixed ids, and TextUtils.equals tolerates a null id.
     */
    public static boolean supportShowDialogInFragment() {
        return TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[]{}, new byte[]{})) || TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 页面返回监听
     */
    @Override
    public void onBackPressed() {
        // Any tab except the first goes back to tab 0; only on the first tab does the default back
        // handling run.
        if (navigationController.getSelected() != 0) {
            if (!this.isFinishing()) {
                navigationController.setSelect(0);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Tag key 2131297005 set to true marks the tab as visited, which the delayed check in
     * setRedDot reads. Only the home, voice and setting tabs have this handling.
     */
    private void resetTabRedDotState(String currentTag) {
        if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, currentTag)) {
            mMainTab.setTag(2131297005, true);
            mMainTab.hideRedDot();
        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, currentTag)) {
            mVoiceTab.setTag(2131297005, true);
            mVoiceTab.hideRedDot();
        } else if (TextUtils.equals(QjMainTabItem.SET_TAB.elementName, currentTag)) {
            mSettingTab.setTag(2131297005, true);
            mSettingTab.hideRedDot();
        }
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(TsHomeTabEvent event) {
        try {
            int voiceIndex = -1;
            if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, event.tabItem.elementName)) {
                voiceIndex = getTabPosition(QjMainTabItem.HOME_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, event.tabItem.elementName)) {
                // Stored before the selection so setCurrentItem can pass these to the voice
                // fragment when it becomes current.
                curClickType = event.playType;
                curSource = event.source;
                voiceIndex = getTabPosition(QjMainTabItem.VOICE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, event.tabItem.elementName)) {
                voiceIndex = getTabPosition(QjMainTabItem.EVERY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, event.tabItem.elementName)) {
                // The video parameters are stored the same way and cleared once setCurrentItem has
                // used them.
                videoPublishDate = event.videoPublishDate;
                videoId = event.videoId;
                videoAutoPlay = event.videoAutoPlay;
                voiceIndex = getTabPosition(QjMainTabItem.VIDEO_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.AQI_TAB.elementName, event.tabItem.elementName)) {
                voiceIndex = getTabPosition(QjMainTabItem.AQI_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SCENIC_VOTE_TAB.elementName, event.tabItem.elementName)) {
                voiceIndex = getTabPosition(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.PERSONAL_RANK_TAB.elementName, event.tabItem.elementName)) {
                voiceIndex = getTabPosition(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.LUCK_DRAW_TAB.elementName, event.tabItem.elementName)) {
                voiceIndex = getTabPosition(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SHOPPING_TAB.elementName, event.tabItem.elementName)) {
                voiceIndex = getTabPosition(QjMainTabItem.SHOPPING_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.ACTIVITY_TAB.elementName, event.tabItem.elementName)) {
                voiceIndex = getTabPosition(QjMainTabItem.ACTIVITY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SEARCH_WEATHER_TAB.elementName, event.tabItem.elementName)) {
                voiceIndex = getTabPosition(QjMainTabItem.SEARCH_WEATHER_TAB.elementName);
            } else {
                voiceIndex = getTabPosition(QjMainTabItem.SET_TAB.elementName);
            }

            if (voiceIndex != -1) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                navigationController.setSelect(voiceIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Two-step hot start flag: the resume that sees hotStartPending sets it, and the next resume
     * clears it and reruns setRedDots.
     */
    public Boolean fromHotStartTag = false;
    /**
     * Holds an intent whose push extra was non-empty, so a later intent carrying the matching tab
     * extra can be replaced by it.
     */
    private Intent pushIntent = null;

    /**
     * For the video, scenic vote, personal rank, luck draw and shopping names it returns a center
     * tab with only a title (and an icon, except for video), ignoring the other arguments
     * including isSelect. Any other name gets a checkable QjBottomTab with both animations.
     */
    private QjBaseMainTabItem newItem(int resId, String jsonAnim1, String txt, String jsonAnim2, boolean isSelect, String title) {
        if (QjMainTabItem.VIDEO_TAB.elementName.equals(title)) {
            QjCenterBottomTab centerBottomTab = new QjCenterBottomTab(this);
            centerBottomTab.setTitle(QjMainTabItem.VIDEO_TAB.elementName);
            return centerBottomTab;
        } else if (QjMainTabItem.SCENIC_VOTE_TAB.elementName.equals(title)) {
            QjCenterBottomTab centerBottomTab = new QjCenterBottomTab(this);
            centerBottomTab.setTabIcon(2131624668);
            centerBottomTab.setTitle(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            return centerBottomTab;
        } else if (QjMainTabItem.PERSONAL_RANK_TAB.elementName.equals(title)) {
            QjCenterBottomTab centerBottomTab = new QjCenterBottomTab(this);
            centerBottomTab.setTabIcon(2131624668);
            centerBottomTab.setTitle(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            return centerBottomTab;
        } else if (QjMainTabItem.LUCK_DRAW_TAB.elementName.equals(title)) {
            QjCenterBottomTab centerBottomTab = new QjCenterBottomTab(this);
            centerBottomTab.setTabIcon(2131624674);
            centerBottomTab.setTitle(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            return centerBottomTab;
        } else if (QjMainTabItem.SHOPPING_TAB.elementName.equals(title)) {
            QjCenterBottomTab centerBottomTab = new QjCenterBottomTab(this);
            centerBottomTab.setTabIcon(2131624681);
            centerBottomTab.setTitle(QjMainTabItem.SHOPPING_TAB.elementName);
            return centerBottomTab;
        }

        QjBottomTab mianTab = new QjBottomTab(this);
        mianTab.setTabDataWithChecked(resId, jsonAnim1, txt, jsonAnim2);
        mianTab.setTextDefaultColor(ContextCompat.getColor(this, 2131100164));
        mianTab.setTextCheckedColor(ContextCompat.getColor(this, 2131100163));
        if (isSelect) {
            mianTab.setChecked(true);
        }

        return mianTab;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set first so other code can tell the main screen has been created, even if later steps
        // fail.
        mainCreated = true;
        LaunchTracer.begin(TAG);
        LaunchTracer.mark(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        LaunchTracer.mark(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Weather and ad services start before super.onCreate, so they are ready when initData
        // builds the tabs.
        WeatherFacade.INSTANCE.initWeather(this);
        WeatherFacade.INSTANCE.refreshForecast();
        AdSdkManager.getInstance().initAds(this);
        AdSdkManager.getInstance().resumeAds();
        super.onCreate(savedInstanceState);
        getSingInfo();

        // Each extra posts its own TsHomeTabEvent; both are checked, so an intent carrying both
        // posts two events.
        if (getIntent().getBooleanExtra(TO_RANKING, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
        }
        if (getIntent().getBooleanExtra(TO_LUCK_DRAW, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB));
        }

        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        AppStartupManager.getInstance().reportStartupInfo();
        // The floats need mBinding, so they are created only after super.onCreate.
        mFloatHelper = new AdCallbacks();
        // 创建并且加载浮窗
        mRightFloat = mFloatHelper.createFloat(mBinding.adRight, false);
        mLeftFloat = mFloatHelper.createFloat(mBinding.adLeft, true);
        mRightBotmFloat = mFloatHelper.createFloat(mBinding.adUnderWarn, false);
        loadAd();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so jugeGoto15Days and its delayed lambda read this new intent.
        setIntent(intent);
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                // Kept for a later intent; if this intent also carries the matching tab extra,
                // pushIntent is this same intent.
                pushIntent = intent;
            }
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            //如果是15天天气日历跳转，则跳转列表
            jugeGoto15Days();

            AppStartupManager.getInstance().reportStartupInfo();

            // Each new intent counts as one more start in the statistics cache.
            QjStatisticCacheUtil.plusStartTimes();

            loadAd();
            if (intent.getExtras() != null) {
                String tab = intent.getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // When the tab extra matches: with no stored push intent the bottom bar is
                // animated back into view; otherwise the stored intent is handed on and cleared,
                // and from here on intent refers to it, including for the FROM_KEY lookup below.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tab)) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (pushIntent == null) {
                        if (navigationController != null) {
                            tabViewAnim(true);
                            setBottomTabVisible(true);
                        }
                    } else {
                        intent = pushIntent;
                        pushIntent = null;
                    }
                }
                WeatherFacade.INSTANCE.handleNewIntent(intent);
            } else {
                WeatherFacade.INSTANCE.handleNewIntent(intent);
            }

            String fromTag = intent.getStringExtra(FROM_KEY);
            if (!TextUtils.isEmpty(fromTag)) {
                if (fromTag.equals(CLICK_NOTIFICATION_ENTER)) {
                    //进入天气
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                    }
                } else if (fromTag.equals(CLICK_NOTIFICATION_DAY15)) {
                    // 进入15天
                    // 判断底部是否有15天tab
                    if (navigationController != null) {
                        // Starts at 1 because index 0 is always the home tab; the loop stops at
                        // the first EVERY_TAB match.
                        for (int i = 1; i < navigationController.getItemCount(); i++) {
                            String tag  = navigationController.getItemTag(i);
                            if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, tag)) {
                                navigationController.setSelect(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
        requestAppWidgetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mExitHelper != null && mExitHelper.isShowing()) {
            mExitHelper.dismissDialog();
        }
        LaunchTracer.end(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (fromHotStartTag) {
            fromHotStartTag = false;
            setRedDots();
        }
        if (AppStartupManager.getInstance().hotStartPending) {
            fromHotStartTag = true;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        if (event.flag) {
            TabFragmentProvider.getInstance().onLogin();
            AdSdkManager.getInstance().initAds(this);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLogoutEvent(QjLogoutEvent event) {
        AdSdkManager.getInstance().initAds(this);
    }

    public void getSingInfo() {

    }


    /**
     * Static mirror of the voice config, set in showVoicePlayTab only when a voice descriptor
     * exists; otherwise it keeps its previous value, which starts as false.
     */
    private static boolean hasVoiceTab = false;

    public static boolean isHasVoiceTab() {
        return hasVoiceTab;
    }

    private void showVoicePlayTab() {
        //语音
        if (voiceTabItem != null) {
            hasVoiceTab = GlobalConfig.isVoiceTabEnabled();
            addOrRemoveFragment(GlobalConfig.isVoiceTabEnabled(), voiceTabItem, false);
        }
    }

    /**
     * Linear scan returning the first index whose tag equals currentTag, or -1 when no tab
     * matches.
     */
    private int getTabPosition(String currentTag) {
        for (int i = 0; i < navigationController.getItemCount(); i++) {
            String tag = navigationController.getItemTag(i);
            if (TextUtils.equals(currentTag, tag)) {
                return i;
            }
        }
        return -1;
    }

    private void showVideoPlayTab() {
        // 视频tab开关
        if (videoTabItem != null) {
            addOrRemoveFragment(GlobalConfig.isVideoTabEnabled(), videoTabItem, false);
        }
    }

    private void showLuckDrawTab() {
        if (luckDrawTabItem != null) {
            addOrRemoveFragment(GlobalConfig.isLuckDrawTabEnabled(), luckDrawTabItem, false);
        }
    }

    private void showShoppingTab() {
        if (shoppingTabItem != null) {
            addOrRemoveFragment(GlobalConfig.isShoppingTabEnabled(), shoppingTabItem, false);
        }
    }

    private void showWebViewTab() {
        if (activityTabItem != null) {
            addOrRemoveFragment(GlobalConfig.isActivityTabEnabled(), activityTabItem, false);
        }
    }

    private void showSearchWeatherTab() {
        // 搜索天气tab
        if (searchWeatherTabItem != null) {
            // The search tab is added whenever its class exists, with no config switch.
            addOrRemoveFragment(true, searchWeatherTabItem, false);
        }
    }

    private void showSettingTab() {
        // 设置tab开关
        if (settingTabItem != null) {
            addOrRemoveFragment(true, settingTabItem, false);
        }
    }

    /**
     * Only adds: with isAdd false the bar and adapter are left unchanged. The bar item and the
     * fragment class go in at the same index to keep tab and page positions aligned.
     */
    public void addOrRemoveFragment(boolean isAdd, QjBottomTabBean bean, boolean setCurretnItem) {
        if (isAdd) {
            // bean.index is overwritten with the clamped value; for example, with 2 items and a
            // preferred index of 3 it becomes 2, and the item is appended at the end.
            if (bean.index > navigationController.getItemCount()) {
                bean.index = navigationController.getItemCount();
            }
            QjBaseMainTabItem navItem = newItem(bean.tabLogo, bean.animationName, bean.normalAnimationName,
                    bean.tabName, setCurretnItem, bean.tabName);

            // Stores the voice, setting and search items so the red dot logic can reach them
            // later; compared by reference to the descriptor fields.
            if (bean == voiceTabItem) {
                mVoiceTab = navItem;
            } else if (bean == settingTabItem) {
                mSettingTab = navItem;
            } else if (bean == searchWeatherTabItem) {
                mSearchWeatherTab = navItem;
            }
            navigationController.insertItem(bean.index, navItem);
            mBaseFragmentPagerAdapter.appendList(bean.index, bean.currentFragment);
        }
    }

    public void refreshTodayWeather(@NonNull String cityCode, @NonNull D45WeatherX liveWeather) {
        // An empty city code is ignored; any other code is forwarded to SettingTabManager.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        SettingTabManager.Companion.getInstance().refreshTodayWeather(cityCode, liveWeather);
    }

    /**
     * 设置小红点
     *
     * @param item 小红点控件
     * @param mflag 状态标志
     */
    private void setRedDot(QjBaseMainTabItem item, boolean mflag) {
        // Marks the item not visited and checks again after 10 * 1000 = 10000 ms; the dot appears
        // only if resetTabRedDotState has not set the tag to true in the meantime.
        if (mflag && item != null) {
            item.setTag(2131297005, false);
            item.postDelayed(() -> {
                // 10秒后仍未被选中过则显示红点
                Object temp = item.getTag(2131297005);
                if (null != temp && !(boolean) temp) {
                    item.showRedDot();
                }
            }, 10 * 1000);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showBottomVideoEvent(HomeVideoGuideEvent event) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showButtomVoiceEvent(TsHomeGuideEvent event) {
    }


    /**
     * 返回首页方法
     */
    public void requestSwitchToHomeTab() {
        try {
            if (navigationController != null) {
                navigationController.setSelect(0);
            }
        } catch (Exception e) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * tab动画
     *
     * @param isTop 是否显示底部tab
     */
    public void tabViewAnim(boolean isTop) {
        if (mBinding.relBottomTab == null) return;
        if (!isTop && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 1) {
            mBinding.relBottomTab.setTag(0);
            TabAnimHelper.animate(mBinding.relBottomTab, false, navigationController);
        } else if (isTop && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 0) {
            mBinding.relBottomTab.setTag(1);
            TabAnimHelper.animate(mBinding.relBottomTab, true, navigationController);
        }

    }

    public void setBottomTabVisible(boolean visible) {
    }

    /**
     * While shown, the overlay's click listener only records the tap, so the overlay takes touches
     * that would otherwise reach views behind it; zanGuideShow also makes onKeyDown consume back
     * presses.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onGuideShowEvent(ZanGuideShowEvent event) {
        if (event.getShow()) {
            zanGuideShow = true;
            mBinding.prohibitUseView.setVisibility(View.VISIBLE);
            mBinding.prohibitUseView.setOnClickListener(view -> Tracker.onClick(view));
        } else {
            zanGuideShow = false;
            mBinding.prohibitUseView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置通知栏按钮的选中状态
     */
    private void setNotiCheckButton() {
        try {
            // Mode 0x2 is MMKV's multi-process mode. isShow is true only when the key exists and
            // holds false; a missing key leaves it false.
            MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}), 0x2);
            boolean isShow = false;
            if (mmkv.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                boolean hasShownTheGuide = mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isShow = (hasShownTheGuide) ? false : true;
            }
            if (isShow) {
                // Writes false to the preference and marks the MMKV key true, so this update
                // happens at most once per stored state. Any exception is silently ignored.
                PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e) {

        }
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
    public void onDestroy() {
        super.onDestroy();
        // The exit dialog is dismissed before the activity goes away, and EventBus stops
        // delivering events to it.
        if (mExitHelper != null) {
            mExitHelper.dismissDialog();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is always consumed here.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (zanGuideShow) {
                return true;
            }
            try {
                if (!this.isFinishing()) {
                    if (navigationController.getSelected() == 0) {
                        //退出处理
                        WeatherFacade.INSTANCE.setBackHandler(() -> {
                            exitDealWith();
                            return null;
                        });
                    } else if (navigationController.getSelected() != 0) {
                        //页面返回监听
                        try {
                            if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, navigationController.getItemTag(navigationController.getSelected()))) {
                                // Leaving the EVERY_TAB tab first notifies the tab provider; a
                                // failure there is logged and the back handling continues.
                                TabFragmentProvider.getInstance().onEveryTabBack();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The current fragment decides how to handle back; only its onBackPressed
                        // callback moves the bar to tab 0.
                        mBaseFragmentPagerAdapter.getPrimaryItem(navigationController.getSelected()).toKeyCodeBack(new AppBaseFragment.BackKeyListener() {
                            @Override
                            public void onBackPressed() {
                                navigationController.setSelect(0);
                            }

                            @Override
                            public void onBackCancelled() {
                            }
                        });
                    } else {
                        //退出处理
                        exitDealWith();
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
