/*
 * Rows are plain TextViews built in code, with no layout inflated. Each bind reads the item at
 * that position as a QjHourBean and writes its hour entry's time, sky description and temperature
 * as one line of text.
 */
package com.dravato.weather.main.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.dravato.weather.main.bean.QjHourBean;
import com.dravato.weather.main.bean.QjHours72Bean;

import java.util.List;

/** The voice page's 24 hours: each row shows the hour, its weather and its temperature. */
public class QjVideo24HourAdapter extends CommAdapter {

    public QjVideo24HourAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    public void setData(List<CommItemBean> hours) {
        replace(hours);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets a bare TextView built in code, with no layout inflated.
        return new CommItemHolder<>(new TextView(parent.getContext()));
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        QjHours72Bean.HoursEntity hour = ((QjHourBean) mList.get(position)).getHoursEntity();
        // Only an item with an hour entry writes text; for time 08:00, sky "Cloudy" and
        // temperature 21 the row reads "08:00 Cloudy 21°".
        if (hour != null) {
            ((TextView) holder.itemView).setText(hour.getTemperDateTime() + " " + hour.getSkyConDesc() + " " + hour.getTemperValue() + "°");
        }
    }
}
