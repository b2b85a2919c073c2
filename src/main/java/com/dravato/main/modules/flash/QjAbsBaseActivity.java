/*
 * Drives a splash screen that decides, once per launch, whether and how to leave for the main
 * screen. preInit sets up the window or skips straight to the main screen, initView updates stored
 * launch flags and calls initData, which requests config and then either follows a route from the
 * intent, requests config before loading an ad, runs the master path or loads an ad. Subclasses
 * supply the ad loading, page id, hot or cold start and master decisions. The canJump, isGotoMain,
 * schemeBack and resumeFirst fields, changed by onPause, onResume and gotoMainActivity, make sure
 * the main screen is opened once and only while the activity is in the foreground.
 */
package com.dravato.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.dravato.main.main.activity.QjMainActivity;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import unnamed.ConfigManager;
import unnamed.FlashPrefKeys;
import unnamed.ActivityStackManager;
import unnamed.AdSdkManager;
import unnamed.AppStartupManager;
import unnamed.ServiceLocator;
import unnamed.Logger2;
import unnamed.ActivityStack2;
import unnamed.PreferenceStore2;
import unnamed.PermissionDialogHelper3;
import unnamed.StringDecoder;
import unnamed.LifecycleEvent;
import unnamed.WeakHandler2;
import com.zalrilor.libary.utils.TsNetworkUtils;
import unnamed.GlobalConfig;
import unnamed.WeatherFacade;
import unnamed.AdInitCallbacks;
import unnamed.DateUtils4;
import unnamed.PrivacyHelper;
import unnamed.AdConfigCallback;
import unnamed.LifecycleProvider2;
import unnamed.StatSource;

/**
 * @function: 泛型 <X extends ViewDataBinding> databing
 */

public abstract class QjAbsBaseActivity<X extends ViewDataBinding> extends BaseBusinessActivity<X> implements WeakHandler2.MessageListener, LifecycleProvider2 {

    /**
     * BehaviorSubject replays the most recent lifecycle event to each new subscriber; it is handed
     * out through provideLifecycleSubject.
     */
    private final BehaviorSubject<LifecycleEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Handler whose messages go to handleMsg, which is empty here; onDestroy clears all its
     * callbacks and messages so nothing posted runs after the activity is gone.
     */
    public final WeakHandler2 mHandler = new WeakHandler2(this);

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set once gotoMainActivity has called startMain, so later calls return at once and the main
     * screen is never opened twice.
     */
    private boolean isGotoMain = false;

    /**
     * 是否需要跳mainactivity
     */
    public boolean canJump = false;

    /**
     * 是否需要处理冷启动外链跳转
     */
    public boolean schemeBack = false;

    /**
     * 是否执行onResume()里面的逻辑
     */
    public boolean resumeFirst = true;

    /**
     * Does nothing unless canJump is true; if the activity is paused, the jump waits for onResume
     * instead.
     */
    public final Runnable mAdCloseRunnable = new Runnable() {
        @Override
        public void run() {
            if (canJump)
                startMainActivityByAd();
        }
    };

