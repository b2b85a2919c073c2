/*
 * Shows a list of QjPriceBean in a RecyclerView, one QjCouponPriceItemHolder per price inflated
 * from its own item layout. The list is held by reference and swapped wholesale by replace, which
 * redraws every cell. A click callback set through setItemCallback is handed to each holder when
 * the holder is created, so it must be set before the list first lays out its cells.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjCouponPriceItemHolder;
import com.module.core.user.databinding.QjLayoutItemConponPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceItemCallback;

/** The prices of a coupon card, one cell each. */
public class QjConponPriceItemAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private List<QjPriceBean> mList = new ArrayList<>();
    private PriceItemCallback mCallback = null;

    /**
     * Keeps the caller's list itself, not a copy, and accepts null, which shows an empty list.
     */
    public QjConponPriceItemAdapter(List<QjPriceBean> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Redraws all cells without diffing; a null list empties the view.
     */
    public void replace(List<QjPriceBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setItemCallback(PriceItemCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QjLayoutItemConponPriceBinding binding = QjLayoutItemConponPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The callback is read here, once per holder, so calling setItemCallback after holders
        // exist leaves those holders with the old value, possibly null.
        return new QjCouponPriceItemHolder(binding, mCallback);
    }

    /**
     * Left empty because RecyclerView calls the three-argument overload, which is overridden below
     * and does all the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Guards the case where replace was given null while a bind was still pending.
        if (mList == null) return;
        holder.bindData(mList.get(position), payloads);
    }
}
