/*
 * Sets up each app process at startup and tracks when its activities move between foreground and
 * background. initApp is the entry point. In the main process, whose name equals the package name,
 * it starts statistics, user, upgrade, reporting, lifecycle tracking, task dispatching, push,
 * speech and ad SDKs in a fixed order. A process whose name contains a decoded marker only gets
 * the share SDK. After either branch, or neither, it installs the RxJava error handler. The
 * lifecycle listener flips shared static flags (QjMainApp.initialized, GlobalConfig.isBackground)
 * and a stored timestamp, while the skipBackground field passes one-shot state from the foreground
 * callback to the next background callback, which may open a hot-start activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.comm.common_res.entity.event.TsHotStartEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.component.statistic.api.QjStatisticApi;
import com.dravato.main.app.QjInitializeService;
import com.dravato.main.app.QjMainApp;
import com.dravato.main.modules.desktoptools.act.QjDispatcherActivity;
import com.dravato.main.modules.flash.QjFlashActivity;
import com.dravato.main.modules.flash.QjFlashHotActivity;
import com.dravato.main.modules.flash.QjLauncherActivity;
import com.dravato.main.modules.flash.QjMasterActivity;
import com.dravato.main.modules.flash.QjMasterHotActivity;
import com.service.user.QjUserService;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * App启动管理器 - 负责管理应用的启动流程和生命周期
 */
public class AppStartupManager {

    public static String statusText = "";
    public Application application;
    /**
     * Set to true in the background callback just before the hot-start event is posted and the hot
     * activity is opened.
     */
    public boolean hotStartPending;
    /**
     * When non-null, this and backgroundTask are removed through QjMainApp.removeTask each time
     * the background callback passes its filters, whether or not a hot start follows.
     */
    public Runnable foregroundTask;
    public Runnable backgroundTask;
    /**
     * One-shot flag. The foreground callback sets it when AgreementState.agreed is true, and the
     * next background callback clears it and returns early, so exactly one background transition
     * is ignored.
     */
    public boolean skipBackground = false;


    /**
     * 构造函数
     */
    public AppStartupManager() {}