    /**
     * Goes through gotoMainActivity, so the canJump and isGotoMain checks still apply.
     */
    public final Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            gotoMainActivity();
        }
    };

    @Override
    @NonNull
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void preInit() {
        setEnalbeTranslation(false);
        // When the task is only brought to the front and privacy is agreed, the splash goes
        // straight to the main screen and finishes without setting the theme. canJump is set first
        // because gotoMainActivity only navigates when it is true.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (PrivacyHelper.isPrivacyAgreed()) {
                canJump = true;
                startMainActivityByException();
                finish();
                return;
            }
        }
        initTheme();
    }

    @Override
    public void initView() {
        // Forecast data is cleared before the launch flow starts.
        WeatherFacade.INSTANCE.clearForecast();
        // Cold starts update the full set of stored flags; hot starts update only the coupon flag
        // and clear the startup manager's pending hot-start marker.
        if (!isFlashHot()) {
            optionMmkv();
        } else {
            optionHotMmkv();
            AppStartupManager.getInstance().hotStartPending = false;
        }
        // Any exception while starting the flow falls back to the main screen instead of leaving
        // the splash stuck.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }

    }

    /**
     * Called from initData, and from onResume after coming back from a route. A subclass needing
     * config first gets requestConfigAndLoadAd; otherwise a master page runs its request and init
     * hooks; all other cases load an ad directly.
     */
    private void doNext() {
        //有结果的请求数据，没有结果的启动广告
        if (isRequestPartConfig()) {
            requestConfigAndLoadAd();
        } else if (isMaster()) {
            initMasterRequest();
            initMaster();
        } else {
            loadAd();
        }
    }

    @Override
    public void handleMsg(Message msg) {

    }

    /**
     * Empty hook that doNext calls before initMaster.
     */
    public void initMasterRequest() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request code 200 restarts the launch flow from initData.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 200) {
            initData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Subclass cleanup runs first, then pending handler work is dropped, the permission dialog
        // is dismissed and the activity is unregistered, before the platform's own teardown.
        destroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        PermissionDialogHelper3.getInstance().dismissDialog();
        ActivityStack2.unregister(this);
        super.onDestroy();
    }

    public abstract void destroy();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and home key presses, so they never reach the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing canJump means a jump requested while paused only sets the flag again; the
        // navigation itself waits for the next onResume.
        canJump = false;
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
        QjPageId.getInstance().setPageId(currentPageId());
        // Example: an ad ends while paused, so gotoMainActivity sees canJump false and sets it
        // true; this resume then finds it true and opens the main screen.
        if (canJump) gotoMainActivity();
        canJump = true;
        // The first resume only clears resumeFirst; later resumes check whether a route opened by
        // jumpRoute has returned.
        if (resumeFirst) resumeFirst = false;
        else {
            if (schemeBack) {
                schemeBack = false;
                // On return from the routed page, the normal flow continues if the main screen was
                // never created; otherwise the splash just closes.
                if (!QjMainActivity.mainCreated) doNext();
                else finish();
            }
        }
    }

    public abstract String currentPageId();

    public abstract void resume();

    public abstract void pause();

    public abstract boolean isRequestPartConfig();

    public void requestSplashImage() {
    }

    public void initMaster() {

    }

    /**
     * 加载广告
     */
    public abstract void loadAd();

    /**
     * 有网络时加载广告，否则直接进入主页
     */
    public void startMainActivity() {
        // Without a network no ad is loaded and the main screen opens straight away.
        if (TsNetworkUtils.isNetworkAvailable(this)) {
            loadAd();
        } else {
            gotoMainActivity();
        }
    }

    private void initData() {
        try {
            // With a network, splash image and config are requested before any routing, so they
            // are already under way when jumpRoute returns early.
            if (TsNetworkUtils.isNetworkAvailable(this)) {
                requestSplashImage();
                requestConfig();
                // A route from the intent extras takes over, and the rest of the flow resumes only
                // in onResume once schemeBack is set.
                if (jumpRoute()) {
                    return;
                }
                doNext();
            } else if (isMaster()) {
                initMaster();
            } else gotoMainActivity();

        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }

    /**
     * 广告结束后进入主页
     */
    public void startMainActivityByAd() {
        gotoMainActivity();
    }

    /**
     * 进入主页处理，仅在可跳转时执行一次
     */
    private void gotoMainActivity() {
        // A call made while canJump is false only sets it true, so the next call, or the next
        // onResume, does the jump. Failing to start the main screen just closes the splash.
        if (canJump) {
            if (isGotoMain) return;
            isGotoMain = true;
            try {
                startMain();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else canJump = true;
    }


    private void initTheme() {
        // Full screen, no title bar and drawing under the navigation bar; requestWindowFeature
        // only takes effect before the window's content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // From Android P on, the layout also extends into the short-edge display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * If the intent extras hold a path string, the service locator navigates to it and schemeBack
     * is set so onResume knows to continue the launch flow on return; no extras or no path returns
     * false.
     */
    private boolean jumpRoute() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String path = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (path != null) {
                ServiceLocator.getInstance().build(path).navigation(this);
                schemeBack = true;
                return true;
            }
        }
        return false;
    }

    private void initCoupons() {//初始化优惠券
        // Does nothing unless the stored boolean is true. The saved time defaults to now, so a
        // missing time keeps the flag, while a time from an earlier day clears it.
        boolean util = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (!util) return;
        long time = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        boolean isDate = DateUtils4.isSameDay(time, System.currentTimeMillis());
        if (!isDate) {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
    }

    private void initVoiceTips() {
        // Writes false and then true only if the stored time is not today; a missing time defaults
        // to 0, which is never today, so the true write happens.
        long time = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (!DateUtils4.isSameDay(time, System.currentTimeMillis())) {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

    }


    /**
     * 原始mmkv配置
     */
    private void optionMmkv() {
        initCoupons();
        initVoiceTips();
        // Counter read with default 0. Outside a first launch, a value of 0 or 1 writes true and
        // becomes -1, and any other value writes false. Example: 0 becomes -1, 5 is written back
        // as 5, -1 stays -1.
        int open_number = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        //获取当前已保存的第一次启动app的时间(默认值为0)
        long useFirst = PreferenceStore2.getInstance().getLong(FlashPrefKeys.FIRST_OPEN_TIME, 0);
        //若当前app运行时间为之前从未运行过，即上次记录的第一次启动app的时间==0
        if (useFirst == 0) {
            Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));//表示首次打开app
            //首次打开app-true；后续均为false
            PreferenceStore2.getInstance().putBoolean(FlashPrefKeys.FIRST_OPEN_FLAG, true);
            //将首次打开app的时间记录下来，便于后续判断
            PreferenceStore2.getInstance().putLong(FlashPrefKeys.FIRST_OPEN_TIME, System.currentTimeMillis());
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        else if (open_number == 0 || open_number == 1) {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            open_number = -1;
        }
        else {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        if (open_number >= 0) {
            PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), open_number);
        } else {
            PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }
        // Ads left from an earlier run are destroyed before new ones are loaded.
        AdSdkManager.getInstance().destroyAds();
        // FIRST_OPEN_FLAG stays true only on the day of the first launch; later days clear it.
        if (!DateUtils4.isSameDay(PreferenceStore2.getInstance().getLong(FlashPrefKeys.FIRST_OPEN_TIME, 0), System.currentTimeMillis())) {
            //在首次打开app的基础上，不是当天第一次启动app-false；
            PreferenceStore2.getInstance().putBoolean(FlashPrefKeys.FIRST_OPEN_FLAG, false);
            Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Registered only on cold starts, while onDestroy always unregisters.
        ActivityStack2.register(this, getClass());
    }

    /**
     * 原始请求配置
     */
    private void requestConfig() {
        // Attribution statistics are reported only on cold starts, with values that differ for
        // master and other pages.
        if (!isFlashHot()) {
            StatSource.source = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{-89}, new byte[]{}) : StringDecoder.decode(new byte[]{-112}, new byte[]{}));
        }

        // Config and ad SDK init both start here with no result needed; inside the anonymous
        // callback, this is the callback object, not the activity.
        ConfigManager.getInstance().requestConfig(this, null);
        AdSdkManager.getInstance().initAdsWithCallback(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {
                AdInitCallbacks.handleSuccess(this);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                AdInitCallbacks.handleFailed(this, errCode, errMsg);
            }
        });
    }

    /**
     * 热启动mmkv配置
     */
    public void optionHotMmkv() {
        initCoupons();
    }

    /**
     * 有结果的请求数据
     */
    private void requestConfigAndLoadAd() {
        // Same attribution reporting as requestConfig, but here loading the ad waits for the ad
        // SDK init.
        if (!isFlashHot()) {
            StatSource.source = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{3}, new byte[]{}) : StringDecoder.decode(new byte[]{99}, new byte[]{}));
        }
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdSdkManager.getInstance().initAdsWithCallback(this, value, new AdConfigCallback() {
            @Override
            public void onSuccess() {
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The ad loads only after init succeeds; a failure goes straight to the main
                // screen.
                loadAd();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                startMainActivityByException();
            }
        });
    }

    /**
     * startActivity(MainActivity)
     */
    private void startMain() {
        // Cold and hot starts read different switch pairs; a non-master page with both switches on
        // hands over to startNextMasterActivity instead of the main screen.
        if (!isFlashHot()) {
            boolean interactionFrequencyOpen = GlobalConfig.isOpenSccEnabled();
            boolean sdcSwitchOpen = GlobalConfig.isOpenSdcEnabled();
            if (!isMaster() && interactionFrequencyOpen && sdcSwitchOpen) {
                startNextMasterActivity();
            } else {
                try {
                    Intent intent = new Intent(this, QjMainActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                    // The same animation resource is passed as both enter and exit animation.
                    overridePendingTransition(2130772055,
                            2130772055);
                } catch (Exception e) {
                    finish();
                }
            }
        } else {
            boolean interactionFrequencyOpen = GlobalConfig.isOpenSshEnabled();
            boolean sdcSwitchOpen = GlobalConfig.isOpenSdhEnabled();
            if (!isMaster() && interactionFrequencyOpen && sdcSwitchOpen) {
                startNextMasterActivity();
                return;
            }
            // On a hot start whose intent carries a non-empty extra other than QjMainActivity's
            // simple name, no main screen is started: the activity beneath is bound for an ad and
            // the splash finishes.
            if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    && !TextUtils.equals(QjMainActivity.class.getSimpleName(), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                showInteractionAdAtNextActivity();
                finish();
                return;
            }
            // The string extra from this intent is copied into the new intent for QjMainActivity.
            String source = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(this, QjMainActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            startActivity(intent);
            finish();
            overridePendingTransition(2130772055, 2130772055);
        }
    }

    private void showInteractionAdAtNextActivity() {
        List<Activity> activities = ActivityStackManager.getInstance().getActivities();
        // Binds the activity just below the top of the stack. Example: with stack [main, detail,
        // splash], detail is bound; with fewer than two activities nothing happens.
        if (activities.size() > 1) {
            WeatherFacade.INSTANCE.bindActivity(activities.get(activities.size() - 2));
        }
    }

    /**
     * Error paths go through gotoMainActivity, so they also open the main screen only once and
     * only when canJump allows.
     */
    private void startMainActivityByException() {
        gotoMainActivity();
    }

    public abstract boolean isFlashHot();

    public abstract boolean isMaster();

    public abstract void startNextMasterActivity();
}
