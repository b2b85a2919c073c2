/*
 * Shows an air-quality ranking: a header card with the best and worst city and a list led by the
 * current city. initView styles the window and title, gets QjRankModel and sends the first request
 * through resetData. It then registers the observer, builds the RecyclerView and wires the toggle
 * button. Each QjRankEntity the model publishes refreshes the header and replaces the list. The
 * toggle flips isGood, reskins the header and requests again. onResume also asks for remote config
 * and an ad.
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
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjRankEntity;
import com.module.weatherlist.databinding.QjactivityWeatherListAirBinding;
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
import unnamed.WeatherUtils;
import unnamed.AdConfigCallback;
import unnamed.ClickGuard;

public class QjWeatherListAqiActivity extends BaseBusinessActivity<QjactivityWeatherListAirBinding> {

    /**
     * Always the activity itself; used as the context for the layout manager.
     */
    private FragmentActivity mContext;

    private QjRankModel model;
    private QjRankAdapter rankAdapter;

    /**
     * Starts true, so the first request uses the first of the two ranking keys in resetData.
     */
    private boolean isGood = true;

    /**
     * One list instance, cleared and refilled on each update and passed to the adapter every time.
     */
    private List<CommItemBean> aqiRankData = new ArrayList<>();


    private void initListener() {
        binding.rankExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Ignores rapid repeat taps so a double tap does not flip the mode twice and send
                // two requests.
                if (ClickGuard.isRapidClick()) return;
                isGood = !isGood;
                resetData();
            }
        });
    }

    private void initObserver() {
        model.getAqiRankData().observe(this, new Observer<QjRankEntity>() {
            @Override
            public void onChanged(QjRankEntity entity) {
                // A null result leaves whatever the screen showed before.
                if (entity == null) return;

                binding.goodCityname.setText(entity.getMinCity().getAreaName());
                Double aqi = entity.getMinCity().getAvgAirQuality();
                // If the AQI is missing, the label keeps its previous text. Otherwise intValue
                // truncates, so 57.8 shows as the label, a space and "57".
                if (aqi != null) {
                    binding.goodQuality.setText(WeatherUtils.getAqiLabel(aqi) + " " + aqi.intValue());
                }
                binding.badCityname.setText(entity.getMaxCity().getAreaName());
                Double badaqi = entity.getMaxCity().getAvgAirQuality();
                if (badaqi != null) {
                    binding.badQuality.setText(WeatherUtils.getAqiLabel(badaqi) + " " + badaqi.intValue());
                }


                aqiRankData.clear();

                // The current city always goes first with flag true, then every ranked city with
                // false, so the list has cityList.size() + 1 rows.
                aqiRankData.add(new QjAqiBean(entity.getCurrentCity(), true));

                for (QjCityEntity cityEntity : entity.getCityList()) {
                    aqiRankData.add(new QjAqiBean(cityEntity, false));
                }

                rankAdapter.replace(aqiRankData);


            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new QjRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    private void resetData() {
        // Header background, button icon and the request key all follow isGood, so the visible
        // mode and the data asked for stay in step.
        binding.topClt.setBackgroundResource(isGood ? R.mipmap.qj_aqi_good_bg : R.mipmap.qj_aqi_less_good_bg);
        binding.rankExchange.setImageResource(isGood ? R.mipmap.qj_aqi_exchange_good : R.mipmap.qj_aqi_exchange_less_good);
        // The ranking is requested for the location key held by AppContextHolder2.
        model.requestAqiRank(AppContextHolder2.getInstance().getLocationKey(), isGood ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void initView() {
        mContext = this;
        ImmersiveHelper.setImmersive(this, true, true);
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.common_global_blue_1), 0);
        binding.commonTitleLayout.setup().setBackgroundColorRes(R.color.common_global_blue_1).setTitleColorRes(R.color.common_global_white).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));

        model = new ViewModelProvider(this).get(QjRankModel.class);
        // The first request goes out before the observer exists. A result posted meanwhile reaches
        // it only if the model's holder keeps its latest value, as LiveData does.
        resetData();
        initObserver();
        initRecyclerView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both config callbacks are empty, so the outcome of this request does not affect the
        // screen.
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
                // Here `this` is the anonymous AdConfigCallback, not the activity.
                AdInitCallbacks.onFailed(this, code, msg);
            }
        });
    }
}