    /**
     * 单例实例持有者
     */
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which happens on the first getInstance call;
         * class initialization runs once, so every caller gets this same object.
         */
        public static AppStartupManager instance = new AppStartupManager();
    }

    public static final String key = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * 获取AppStartupManager单例实例
     * @return AppStartupManager实例
     */
    public static AppStartupManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 全局错误处理方法
     * @param throwable 错误信息
     * @throws Exception 异常
     */
    public static void printError(Throwable throwable) throws Exception {
        // Only prints the trace, so errors sent here by the RxJava handler are logged and
        // swallowed instead of crashing the process; the throws clause matches RxJava's
        // Consumer.accept signature.
        throwable.printStackTrace();
    }

    /**
     * 初始化统计功能
     */
    public void initStatistic(Application application) {
        String channel = QjMainApp.getChannel();
        String humeChannel = ChannelUtils.getHumeChannel(application.getApplicationContext());
        // The hume channel wins when non-empty; if it is empty or null, the channel from QjMainApp
        // is used instead, e.g. hume "" falls back to the main channel.
        QjStatisticApi.init(
                 application,
                 application.getApplicationContext(),
                 TextUtils.isEmpty(humeChannel) ? channel : humeChannel);
    }

    /**
     * 初始化Activity统计
     * @param application 应用实例
     * @param activity Activity实例
     */
    public void initStatisticForActivity(Application application, Activity activity) {
        String channel = QjMainApp.getChannel();
        String humeChannel = ChannelUtils.getHumeChannel(application.getApplicationContext());
        // Same channel choice as initStatistic, but the activity is passed as the context argument
        // in place of the application context.
        QjStatisticApi.init(
                 application,
                 activity,
                 TextUtils.isEmpty(humeChannel) ? channel : humeChannel);
    }

    /**
     * Starts the speech SDK. When a decoded permission is granted, the service is released before
     * initService runs again, so it is restarted; initService runs whenever the application
     * context is non-null. Any exception is printed and swallowed so startup continues.
     */
    public final void initAppMonitor(Application application) {
        try {
            OssSpeechManager speech = OssSpeechManager.INSTANCE;
            speech.initSdk(application);

            Context applicationContext = application.getApplicationContext();
            if (applicationContext != null) {
                if (ContextCompat.checkSelfPermission(applicationContext, StringDecoder.decode(new byte[]{},new byte[]{}))
                        == PackageManager.PERMISSION_GRANTED) {
                    speech.releaseService(applicationContext);
                }
                speech.initService(applicationContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 负责检测应用的前后台状态
     */
    public final void registerLifecycleCallbacks(Application app) {
        // With a null application nothing is registered, so no foreground or background
        // transitions are tracked.
        if (app == null) {
            return;
        }

        ActivityLifecycleRegistrar.register(app, new ActivityLifecycleListener() {
            @Override
            public void onEnterForeground(Activity act) {
                try {
                    // Reset on every foreground callback before any filter runs; the background
                    // callback reads it to block a hot start.
                    QjDispatcherActivity.isFromDispatcherActivity = false;
                    String classNameNew = act.getClass().getSimpleName();
                    Logger2.info(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + classNameNew);
                    Logger2.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + classNameNew);
                    // The widget refresh runs for every activity, including ones filtered out
                    // below.
                    WidgetUpdater.refreshWidgetsIfNeeded(act, null);
                    List<Class> serviceClasses = AdSdkManager.getInstance().getServiceClasses();
                    // An activity whose simple name matches one of the ad SDK's service classes is
                    // ignored entirely.
                    if (checkExcludedActivity(AppStartupManager.this, act, serviceClasses)) {
                        return;
                    }
                    // While agreed is true, the body below is skipped and skipBackground arms the
                    // next background callback to return early too.
                    if (AgreementState.agreed) {
                        setSkipBackground(AppStartupManager.this, true);
                        return;
                    }

                    if (!isActivityAllowed(act)) {
                        return;
                    }

                    Logger2.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + classNameNew);

                    // Guard so the state changes below run once; the background callback resets
                    // initialized to false, re-enabling them.
                    if (QjMainApp.initialized) {
                        return;
                    }

                    Logger2.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + classNameNew);

                    QjMainApp.initialized = true;
                    GlobalConfig.isBackground = true;
                    BackgroundEvent backgroundEvent = new BackgroundEvent(true);
                    EventBus.getDefault().post(backgroundEvent);
                    VoicePlayManager4.Companion.getInstanceSync().updateBackgroundState(true);
                    // Stores the current time under a decoded key; the background callback reads
                    // this value to measure elapsed time for the hot-start check.
                    PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{},new byte[]{}), System.currentTimeMillis());
                    ScreenStateHolder.getInstance().setActive(false);
                    TaskDispatcher.getInstance().onForeground(act);

                } catch (Exception e) {
                    // An exception stops the remaining steps, and it is printed rather than
                    // rethrown, so lifecycle dispatch keeps going.
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnterBackground(Activity act) {
                try {
                    String shortClassName = act.getClass().getSimpleName();
                    Logger2.info(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + shortClassName);
                    List<Class> excludedActivities = AdSdkManager.getInstance().getServiceClasses();
                    // Same exclusion by simple name as the foreground callback.
                    if (AppStartupManager.checkExcludedActivity(AppStartupManager.this, act, excludedActivities)) {
                        return;
                    }

                    // Consumes the flag armed in the foreground callback: it is cleared and this
                    // transition is ignored, so the following one is processed normally.
                    if (AppStartupManager.getSkipBackground(AppStartupManager.this)) {
                        AppStartupManager.setSkipBackground(AppStartupManager.this, false);
                        return;
                    }

                    if (!isActivityAllowed(act)) {
                        return;
                    }

                    Logger2.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + shortClassName);

                    // Reverses each change the foreground callback made: initialized false,
                    // isBackground false, BackgroundEvent(false), background state false, screen
                    // active true.
                    QjMainApp.initialized = false;
                    GlobalConfig.isBackground = false;
                    BackgroundEvent backgroundEvent = new BackgroundEvent(false);
                    EventBus.getDefault().post(backgroundEvent);
                    VoicePlayManager4.Companion.getInstanceSync().updateBackgroundState(false);
                    ScreenStateHolder.getInstance().setActive(true);

                    // The default is the current time, so if no timestamp was stored the elapsed
                    // time is about zero and hot start does not fire unless the interval is zero
                    // or negative.
                    long lastBackgroundTime = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{},new byte[]{}), System.currentTimeMillis());
                    long currentTime = System.currentTimeMillis();
                    if (foregroundTask != null) {
                        QjMainApp.removeTask(foregroundTask);
                    }
                    if (backgroundTask != null) {
                        QjMainApp.removeTask(backgroundTask);
                    }

                    // Hot start needs all four conditions. For example, with interval 30 the
                    // threshold is 30000 ms; stored 1000000 and now 1045000 gives 45000, which
                    // passes, while 1020000 gives 20000, which does not.
                    boolean isEnabled = DeviceUtils.isSupported(app);

                    // 距上次进入后台超过热启动间隔（秒）时触发热启动
                    if (currentTime - lastBackgroundTime >= GlobalConfig.getHotStartInterval() * 1000
                            && isEnabled
                            && !QjDispatcherActivity.isFromDispatcherActivity
                            && !ForegroundHelper.INSTANCE.isForeground()
                    ) {
                        // Even when every condition holds, these five flash, launcher and master
                        // activity types return without a hot start.
                        if (act instanceof QjFlashActivity) {
                            return;
                        }
                        if (act instanceof QjFlashHotActivity) {
                            return;
                        }
                        if (act instanceof QjLauncherActivity) {
                            return;
                        }
                        if (act instanceof QjMasterActivity) {
                            return;
                        }
                        if (act instanceof QjMasterHotActivity) {
                            return;
                        }

                        Logger2.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                        // Order is flag, then TsHotStartEvent, then opening the hot activity from
                        // the current one.
                        hotStartPending = true;
                        Logger2.error(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + GlobalConfig.getHotStartInterval());
                        TsHotStartEvent tsHotStartEvent = new TsHotStartEvent();
                        EventBusHelper.getInstance().post(tsHotStartEvent);
                        NavigationHelper.openHotActivity(act);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityStopped(Activity act) {

            }

            @Override
            public void onActivityStarted(Activity act) {

            }

            @Override
            public void onActivityDestroyed(Activity act) {

            }

            @Override
            public void onActivityPaused(Activity act) {

            }

            @Override
            public void onActivityResumed(Activity act) {

            }
        });
    }

    /**
     * Static accessor that reads the field of the given instance; the callbacks call it with
     * AppStartupManager.this.
     */
    public static boolean getSkipBackground(AppStartupManager appStartupManager) {
        return appStartupManager.skipBackground;
    }

    /**
     * Returns the value that was passed in, not the previous value of the field.
     */
    public static boolean setSkipBackground(AppStartupManager appStartupManager, boolean skipBackground) {
        appStartupManager.skipBackground = skipBackground;
        return skipBackground;
    }

    /**
     * Delegates to matchesExcludedActivity on the given instance.
     */
    public static boolean checkExcludedActivity(AppStartupManager appStartupManager, Activity activity, List<Class> list) {
        return appStartupManager.matchesExcludedActivity(activity, list);
    }

    /**
     * 上报启动信息
     */
    public final void reportStartupInfo() {
        // Sends a statistics request to the stat host on the IO scheduler with caching off,
        // carrying the configured host addresses as parameters; any exception is printed and
        // swallowed.
        try {
            RequestBuilder2 requestBuilder = RequestBuilder2.getInstance();
            requestBuilder.builder()
                    .setHost(ConfigStrings.getStatHost())
                    .setCache(false)
                    .setScheduler(io.reactivex.schedulers.Schedulers.io())
                    .addParam(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{},new byte[]{}),"")
                    .addParam(StringDecoder.decode(new byte[]{},new byte[]{}), "")
                    .addParam(StringDecoder.decode(new byte[]{},new byte[]{}), ConfigStrings.getStatHost())
                    .addParam(StringDecoder.decode(new byte[]{},new byte[]{}), ConfigStrings.getTertiaryHost())
                    .addParam(StringDecoder.decode(new byte[]{},new byte[]{}), ConfigStrings.getSecondaryHost())
                    .addParam(StringDecoder.decode(new byte[]{},new byte[]{}), ConfigStrings.getBackupHost())
                    .addParam(StringDecoder.decode(new byte[]{},new byte[]{}),ConfigStrings.getFallbackHost())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化推送SDK
     */
    public final void initSdkWithChannel(Application application) {
        try {
             PushManager2 instance = PushManager2.getInstance();
             Application application2  = application;
             String appKey = StringDecoder.decode(new byte[]{},new byte[]{});
             ProcessType processType = ProcessType.getCurrent();
             // The enum ordinal is sent as the process type, so reordering ProcessType constants
             // changes the value the push SDK receives.
             int intType =  processType.ordinal();
             instance.initPush(application2,appKey,intType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化第二进程
     */
    public void initSecondaryProcess() {
        // Uses the static QjMainApp.application and channel rather than any parameter, so it
        // relies on those being set before it runs.
        ShareSdkFacade.initSdk(QjMainApp.application, QjMainApp.getChannel());
    }

    /**
     * 检查Activity是否在排除列表中
     */
    public final boolean matchesExcludedActivity(Activity activity, List<Class> excludedActivities) {
        // A null list means nothing is excluded.
        if (excludedActivities == null) {
            return false;
        }

        for (Class excludedClass : excludedActivities) {
            // Only simple names are compared, so com.a.SplashActivity matches an excluded
            // com.b.SplashActivity.
            if (TextUtils.equals(activity.getClass().getSimpleName(),
                    excludedClass.getSimpleName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 检查Activity是否被允许（使用包名前缀判断）
     * @param activity 要检查的Activity
     * @return 如果Activity被允许返回true
     */
    public boolean isActivityAllowed(Activity activity) {
        // Null activity is rejected.
        if (activity == null) {
            return false;
        }

        try {
            // The fully qualified class name is tested against a set of decoded prefixes; any
            // single match allows the activity.
            String activityName = activity.getClass().getName();
            if (TextUtils.isEmpty(activityName)) {
                return false;
            }

            // 检查Activity的包名或类名是否以特定前缀开头
            return activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                    activityName.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            // If the check throws, the activity counts as allowed.
            return true;
        }
    }

    /**
     * 应用初始化入口方法
     */
    public void initApp(Application application) {
        // The outer trace section opened here is closed at the end of the method, after the RxJava
        // handler is installed.
        LaunchTracer.begin(StringDecoder.decode(new byte[]{},new byte[]{}));

        this.application = application;
        // Only the main process, whose name equals the package name, runs the full SDK setup
        // below.
        String processName = ProcessUtils.getProcessName();

        if (processName.equals(application.getPackageName())) {
            LaunchTracer.begin(StringDecoder.decode(new byte[]{},new byte[]{}));
            String channel = QjMainApp.getChannel();
            String buelChannel = ChannelUtils.getHumeChannel(application.getApplicationContext());
            // Same channel choice as initStatistic, inlined here.
            QjStatisticApi.init(
                     application,
                     application.getApplicationContext(),
                     TextUtils.isEmpty(buelChannel) ? channel : buelChannel);

            LaunchHelper.getInstance().init(application.getApplicationContext());

            // The user service is looked up and only used when the locator returns one.
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                userService.openRechargePage(application);
            }

            UpgradeManager2.Companion.getInstance().init(this.application, StringDecoder.decode(new byte[]{},new byte[]{}), QjMainApp.getChannel(), false);
            reportStartupInfo();
            QjInitializeService.start(application);
            // Registered after statistics, upgrade and reporting are set up; transitions are
            // tracked only from this point on.
            registerLifecycleCallbacks(application);
            TaskDispatcher.getInstance().initialize(application);
            initSdkWithChannel(application);
            initAppMonitor(application);

            // Ad SDK failures are caught here so the trace section below is still closed and
            // initApp still reaches the RxJava handler setup.
            try {
                AdSdkManager.getInstance().initSdk(application);
                AdSdkManager.getInstance().setDebugMode(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            LaunchTracer.end(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (processName.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // Processes whose name contains the decoded marker only initialize the share SDK; any
            // other process skips straight to the handler.
            initSecondaryProcess();
        }

        // Runs for every process, whichever branch was taken above.
        initRxErrorHandler();
        LaunchTracer.end(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * 初始化RxJava错误处理器
     */
    public final void initRxErrorHandler() {
        // Sends RxJava errors that have nowhere else to go to printError, which only logs them.
        RxJavaPlugins.setErrorHandler(throwable -> printError(throwable));
    }
}
