/*
 * Settings screen, reachable through ARouter at the annotated path, that shows a settings fragment
 * over a background chosen from the current weather. onCreate adds the fragment only on a fresh
 * start. initView makes the window immersive with a transparent status bar, styles the title bar,
 * and paints the root view.
 */
package com.component.modifycity.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.component.modifycity.R;
import com.component.modifycity.databinding.QjActivitySettingBinding;
import com.component.modifycity.widget.QjSettingTabFragment;

import unnamed.StatusBarUtil;
import unnamed.ImmersiveHelper;
import unnamed.WeatherDetails;
import unnamed.ColorResolver;
import unnamed.WeatherManager;
import unnamed.NumberFormatter;

@Route(path = "/setting/main")
public class QjSettingActivity extends BaseBusinessActivity<QjActivitySettingBinding> {

    /**
     * Returns the NumberFormatter result for the current weather's skycon and night flag when
     * weather is known; with no current weather it falls back to the resolved
     * qj_common_color_00A1F1 color.
     */
    public int getBackgroundResource() {
        WeatherDetails mWeatherDetails = WeatherManager.Companion.getInstance().getCurrentWeather();
        if (mWeatherDetails != null) {
            return NumberFormatter.getWeatherIconRes(this, mWeatherDetails.getSkycon(), mWeatherDetails.isNight());
        }
        return ColorResolver.getColor(this, R.color.qj_common_color_00A1F1);
    }

    @Override
    public void initView() {
        int alpha = 0;
        ImmersiveHelper.setImmersive(this, true, true);
        // An alpha of 0 passes the black-20 color at no opacity, leaving the status bar
        // see-through over the content.
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.qj_common_color_black_20), alpha);
        binding.commonTitleLayout.setMode(CommonTitleLayout.Mode.NORMAL)
                .setBackgroundColorRes(R.color.qj_common_color_black_20)
                .setTextColorRes(R.color.white)
                .setTitle("");
        // Whatever int getBackgroundResource returns is passed straight to setBackgroundColor.
        binding.getRoot().setBackgroundColor(getBackgroundResource());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so replacing only
        // when there is no saved state avoids a duplicate; commitNow applies the change before
        // onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, QjSettingTabFragment.Companion.newInstance(false))
                    .commitNow();
        }
    }
}
