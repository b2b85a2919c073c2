/*
 * A CommAdapter whose rows are QjLivingInnerItemHolder instances built on the living child
 * binding. Each bind tells the holder its adapter position first, then passes it the item at that
 * position in mList with the payloads.
 */
package com.dravato.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.dravato.weather.databinding.QjLayoutItemLivingChildBinding;
import com.dravato.weather.main.holder.living.QjLivingInnerItemHolder;

import java.util.List;

/** The life index grid: one cell per index, a tap opens the index's detail page. */
public class QjLivingAdapter extends CommAdapter {
    private final boolean useBannerStyle;
    private String adPosition;

    public QjLivingAdapter(boolean useBannerStyle, Lifecycle lifecycle) {
        super(lifecycle);
        this.useBannerStyle = useBannerStyle;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets this holder, which is what makes the cast in onBindBaseViewHolder
        // hold. The binding is inflated unattached so the RecyclerView can add it itself.
        return new QjLivingInnerItemHolder(QjLayoutItemLivingChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The position is set on the holder before bindData, so the holder already knows its current
     * position while it binds the item.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        ((QjLivingInnerItemHolder) holder).setPosition(position);
        holder.bindData(mList.get(position), payloads);
    }
}
