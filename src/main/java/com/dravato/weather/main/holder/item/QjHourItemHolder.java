/*
 * Binds one hour of forecast data into a cell of the hourly list: a time-range label, a
 * background, an icon, a description, the temperature and the wind. The view fields are filled by
 * ButterKnife, through the matching _ViewBinding class. dealTimeArea turns a two-character hour
 * into the label text.
 */
package com.dravato.weather.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.weather.main.bean.QjHourBean;
import com.dravato.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.StringDecoder;
import unnamed.DateFormatter;
import unnamed.NumberUtils;

/**
 * 24小时布局ViewHolder
 */
public class QjHourItemHolder extends CommItemHolder<QjHourBean> {
    @BindView(R.id.hour)
    public TextView timeView;  //时间
    @BindView(R.id.icon)
    public ImageView icon;     //icon
    @BindView(R.id.desc)
    public TextView desc;      //天气描述
    @BindView(R.id.temp)
    public TextView temp;      //温度
    @BindView(R.id.wind)
    public TextView wind;      //风向
    @BindView(R.id.wind_level)
    public TextView wind_level; //风等级
    @BindView(R.id.rootView)
    public View rootView;   //根布局

    public QjHourItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 处理时间段
     */
    public String dealTimeArea(String substring) {
        // The next hour is the parsed value plus one, wrapped so that 23 gives 0. parseIntSafe is
        // used here, so text that is not a number still produces a value.
        int nextIndex = NumberUtils.parseIntSafe(substring) + 1;
        if (nextIndex >= 24) {
            nextIndex = 0;
        }
        // Hours that start with the decoded prefix take one format, with a separate branch when
        // the next hour is 10. All other hours take another format, with a separate branch when
        // the range wraps past midnight.
        if (substring.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (nextIndex == 10) {
                return substring +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + nextIndex +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return substring +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + nextIndex +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {

            //23 - 0
            if (nextIndex == 0) {
                return substring +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return substring +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + nextIndex +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    @Override
    public void bindData(QjHourBean qjHourBean, List<Object> payloads) {
        super.bindData(qjHourBean, payloads);
        if (qjHourBean == null) {
            return;
        }
        // The listener is set again on each bind. When clicked, it reports the label text that is
        // shown at that moment.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), timeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        QjHours72Bean.HoursEntity hoursEntity = qjHourBean.getHoursEntity();
        // Missing or one-character times get a fixed label, because the label needs the first two
        // characters.
        if (TextUtils.isEmpty(hoursEntity.time) || hoursEntity.time.length() < 2) {
            timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // When time equals the decoded marker, the hour is taken instead from the entry's
            // date, formatted, using its first two characters. The same comparison below chooses
            // the highlighted background.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hoursEntity.time)) {
                String timeStr = DateFormatter.formatTime
                        (DateFormatter.parseDate(hoursEntity.date));
                timeView.setText(dealTimeArea(timeStr.substring(0, 2)));
            } else {
                timeView.setText(dealTimeArea(hoursEntity.time.substring(0, 2)));
            }
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hoursEntity.time)) {
            rootView.setBackgroundResource(R.drawable.widget_24hour_selected_n_img);
        } else {
            rootView.setBackgroundResource(R.drawable.widget_24hour_selected_img);
        }

        // Glide.with throws for an Activity that is destroyed, so the icon is not loaded while the
        // Activity is finishing or destroyed. Other contexts are loaded without this check.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(mContext).load(hoursEntity.getSkyconDrawable()).into(icon);
            }
        } else {
            Glide.with(mContext).load(hoursEntity.getSkyconDrawable()).into(icon);
        }
        desc.setText(hoursEntity.getSkyConDesc());
        temp.setText(hoursEntity.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        wind_level.setText(hoursEntity.getWindSpeed());
        wind.setText(hoursEntity.getWindSpeedDirect());
    }

}
