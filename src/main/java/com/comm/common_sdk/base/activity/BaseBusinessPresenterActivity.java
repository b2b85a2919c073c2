/*
 * Presenter-based counterpart of BaseBusinessActivity, built on the arms BaseActivity with
 * presenter type P. It keeps the same slide transitions, status bar colour and immersive call, the
 * ToastUtils3 cleanup and the ShareSdkFacade pause and resume calls. It has no API 26 orientation
 * step and no ServiceLocator registration. The content view comes from ViewBindingUtil through
 * getBindingView, and initView, initData and setupActivityComponent stay abstract for subclasses.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.R;
import com.jess.arms.base.BaseActivity;

import unnamed.AppComponent2;
import unnamed.BasePresenter2;
import unnamed.ImmersiveHelper;
import unnamed.ShareSdkFacade;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils3;
import unnamed.ViewBindingUtil;

public abstract class BaseBusinessPresenterActivity<P extends BasePresenter2> extends BaseActivity<P> {


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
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
        // Unlike BaseBusinessActivity, inflation errors are not caught here: they propagate, and
        // setStatusBar is then skipped.
        super.setContentView(layoutResID);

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
     * Read by setStatusBar each time it runs; override it to return true for full-screen immersive
     * mode.
     */
    public boolean isUseFullScreenMode() {
        return false;
    }


    @Override
    public View getBindingView(Bundle savedInstanceState) {
        // Builds the content view through ViewBindingUtil from this activity and the saved state,
        // rather than from a layout id.
        return ViewBindingUtil.createBindingView(this, savedInstanceState);
    }

    @Override
    public abstract int initView(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupActivityComponent(@NonNull AppComponent2 appComponent2);
}
