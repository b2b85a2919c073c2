/*
 * Shows hour items in rows inflated from qj_item_hour_three, each bound by a
 * QjHours24ItemHolderNew. setData hands the list to CommAdapter's replace. Each bind passes the
 * item at that position in mList, together with the payloads, to the holder.
 */
package com.dravato.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.dravato.weather.R;
import com.dravato.weather.main.bean.QjHourBean;
import com.dravato.weather.main.holder.item.QjHours24ItemHolderNew;

import java.util.List;

/** The next three hours of the home 24-hour card: time, weather icon and text, temperature. */
public class QjHourThreeAdapter extends CommAdapter {

    public QjHourThreeAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    public void setData(List<QjHourBean> hours) {
        replace(hours);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored: every row uses the same layout and holder class, inflated
        // unattached so the RecyclerView adds it itself.
        return new QjHours24ItemHolderNew(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_hour_three, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindData(mList.get(position), payloads);
    }
}
