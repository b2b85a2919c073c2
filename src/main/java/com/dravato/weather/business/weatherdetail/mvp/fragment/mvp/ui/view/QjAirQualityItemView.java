/*
 * Compound view showing one air-quality entry: the value, its level text, a description and a
 * level-dependent background. It inflates its own layout in the constructor, and a tap on the
 * whole item opens the air-quality page. Callers fill it through one of the two bind methods,
 * which set icon visibility from isToday and hide the item when the value is zero.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.dravato.weather.R;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15AqiItemBean;

import unnamed.FontScaleSetting;
import unnamed.NavigationHelper2;
import unnamed.WeatherUtils;

public class QjAirQualityItemView extends LinearLayout {

    public LinearLayout backgroundLayout;
    public TextView valueView;
    public TextView levelView;
    public TextView descView;
    public ImageView iconView;

    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Inflating with this as root attaches the layout as children of this view, so the
     * findViewById calls below search that inflated tree.
     */
    public final void initView(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_weatherdetail_environment_air_quality, this);
        backgroundLayout = contentView.findViewById(R.id.layout_air_quality_quality_bg);

        valueView = contentView.findViewById(R.id.item_air_quality_quality_value_tv);
        levelView = contentView.findViewById(R.id.item_air_quality_quality_level_tv);
        descView = contentView.findViewById(R.id.item_air_quality_quality_desc_tv);
        iconView = contentView.findViewById(R.id.iv_lease_item_icon);
        // With the large-font setting on, the value text is fixed at 34dp; otherwise the size from
        // the layout stays.
        if (FontScaleSetting.Companion.getInstance().isBigFont()) {
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34f);
        }


        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Tracker records the click first, and navigation then opens the air-quality page
                // with two empty strings.
                NavigationHelper2.openAirQuality(context, "", "");
            }
        });
    }

    /**
     * 页面展示 空气质量
     *
     * @param isToday     是否是今天
     */
    public void bindAqiItem(boolean isToday, QjDetail15AqiItemBean aqiItemBean) {
        if (isToday) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        // A zero value hides the item but does not return, so the texts and background are still
        // set from that zero.
        if (aqiItemBean.value == 0) {
            QjAirQualityItemView.this.setVisibility(View.GONE);
        }
        valueView.setText(WeatherUtils.getAqiValueText(aqiItemBean.value));
        descView.setText(aqiItemBean.desc);
        levelView.setText(WeatherUtils.getAqiDesc(aqiItemBean.value));
        backgroundLayout.setBackgroundResource(WeatherUtils.getAqiTextResId(aqiItemBean.value));
    }

    /**
     * 页面展示 空气质量
     *
     * @param isToday  是否是今天
     */
    public void bindAirQualityItem(boolean isToday, QjDetail15AirQualityItemBean itemBean) {
        if (isToday) {//当天使用实时空气质量数值
            iconView.setVisibility(View.VISIBLE);
            // Without realtime data the item is hidden and left unbound.
            if (itemBean == null || itemBean.realtimeBean == null) {
                QjAirQualityItemView.this.setVisibility(View.GONE);
                return;
            }
            if (itemBean.realtimeBean.getAirQualityValue() == 0) {
                QjAirQualityItemView.this.setVisibility(View.GONE);
            }
            // The realtime value is boxed into a Double for the text and level helpers, while the
            // background lookup takes it directly.
            valueView.setText(WeatherUtils.getAqiValueText(Double.valueOf(itemBean.realtimeBean.getAirQualityValue())));//实时aqi空气质量数值

            descView.setText(itemBean.realtimeBean.getAqiDetail());//实时aqi空气质量状况描述

            levelView.setText(WeatherUtils.getAqiDesc(Double.valueOf(itemBean.realtimeBean.getAirQualityValue())));//aqi空气质量等级

            backgroundLayout.setBackgroundResource(WeatherUtils.getAqiTextResId(itemBean.realtimeBean.getAirQualityValue()));

        } else {    //非当天,获取指定某天的aqi数值
            iconView.setVisibility(View.GONE);
            // For other days, missing data returns without hiding, leaving the item's earlier
            // content and visibility as they were.
            if (itemBean == null || itemBean.dayEntity == null) {
                return;
            }
            if (itemBean.dayEntity.getAqiValue() == 0) {
                QjAirQualityItemView.this.setVisibility(View.GONE);
            }
            valueView.setText(WeatherUtils.getAqiValueText(Double.valueOf(itemBean.dayEntity.getAqiValue())));

            // Entries for other days take their description from noTodayAqiDes rather than from
            // the day entity.
            descView.setText(itemBean.noTodayAqiDes);

            levelView.setText(WeatherUtils.getAqiDesc(Double.valueOf(itemBean.dayEntity.getAqiValue())));

            backgroundLayout.setBackgroundResource(WeatherUtils.getAqiTextResId(itemBean.dayEntity.getAqiValue()));

        }


    }

    /**
     * Assigned in initView; the click listener uses the constructor's context parameter, not this
     * field.
     */
    public Context context;

}
