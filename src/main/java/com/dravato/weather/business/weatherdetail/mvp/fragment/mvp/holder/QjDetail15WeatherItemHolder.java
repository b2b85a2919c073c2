/*
 * Binds one day of a 15-day forecast into a list item. The item has a top card with day and night
 * sky icons, weather text and max/min temperatures, six detail tiles, and an optional tip line
 * with arrows. bindData fills every view only on a full bind with no payloads, and it sends each
 * tile's data by index through setTips to setContext, which writes the tile's child views. For
 * today's item the tip text arrives later from a ReminderLoader callback; other days take it from
 * the day entity. showTips then shows or hides the tip row depending on whether that text is
 * empty.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.WeatherDescBean;
import com.comm.common_res.entity.WeatherReminderInfo;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.google.gson.JsonSyntaxException;
import com.dravato.weather.R;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.dravato.weather.databinding.QjLayoutItemDetail15WeatherBinding;

import java.util.List;

import unnamed.AppContextHolder2;
import unnamed.GsonHelper;
import unnamed.MmkvCache;
import unnamed.ReminderLoader;
import unnamed.StringDecoder;

public class QjDetail15WeatherItemHolder extends CommItemHolder<QjDetail15WeatherItemBean> {
    private QjLayoutItemDetail15WeatherBinding mBinding;

    public QjDetail15WeatherItemHolder(@NonNull QjLayoutItemDetail15WeatherBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    /**
     * Reads the cached weather description JSON through MmkvCache and parses it with Gson. It
     * returns null when the cache is empty or the JSON is malformed, so any caller must handle
     * null.
     */
    private WeatherDescBean getWeatherDesc() {
        String result = MmkvCache.getCachedWeatherDesc(AppContextHolder2.getInstance().getContext());

        if (!TextUtils.isEmpty(result)) {
            try {
                WeatherDescBean weatherDescBean = (WeatherDescBean) GsonHelper.INSTANCE.fromJson(result, WeatherDescBean.class);
                return weatherDescBean;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void bindData(QjDetail15WeatherItemBean data, List payloads) {
        super.bindData(data, payloads);
        // Null data or a missing itemView ends the bind before the statistics event is sent.
        if (data == null || itemView == null) {
            return;
        }
        // This is logged on every bind that passes the null check, partial payload binds included,
        // so each rebind counts as another show.
        QjStatisticHelper.weatherindexShow();

        // A non-empty payload list means a partial refresh: text, icons and tiles keep their old
        // content, and only the click listener below is set again.
        if (payloads == null || payloads.isEmpty()) {
            // The left half shows the daytime sky icon, weather and max temperature, and the right
            // half shows the night sky icon, weather and min temperature; both halves use the same
            // date text followed by a decoded suffix.
            mBinding.layoutWeatherTop.ivLeftTips.setText(data.dayEntity.getDateDesc() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivLeftSkycon.setBackground(data.dayEntity.getSkycon(mContext));
            mBinding.layoutWeatherTop.tvLeftSkyconDesc.setText(data.dayEntity.getWeather());
            mBinding.layoutWeatherTop.tvLeftWendu.setText(data.dayEntity.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            mBinding.layoutWeatherTop.ivRightTips.setText(data.dayEntity.getDateDesc() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivRightSkycon.setBackground(data.dayEntity.getNightSkycon(mContext));
            mBinding.layoutWeatherTop.tvRightSkyconDesc.setText(data.dayEntity.getWeatherNight());
            mBinding.layoutWeatherTop.tvRightWendu.setText(data.dayEntity.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            String Hunit = "";
            String vunit = "";

            // getHumidityValue must not return null here, since contains is called on it directly.
            // When the value includes the decoded marker, the marker is removed from the text and
            // placed in Hunit, so the number and the unit reach setTips as separate arguments.
            String humidityValue = data.dayEntity.getHumidityValue();
            if (humidityValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                humidityValue = humidityValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                Hunit = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            String visibleDistanceValue = data.dayEntity.getVisibleDistanceValue();
            // Two markers are tried in order, and only the first one found is stripped and sets
            // vunit. A value with neither marker is passed unchanged with an empty vunit.
            if (visibleDistanceValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                visibleDistanceValue = visibleDistanceValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                vunit = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (visibleDistanceValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                visibleDistanceValue = visibleDistanceValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                vunit = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            setTips(0, humidityValue, Hunit, data.dayEntity.getHumidityDesc());
            // The wind tile gets direction and value joined into one string, with an empty unit
            // argument.
            setTips(1, data.dayEntity.getWindDirection() + data.dayEntity.getWindValue(), "", data.dayEntity.getWindDesc());
            setTips(2, visibleDistanceValue, vunit, data.dayEntity.getVisibleDesc());
            setTips(3, data.dayEntity.getUltravioletValue(), "", data.dayEntity.getUltravioletDesc());
            setTips(4, data.dayEntity.getPressureValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), data.dayEntity.getPressureDesc());
            setTips(5, data.dayEntity.getAqiDesc(), "", "");

            // Only today's item asks ReminderLoader for a tip. The callback runs later and uses
            // the temperature reminder's desc, falling back to the entity's own tip when the
            // response or its temperature part is null.
            if (data.dayEntity.isToday()) {
                ReminderLoader.Companion.fetchWeatherReminder(response -> {
                    String tips = data.dayEntity.getWeatherTips();
                    // prefer the temperature reminder of today when one is available
                    showTips(response != null && response.getTemperature() != null ? response.getTemperature().getDesc() : tips);
                    // The lambda has to return a value; null is returned because the callback's
                    // result is not used.
                    return null;
                });
            } else {
                showTips(data.dayEntity.getWeatherTips());
            }
        }

        // This is set on every bind, full or partial, so each click on the item goes to
        // Tracker.onClick.
        itemView.setOnClickListener(v -> Tracker.onClick(v));

    }


    /**
     * Fills one detail tile by looking up its child views by id. The tile layout must contain
     * tv_value, tv_tips_dsc, tv_unit and iv_bag, otherwise findViewById returns null and the
     * setter calls throw.
     */
    private void setContext(View view, String unit, String value, String desc, Drawable background) {
        TextView tvValue = view.findViewById(R.id.tv_value);
        TextView dsc = view.findViewById(R.id.tv_tips_dsc);
        TextView tvunit = view.findViewById(R.id.tv_unit);
        ImageView ivbag = view.findViewById(R.id.iv_bag);
        tvunit.setText(unit);
        tvValue.setText(value);
        dsc.setText(desc);
        ivbag.setImageDrawable(background);

    }

    /**
     * Fills a tile that shows sunrise and sunset times, putting desc into the tile's tv_unit view.
     * The layout needs tv_sunrise, tv_sunset, tv_unit and iv_bag.
     */
    private void setSunsetContext(View view, String desc, String sunrise, String sunset, Drawable background) {
        TextView tv_sunrise = view.findViewById(R.id.tv_sunrise);
        TextView tv_sunset = view.findViewById(R.id.tv_sunset);

        TextView tvunit = view.findViewById(R.id.tv_unit);
        ImageView ivbag = view.findViewById(R.id.iv_bag);
        tvunit.setText(desc);
        tv_sunrise.setText(sunrise);
        tv_sunset.setText(sunset);
        ivbag.setImageDrawable(background);

    }


    /**
     * The index picks the tile and its icon in the order bindData passes them: 0 humidity, 1 wind,
     * 2 visibility, 3 ultraviolet, 4 pressure, 5 air quality. Any other index does nothing. Each
     * tile's tv_unit label is a decoded constant, value goes into tv_value and decs goes into
     * tv_tips_dsc.
     */
    private void setTips(int index, String value, String decs, String desc) {
        switch (index) {
            case 0:
                setContext(mBinding.weathDetailDetailsview.includeSd.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), value, decs, mContext.getResources().getDrawable(R.mipmap.td));
                break;
            case 1:
                setContext(mBinding.weathDetailDetailsview.includeFeng.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), value, decs, mContext.getResources().getDrawable(R.mipmap.f5));
                break;
            case 2:
                setContext(mBinding.weathDetailDetailsview.includeNeng.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), value, decs, mContext.getResources().getDrawable(R.mipmap.nj));
                break;
            case 3:
                setContext(mBinding.weathDetailDetailsview.includeZi.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), value, decs, mContext.getResources().getDrawable(R.mipmap.ec));

                break;
            case 4:
                setContext(mBinding.weathDetailDetailsview.includeQy.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), value, decs, mContext.getResources().getDrawable(R.mipmap.fs));
                break;
            case 5:
                setContext(mBinding.weathDetailDetailsview.includeQuality.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), value, decs, mContext.getResources().getDrawable(R.mipmap.pm));
                break;
            default:
                break;
        }


    }


    /**
     * Null or empty text hides the tip and both arrows with GONE, so the row takes no space;
     * otherwise all three are made visible.
     */
    private void showTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.textTopTips.setText(tips);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.GONE);
        }
    }


}
