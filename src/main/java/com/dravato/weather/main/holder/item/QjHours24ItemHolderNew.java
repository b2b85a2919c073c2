/*
 * Binds one hourly forecast entry to a row: a time label, a weather icon loaded with Glide, a
 * description and a temperature text, plus a click that records a statistic. dealTimeArea turns a
 * two-character hour into a label that also contains the following hour.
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
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.main.bean.QjHourBean;
import com.dravato.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

public class QjHours24ItemHolderNew extends CommItemHolder<QjHourBean>{

    @BindView(2131299018)
    public View rootView;

    @BindView(2131299303)
    public TextView timeView;

    @BindView(2131297251)
    public ImageView icon;

    @BindView(2131299365)
    public TextView desc;

    @BindView(2131299344)
    public TextView temp;

    public QjHours24ItemHolderNew(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Adds one to the parsed hour and wraps 24 to 0, so "08" gives 9 and "23" gives 0. The suffix
     * form depends on the input's prefix, on whether the next hour is 10, and on whether it
     * wrapped to 0.
     */
    public String dealTimeArea(String string) {
        int time = NumberUtils.parseInt(string) + 1;
        if (time >= 24){
            time = 0;
        }

        if (string.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            if (time == 10){
                return string + StringDecoder.decode(new byte[]{}, new byte[]{}) + time
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return string + StringDecoder.decode(new byte[]{}, new byte[]{}) + time
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (time == 0){
            return string + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return string + StringDecoder.decode(new byte[]{}, new byte[]{}) + time
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void bindData(QjHourBean qjHourBean, List<Object> list) {
        super.bindData(qjHourBean, list);
        if (qjHourBean == null){
            return;
        }
        QjHours72Bean.HoursEntity item = qjHourBean.getHoursEntity();
       // A time shorter than two characters gets a fixed label instead, so substring(0, 2) below
       // never throws.
       if (!TextUtils.isEmpty(item.time) && item.time.length() >= 2){
           // For the entry whose time equals this fixed value, the hour comes from the formatted
           // date rather than from the time field.
           if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)){
               String currentTime = DateUtils2.format(DateUtils2.parseDate(item.date));
               timeView.setText(dealTimeArea(currentTime.substring(0, 2)));
           }else {
               timeView.setText(dealTimeArea(item.time.substring(0,2)));
           }
        }else {
           timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        // Skips the icon load for a finishing or destroyed Activity, where Glide would refuse to
        // start a request; other contexts load unconditionally.
        if(this.mContext instanceof Activity){
            Activity activity=(Activity)this.mContext;
            if(activity!=null&&!activity.isFinishing()&&!activity.isDestroyed()){
                Glide.with(mContext).load(item.getSkyconDrawable()).into(icon);
            }
        }else{
            Glide.with(mContext).load(item.getSkyconDrawable()).into(icon);
        }
       desc.setText(item.getSkyConDesc());
       temp.setText(item.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));

       rootView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Tracker.onClick(v);
               // Exceptions from the page id lookup or the statistics call are caught and printed,
               // so a click never crashes the row.
               try {
                   QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(),timeView.getText().toString(),
                           StringDecoder.decode(new byte[]{}, new byte[]{}));
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
       });



    }
}
