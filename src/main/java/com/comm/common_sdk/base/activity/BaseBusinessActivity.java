/*
 * Abstract base for plain AppCompat activities that gives each screen the same slide transitions
 * on open and close, a status bar tinted with color_fa3036, and an immersive call. onCreate
 * registers the activity with ServiceLocator before the framework's onCreate runs. setContentView
 * inflates the layout first and then applies the status bar, so a subclass changes the look by
 * overriding isUseFullScreenMode. onDestroy clears ToastUtils3, and pause and resume pass the
 * activity to ShareSdkFacade.
 */
package com.comm.common_sdk.base.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.comm.common_sdk.R;

import unnamed.DeviceInfo;
import unnamed.ImmersiveHelper;
import unnamed.ServiceLocator;
import unnamed.ShareSdkFacade;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils3;

public abstract class BaseBusinessActivity extends AppCompatActivity {


    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish() so that it replaces the default exit
        // animation for this close.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only on API level 26 is a translucent activity switched to an unspecified orientation,
        // and this is done before super.onCreate. That platform level rejects a fixed orientation
        // on translucent activities.
        if (Build.VERSION.SDK_INT == 26) {
            if (DeviceInfo.isTranslucent(this)) {
                DeviceInfo.setUnspecifiedOrientation(this);
            }
        }

        ServiceLocator.getInstance().register(this);

        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.rig_slide_in_left, R.anim.rig_slide_out_right);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        ToastUtils3.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        ShareSdkFacade.attachContext(this);
    }

    @Override
    public void onResume() {

        super.onResume();
        ShareSdkFacade.detachContext(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflation errors are printed and swallowed, so setStatusBar still runs even when the
        // layout failed to load.
        try {
            super.setContentView(layoutResID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setStatusBar();
    }


    /**
     * 设置沉浸式状态栏
     */
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.color_fa3036), 0);
        ImmersiveHelper.setImmersive(this, true, isUseFullScreenMode());
    }


    /**
     * Passed as the last argument to ImmersiveHelper.setImmersive each time setStatusBar runs.
     * Subclasses return true to request full-screen mode.
     */
    public boolean isUseFullScreenMode() {
        return false;
    }
}
