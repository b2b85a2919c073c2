/*
 * Application class that chooses, per process, how much start-up work to run. attachBaseContext
 * and onCreate both read the current process name. The process named exactly like the package is
 * the main process, and a process whose name ends with a decoded suffix is also initialized.
 * Static fields hold the application, a cached context, a cached channel and a main-thread Handler
 * that post, postDelayed and removeTask share. Further SDKs start only when a stored boolean
 * preference is true, and the statistics step runs only in the main process.
 */
package com.dravato.main.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.dravato.main.R;
import com.dravato.main.helper.QjDemoHelper;
import com.service.getui.GetuiSeverDelegate;
import com.service.panorama.QjPanoramaService;

import unnamed.AdSdkManager;
import unnamed.AppContextHolder3;
import unnamed.AppStartupManager;
import unnamed.BaseContextInitializer;
import unnamed.ChannelUtils;
import unnamed.EarlyInitializer;
import unnamed.LaunchMonitor;
import unnamed.Logger2;
import unnamed.PermissionDialogHelper3;
import unnamed.PreferenceStore2;
import unnamed.ProcessInitializer;
import unnamed.ProcessUtils;
import unnamed.ResourceReleaser;
import unnamed.ServiceLocator;
import unnamed.ShareSdkFacade;
import unnamed.StartupHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

public class QjMainApp extends BaseApplication {

    public static final String presetValue = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static String processName = "";
    public static String channel = "";
    public static boolean initialized = false;

    public static Context appContext;
    /**
     * Assigned only in attachBaseContext of the main process, so it stays null in every other
     * process.
     */
    public static Application application = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Runs once when the class loads, before attachBaseContext or onCreate.
        EarlyInitializer.init();
    }

    public static String getChannel() {
        // Only a non-empty channel stays cached; if ChannelUtils returns an empty value, the next
        // call asks it again.
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelUtils.getChannel();
        }
        return channel;
    }

    public static void post(Runnable task) {
        postDelayed(task, 0);
    }

    public static void postDelayed(Runnable task, long delay) {
        if (null == mainHandler) {
            return;
        }
        // A null task is ignored rather than posted; postDelayed with delay 0 is how post queues
        // work to run next on the main thread.
        if (null == task) {
            return;
        }
        mainHandler.postDelayed(task, delay);
    }

    /**
     * 获取全局上下文对象
     *
     * @return 返回全局上下文对象
     */
    public static Context getContext() {
        try {
            // Outside the main process application is null, so this call throws, the catch
            // swallows it and the method returns null there.
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception e) {

        }

        return appContext;
    }

    public static void removeTask(Runnable task) {
        if (null == mainHandler) {
            return;
        }
        if (null == task) {
            return;
        }
        mainHandler.removeCallbacks(task);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Only the main process stores itself in application and runs BaseContextInitializer.
        if (TextUtils.equals(ProcessUtils.getCurrentProcessName(), getPackageName())) {
            application = this;

            BaseContextInitializer.init();
        }
    }

    /**
     * Returns true for the main process or for a process whose name ends with the decoded suffix,
     * and false when the process name cannot be read.
     */
    @Override
    public boolean c() {
        String processName = ProcessUtils.getCurrentProcessName();
        if (TextUtils.isEmpty(processName)) {
            return false;
        }
        return processName.equals(getPackageName()) || processName.endsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public final void initMainProcess(Context context, String processName) {

        // Setup for the main process only; the ProcessInitializer call at the end still runs for
        // every process that reaches this method.
        if (TextUtils.equals(processName, getPackageName())) {
            appContext = getApplicationContext();

            AppContextHolder3.obtain().init(this);
            AdSdkManager.getInstance().reportInitInfo();

            // 自定义动态权限申请弹窗
            PermissionDialogHelper3.getInstance().initPermissionRegular(this);

            // 获取当前渠道
            getChannel();
            // 友盟统计，初始化
            ShareSdkFacade.initUmeng(context, StringDecoder.decode(new byte[]{},
                    new byte[]{}), getChannel());
        }
        ProcessInitializer.init(getApplicationContext(), processName);
    }

    public final boolean isPackageProcess(String processName) {
        if (TextUtils.isEmpty(processName)) {
            return false;
        }
        return processName.equals(getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 系统Log打印
        Logger2.setDebug(true);
        String processName = ProcessUtils.getCurrentProcessName();

        // 包名相同属于主进程，其他的为后台进程或其他进程
        boolean isMainProcess = isPackageProcess(processName);

        // hasProcessSuffix is false whenever isMainProcess is true, so the suffix test only widens
        // initialization to secondary processes.
        try {
            // 非主进程时，仅对名称带有指定后缀的进程初始化
            boolean hasProcessSuffix = !isMainProcess && null != processName
                    && processName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (isMainProcess || hasProcessSuffix) {
                // ServiceLocator and PreferenceStore2 are set up first because the preference read
                // and the service lookups below depend on them.
                ServiceLocator.init(this);
                ToastUtils3.layoutId = R.layout.com_toast_view;
                PreferenceStore2.init(this);

                initMainProcess(getApplicationContext(), processName);
                // The remaining SDKs start only when this stored flag is true; it defaults to
                // false, so they are skipped until the flag has been written.
                if (PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false)) {

                    if (isMainProcess) {
                        // application is non-null here because the main process set it in
                        // attachBaseContext.
                        AppStartupManager.getInstance().initStatistic(application);
                    }

                    ServiceLocator.getInstance().getService(QjPanoramaService.class).init(this);

                    // 初始化getui sdk
                    ServiceLocator.getInstance().getService(GetuiSeverDelegate.class).initGetui(this);

                    //App初始化
                    AppStartupManager.getInstance().initApp(this);

                    QjDemoHelper.loadLibrary();
                }
            }

        } catch (Exception e) {
            // A failure skips the rest of the block but is only printed, so LaunchMonitor and
            // StartupHelper below run in every process.
            e.printStackTrace();
        }

        LaunchMonitor.start();
        StartupHelper.apply("");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Resources are released only when the main process terminates.
        if (isPackageProcess(ProcessUtils.getCurrentProcessName())) {
            ResourceReleaser.getInstance().release();
        }
    }
}
