/*
 * RecyclerView adapter for a list of QjPriceBean rows. Each row inflates
 * LayoutItemConponPriceBinding into an OsCouponPriceItemHolder, and binding happens in the payload
 * overload, which hands the bean and payloads to the holder.
 */
package com.dravato.weather.helper.ad.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.dravato.weather.databinding.LayoutItemConponPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemCallback;

public class OsConponPriceItemAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private List<QjPriceBean> mList = new ArrayList<>();
    /**
     * Passed to holders only when they are created, so set it before rows are created; existing
     * holders keep whatever callback they got.
     */
    private ItemCallback mCallback = null;

    public OsConponPriceItemAdapter(List<QjPriceBean> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        if (mList == null) return 0;
        if (mList.isEmpty()) return 0;
        return mList.size();
    }

    public void replace(List<QjPriceBean> list) {
        mList = list;
        // Replaces the reference and redraws every row; a null list shows nothing.
        notifyDataSetChanged();
    }

    public void setItemCallback(ItemCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemConponPriceBinding binding = LayoutItemConponPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OsCouponPriceItemHolder(binding, mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (mList == null) return;
        // Payloads are passed on so the holder can handle partial updates.
        holder.bindData(mList.get(position), payloads);
    }
}
