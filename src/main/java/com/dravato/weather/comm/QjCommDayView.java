/*
 * Day summary card that shows tip text, a temperature range, air-quality text with an indicator
 * drawable beneath it, a weather icon and a scrolling description. Its view fields are filled by
 * QjCommDayView_ViewBinding, so the setters work only after binding.
 */
package com.dravato.weather.comm;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravato.weather.R2;
import com.dravato.weather.widget.QjFontTextView;

public class QjCommDayView extends RelativeLayout {
    @BindView(R2.id.qj_comm_day_tips_tv)
    public TextView dayTipsTv;
    @BindView(R2.id.qj_comm_day_temperature_tv)
    public QjFontTextView temperatureTv;
    @BindView(R2.id.qj_comm_day_air_quality_tv)
    public TextView airQualityTv;
    @BindView(R2.id.qj_comm_day_icon_iv)
    public ImageView dayIconIV;
    @BindView(R2.id.qj_comm_day_desc_tv)
    public TextView dayDescTv;

    /**
     * Turns on the marquee before setting the text, so a long description scrolls rather than
     * wraps.
     */
    public void setDayDesc(String desc){
        setupDescMarquee();
        dayDescTv.setText(desc);
    }
    /**
     * A TextView marquee scrolls only when the text is single-line, ellipsized with MARQUEE and
     * selected or focused; setSelected(true) starts it without taking focus.
     */
    public void setupDescMarquee(){
        dayDescTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        dayDescTv.setSingleLine(true);
        dayDescTv.setSelected(true);

        dayDescTv.setFocusable(true);
        dayDescTv.setFocusableInTouchMode(true);
    }
    public void setDayTips(String tips){
        dayTipsTv.setText(tips);
    }

    public void setAirQuality(String airQuality){
        airQualityTv.setText(airQuality);
    }
    /**
     * Places the drawable below the text at its intrinsic size and clears the other three sides.
     */
    public void setArrQualityIndicator(Drawable indicator){
        airQualityTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, indicator);
    }

    public void setDayIcon(int resId){
        dayIconIV.setImageResource(resId);
    }

    public void setTempRang(String temp){
        temperatureTv.setText(temp);
    }

    protected QjCommDayView() {
        super(null);
    }

}
