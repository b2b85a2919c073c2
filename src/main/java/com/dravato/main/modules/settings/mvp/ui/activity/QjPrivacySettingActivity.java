/*
 * Shows a privacy settings screen, reached by router path, with permission rows that display a
 * status, two switches whose state is saved in ConfigManager, and rows that open pages by route.
 * initData sets up the title, the switch listeners and the row texts once. onResume reruns
 * setPermissionState each time the screen comes back, so the flags and status texts follow changes
 * made outside the app. onResume also requests remote and ad config. onViewClicked reads those
 * flags to choose, for each permission row, between a PrivacyDialogManager dialog and
 * NavigationHelper.openAppDetails, and opens each route row only when a network is connected.
 */
package com.dravato.main.modules.settings.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.main.R;
import com.dravato.main.app.QjMainApp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.AppComponent2;
import unnamed.ApiEndpoints;
import unnamed.ConfigCallback;
import unnamed.ConfigManager;
import unnamed.DeviceUtils;
import unnamed.ImmersiveStatusBarHelper;
import unnamed.LocationUtils;
import unnamed.NavigationHelper;
import unnamed.PermissionManager;
import unnamed.PrivacyDialogManager;
import unnamed.RemoteConfigManager;
import unnamed.RxPermissions;
import unnamed.StatusBarColorHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ViewBindingUtil;

/**
 * ARouter registers the activity under this path, so callers open it by path string rather than by
 * class.
 */
@Route(path = "/main/PrivacySetting")
public class QjPrivacySettingActivity extends BaseSettingActivity {


    /**
     * The bind and click ids are numeric literals, while onViewClicked compares against R.id
     * constants, so each literal must equal the matching R.id value or the branch never matches.
     */
    @BindView(1989)
    public CommonTitleLayout commonTitleLayout;
    @BindView(2586)
    public SettingCommonItemView itemPrivacyStory;
    @BindView(2583)
    public SettingCommonItemView itemPrivacyPhone;
    @BindView(2582)
    public SettingCommonItemView itemPrivacyLocation;
    @BindView(2581)
    public SettingCommonItemView itemPrivacyGps;
    @BindView(2572)
    public SettingCommonItemView itemPrivacy01;
    @BindView(2573)
    public SettingCommonItemView itemPrivacy02;
    @BindView(2574)
    public SettingCommonItemView itemPrivacy03;
    @BindView(2575)
    public SettingCommonItemView itemPrivacy04;

    @BindView(2577)
    public SettingCommonItemView itemPrivacyExtra01;
    @BindView(2578)
    public SettingCommonItemView itemPrivacyExtra02;


    /**
     * Assigned in initCurrent, which initData calls, so it is null before initData runs.
     */
    public RxPermissions mRxPermissions;

