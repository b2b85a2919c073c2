/*
 * Shows a temperature ranking that switches between highest and lowest. It has the same structure
 * as the air-quality screen, but the starting mode comes from an intent extra and the title
 * changes with the mode. initView reads the mode, then resetData sets the title, header art and
 * first request. The observer fills the high and low cards and rebuilds the list whenever the
 * model publishes a QjRankEntity. The toggle button flips isHigh and requests again, and onResume
 * asks for config and an ad.
 */
package com.module.weatherlist.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.weatherlist.R;
import com.module.weatherlist.adapter.QjRankAdapter;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjRankEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjActivityWeatherListTempBinding;
import com.module.weatherlist.vm.QjRankModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfigManager;
import unnamed.StatusBarUtil;
import unnamed.ImmersiveHelper;
import unnamed.AppContextHolder2;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.StringDecoder;
import unnamed.AdInitCallbacks;
import unnamed.AdConfigCallback;
import unnamed.ClickGuard;

public class QjWeatherListTempActivity extends BaseBusinessActivity<QjActivityWeatherListTempBinding> {

    private FragmentActivity mContext;

    private QjRankModel model;
    private QjRankAdapter rankAdapter;

    /**
     * Defaults to false, so without the intent extra the screen opens in low mode and requests
     * type 2.
     */
    private boolean isHigh;

    private List<CommItemBean> tempRankData = new ArrayList<>();


    private void initListener() {
        binding.rankExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Ignores rapid repeat taps so one double tap cannot flip the mode twice.
                if (ClickGuard.isRapidClick()) return;
                isHigh = !isHigh;
                resetData();
            }
        });
    }

    private void initObserver() {
        model.getTempRankData().observe(this, new Observer<QjRankEntity>() {
            @Override
            public void onChanged(QjRankEntity entity) {
                if (entity == null) return;

                // Each card is checked on its own: a missing max city leaves the high card
                // unchanged while the low card still updates.
                QjCityEntity maxCity = entity.getMaxCity();
                if (maxCity != null) {
                    binding.highCityname.setText(maxCity.getAreaName());
                    // The numeric temperature is followed by a fixed suffix string.
                    binding.highTemp.setText(maxCity.getMaxTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                QjCityEntity minCity = entity.getMinCity();
                if (minCity != null) {
                    binding.lowCityname.setText(minCity.getAreaName());
                    binding.lowTemp.setText(minCity.getMinTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                // The list is reused across updates and handed to the adapter each time.
                tempRankData.clear();

                // Each bean carries isHigh as it is when the result arrives, so the adapter can
                // show the matching value. The current city comes first, flagged true.
                tempRankData.add(new QjTempBean(entity.getCurrentCity(), isHigh, true));

                for (QjCityEntity cityEntity : entity.getCityList()) {
                    tempRankData.add(new QjTempBean(cityEntity, isHigh, false));
                }

                rankAdapter.replace(tempRankData);


            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new QjRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    private void resetData() {
        // Unlike the air-quality screen, the title is set here on every mode change rather than
        // once in initView.
        binding.commonTitleLayout.setTitle(isHigh ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        binding.topClt.setBackgroundResource(isHigh ? R.mipmap.qj_temp_high_bg : R.mipmap.qj_temp_low_bg);
        binding.rankExchange.setImageResource(isHigh ? R.mipmap.qj_temp_exchange_high : R.mipmap.qj_temp_exchange_low);
        // The rank type passed to the model is 1 for high and 2 for low.
        model.requestTempRank(AppContextHolder2.getInstance().getLocationKey(), isHigh ? 1 : 2);
    }


    @Override
    public void initView() {
        mContext = this;
        ImmersiveHelper.setImmersive(this, true, true);
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.common_global_blue_1), 0);
        binding.commonTitleLayout.setup().setBackgroundColorRes(R.color.common_global_blue_1).setTitleColorRes(R.color.common_global_white);

        model = new ViewModelProvider(this).get(QjRankModel.class);
        // The extra is read only when an extras bundle exists. A missing key gives false, meaning
        // low mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isHigh = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // isHigh must be set before this call so the title, artwork and first request match the
        // requested mode.
        resetData();
        initObserver();
        initRecyclerView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both config callbacks are empty, so the outcome of this request is ignored.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });

        AdConfigManager.getInstance().requestAd(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                // `this` refers to the anonymous AdConfigCallback, not the activity.
                AdInitCallbacks.onFailed(this, code, msg);
            }
        });
    }
}
