/*
 * Hosts the air-quality fragment in a screen that can be opened by its router path or by the
 * static launch helper. On first creation initData adds a new QjAirQualityFragment over the
 * content container; on recreation the fragment manager restores the earlier one, so adding again
 * would stack a duplicate. The status bar is made translucent, and the screen supplies both a
 * layout id and a binding view to its base class.
 */
package com.dravato.weather.business.airquality.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.dravato.weather.R;
import com.dravato.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

import unnamed.StatusBarUtil;
import unnamed.ViewBindingUtil;
import unnamed.AppComponent2;

@Route(path = "/app/AirQualityActivity")
public class QjAirQualityActivity extends BaseSettingActivity {

    /**
     * 添加 Fragment
     */
    private void addAirFragment() {
        try {
            QjAirQualityFragment airFragment = new QjAirQualityFragment();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(android.R.id.content, airFragment);
            // commitNowAllowingStateLoss exists from API 24 and commits at once; older versions
            // queue the commit instead. Both variants skip the state-saved check, and any
            // exception is caught and printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void launch(@NonNull Context context) {
        // A null context returns without starting anything.
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, QjAirQualityActivity.class);
        context.startActivity(intent);
    }

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A saved state means the fragment manager already restored the fragment.
        if (savedInstanceState == null) {
            addAirFragment();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentStatusBar(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_air_quality;
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBindingUtil.inflateBindingView(this, savedInstanceState);
    }


}