    /**
     * These four flags stay false until the first onResume calls setPermissionState. onViewClicked
     * reads the story, phone and location flags, but the GPS row does not read privacyGps.
     */
    public boolean privacyStory = false;
    public boolean privacyPhone = false;
    public boolean privacyLocation = false;
    public boolean privacyGps = false;



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131493377;
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBindingUtil.inflate(this, savedInstanceState);
    }

    /**
     * 初始化权限管理器和错误处理器
     */
    private void initCurrent(){
        mRxPermissions = new RxPermissions(this);
        RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build();
    }

    private void initListener() {

        // Every toggle is first reported to the applog Tracker and then saved under the switch's
        // key. initData reads the same keys back with a default of true.
        itemPrivacyExtra01.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> {
            Tracker.onCheckedChanged(buttonView, isChecked);
            ConfigManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), isChecked);
        });

        itemPrivacyExtra02.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> {
            Tracker.onCheckedChanged(buttonView, isChecked);
            ConfigManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), isChecked);
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {

    }

    /**
     * Steps run in this order: status bar, title, initCurrent, switch listeners, then row setup.
     * The listeners are attached before the stored switch values are applied.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置状态栏
        StatusBarColorHelper.setStatusBarColor(
                this,
                getResources().getColor(2131099714),//传入Bar的颜色值
                0);
        //设置状态栏是否透明
        ImmersiveStatusBarHelper.setImmersive(this, true,false);

        commonTitleLayout.l(2131100002).m(StringDecoder.decode(new byte[]{},
                new byte[]{})).d();
        initCurrent();
        initListener();

        itemPrivacyStory.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).f(false);
        itemPrivacyPhone.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).f(false);
        itemPrivacyLocation.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).f(false);
        itemPrivacyGps.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).f(false);


        itemPrivacy01.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).f(false);
        itemPrivacy02.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).f(false);
        itemPrivacy03.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).f(false);
        itemPrivacy04.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).f(false);

        // The default of true means a key that has never been written reads as on, so both
        // switches show on until the user turns one off.
        boolean isExtra01 = ConfigManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        boolean isExtra02 = ConfigManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        itemPrivacyExtra01.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).h().e(isExtra01).f(false);
        itemPrivacyExtra02.c(StringDecoder.decode(new byte[]{},
                new byte[]{})).h().e(isExtra02).f(false);

    }

    /**
     * Any id listed here that matches none of the branches below falls through the handler with no
     * effect.
     */
    @OnClick({
            2586, 2583, 2582, 2581,2573,2572,
            2578, 2577,
            2591,
            2592,
            2590,
            2589,
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.item_privacy_story) {
            // A false flag, meaning not granted or not yet refreshed, shows the story dialog; a
            // true flag calls openAppDetails instead. The phone and location rows below follow the
            // same rule with their own flags.
            if (!privacyStory) {
                PrivacyDialogManager.getInstance().showStoryDialog(QjPrivacySettingActivity.this);
            } else {
                NavigationHelper.openAppDetails(QjPrivacySettingActivity.this);
            }
        } else if (id == R.id.item_privacy_phone) {
            if (!privacyPhone) {
                PrivacyDialogManager.getInstance().showPhoneDialog(QjPrivacySettingActivity.this);
            } else {
                NavigationHelper.openAppDetails(QjPrivacySettingActivity.this);
            }

        } else if (id == R.id.item_privacy_location) {
            if (!privacyLocation) {
                PrivacyDialogManager.getInstance().showLocationDialog(QjPrivacySettingActivity.this);
            } else {
                NavigationHelper.openAppDetails(QjPrivacySettingActivity.this);
            }
        } else if (id == R.id.item_privacy_gps) {
            // The GPS row always calls startSettingForResult, whatever privacyGps holds.
            NavigationHelper.startSettingForResult(QjPrivacySettingActivity.this);
        }  else if (id == R.id.item_protect_left) {
            // The click is logged before the network check, so it is counted even when no network
            // is present and nothing opens. The next three route rows follow the same order with
            // their own URLs.
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (checkHasNetWork()) {
                NavigationHelper.openRoute(QjPrivacySettingActivity.this, ApiEndpoints.streamUrl);
            }
        } else if (id == R.id.item_agreement_left) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (checkHasNetWork()) {
                NavigationHelper.openRoute(QjPrivacySettingActivity.this, ApiEndpoints.baseUrl);
            }
        } else if (id == R.id.item_abort_left) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    );
            if (checkHasNetWork()) {
                NavigationHelper.openRoute(QjPrivacySettingActivity.this, ApiEndpoints.uploadUrl);
            }
        } else if (id == R.id.item_app_join_left) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (checkHasNetWork()) {
                NavigationHelper.openRoute(QjPrivacySettingActivity.this, ApiEndpoints.imageUrl);
            }
        }
    }

  
    /**
     * Runs on the first show and again on every return to the foreground, for example after the
     * user leaves for system settings, so the rows show the current permission and location state.
     */
    @Override
    public void onResume() {
        super.onResume();

        setPermissionState();

        RemoteConfigManager.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        AdConfigManager.getInstance().requestAdConfig(this,"", new AdConfigCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // Inside the anonymous callback, this refers to the AdConfigCallback instance, not
                // the activity. The failure code and message are passed to
                // AdInitCallbacks.notifyFailed; success does nothing here.
                AdInitCallbacks.notifyFailed(this, errorCode, msg);
            }
        });
    }




    /**
     * Three flags come from PermissionManager.hasPermission and one from
     * LocationUtils.isLocationEnabled with the application context. Each row's status text and
     * color are then derived from its own flag, so the text and color stay consistent with what
     * onViewClicked will read.
     */
    private void setPermissionState() {
        privacyStory  = PermissionManager.getInstance().hasPermission(this, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        privacyPhone  = PermissionManager.getInstance().hasPermission(this, StringDecoder.decode(new byte[]{},
                new byte[]{})
                );
        privacyLocation  = PermissionManager.getInstance().hasPermission(this, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        privacyGps  = LocationUtils.isLocationEnabled(QjMainApp.getContext());
        itemPrivacyStory.d(getRemindMsg(privacyStory), getRemindColor(privacyStory));
        itemPrivacyPhone.d(getRemindMsg(privacyPhone), getRemindColor(privacyPhone));
        itemPrivacyLocation.d(getRemindMsg(privacyLocation), getRemindColor(privacyLocation));
        itemPrivacyGps.d(getRemindMsg(privacyGps), getRemindColor(privacyGps));


    }
    
    /**
     * The parameter is named close, but callers pass the granted or enabled flags. For example, a
     * true privacyPhone gives 2131099900 and a false one gives 2131099717.
     */
    private int getRemindColor(boolean close) {
        if (close) {
            return 2131099900;
        } else {
            return 2131099717;
        }
    }
    /**
     * Like getRemindColor, this picks one of two decoded strings based on the same flag, so a
     * row's text and color always change together.
     */
    private String getRemindMsg(boolean close) {
        if (close) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * Returns true only when DeviceUtils reports a connection. Otherwise it shows a toast built
     * from a string resource and returns false, and the calling branch skips openRoute.
     */
    private boolean checkHasNetWork() {
        if (!DeviceUtils.isNetworkConnected(this)) {
            ToastUtil.show(getResources().getString(2131821213));
            return false;
        } else return true;
    }
}
