/*
 * Hosts a single detail fragment for one day's forecast. `launch` packs temperature, area code,
 * city name and date into intent extras under the `KEY_` constants, and `initView` reads them back
 * to build the fragment and attach it to `life_exponent_container`. The activity keeps a reference
 * to that fragment so back presses can be forwarded to it. It also reports page start and end to
 * the statistics component on resume and pause.
 */
package com.dravato.weather.business.weatherdetail.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.base.QjStatistic;
import com.dravato.weather.R;
import com.dravato.weather.databinding.QjActivityEverydayDetailBinding;

import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

public class QjEverydayDetailActivity extends BaseBusinessActivity<QjActivityEverydayDetailBinding> {
    /**
     * These four keys are shared by `launch`, which writes the extras, and
     * `addFifteenDaysFragment`, which reads them; both sides must use the same constants or the
     * values come back null.
     */
    public static final String KEY_TEMPERATURE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AREACODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CITYNAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DATE = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Set only in `addFifteenDaysFragment`; stays null if building or committing the fragment
     * throws, which is why `onBackPressed` checks it.
     */
    private QjWeather15DetailFragment fragment;

    // Instance state is intentionally not saved
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    //加载Fragment
    private void addFifteenDaysFragment() {
        // Any exception while reading extras or committing is printed and swallowed, leaving the
        // screen without its fragment.
        try {
            String cityName = getIntent().getStringExtra(KEY_CITYNAME);
            String areacode = getIntent().getStringExtra(KEY_AREACODE);
            String temprature_day = getIntent().getStringExtra(KEY_TEMPERATURE);
            final String forcast_time = getIntent().getStringExtra(KEY_DATE);

            fragment = QjWeather15DetailFragment.getInstance(temprature_day, areacode, cityName, forcast_time);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.life_exponent_container, fragment);
            // On API 24 and up the transaction runs synchronously, so the fragment is attached
            // before `initView` returns; older versions only schedule it. Allowing state loss
            // avoids the `IllegalStateException` a commit after state saving would throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragmentTransaction.commitNowAllowingStateLoss();
            } else {
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launch(@NonNull Context mContext, String temprature_day, @NonNull String areacode, String city_name, @NonNull String forecast_time) {
        // A null context returns without starting anything.
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(mContext, QjEverydayDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEMPERATURE, temprature_day);
        bundle.putString(KEY_AREACODE, areacode);
        bundle.putString(KEY_CITYNAME, city_name);
        bundle.putString(KEY_DATE, forecast_time);
        intent.putExtras(bundle);

        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatusBar(QjEverydayDetailActivity.this);
        addFifteenDaysFragment();
    }

    @Override
    public void onBackPressed() {
        // `super` runs first, so the fragment is notified only after the activity has handled
        // back.
        super.onBackPressed();
        if (fragment!=null){
            fragment.onBackDownFromActivity();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the start call in `onResume`, so each visible period is reported as one page
        // view.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
