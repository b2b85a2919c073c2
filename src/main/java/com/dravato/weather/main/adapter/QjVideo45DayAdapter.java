/*
 * Each day row of a CommAdapter list is a QjDay45ItemHolderNew inflated from
 * qj_item_video_45day_day. Every holder is given the fromHome flag from the constructor. Each bind
 * passes the item at that position as a QjDayBean with its payloads, then marks whether the row is
 * the last.
 */
package com.dravato.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.dravato.weather.R;
import com.dravato.weather.main.bean.QjDayBean;
import com.dravato.weather.main.holder.item.QjDay45ItemHolderNew;

import java.util.List;

/** The days of a 45-day card, one QjDay45ItemHolderNew row each; rows open the day's detail only on the home page. */
public class QjVideo45DayAdapter extends CommAdapter {
    private final boolean fromHome;

    public QjVideo45DayAdapter(Lifecycle lifecycle, boolean fromHome) {
        super(lifecycle);
        this.fromHome = fromHome;
    }

    public void setData(List<QjDayBean> days) {
        replace(days);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets this holder, which is why the cast in onBindBaseViewHolder holds.
        return new QjDay45ItemHolderNew(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.qj_item_video_45day_day, parent, false), fromHome);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        QjDay45ItemHolderNew dayHolder = (QjDay45ItemHolderNew) holder;
        dayHolder.bindData((QjDayBean) mList.get(position), payloads);
        // Set after bindData, and true only at the final index: with 45 days, only position 44 is
        // marked last.
        dayHolder.setLastView(position == mList.size() - 1);
    }
}
