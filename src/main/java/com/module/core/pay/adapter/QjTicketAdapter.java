/*
 * Shows the pay center's commodities, each cell bound to the first price of the commodity's price
 * list, or null when that list is null or empty. A tap on a cell comes back as a price; the
 * adapter reports that price and then finds the commodity whose first price is that very object
 * and reports the commodity too. The listener is read at tap time, so it may be set after the
 * cells exist.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjTicketPriceItemHolder;
import com.module.core.user.databinding.QjLayoutPaycenterItemPriceBinding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceSelectCallback;
import unnamed.TicketItemListener;

/** The phone-credit tickets of the pay center: each commodity shown by its first price. */
public class QjTicketAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private List<QjCommodityBean> mList = new ArrayList<>();
    private TicketItemListener mCallback = null;

    /**
     * The list is held by reference; null is accepted and shows no cells.
     */
    public QjTicketAdapter(List<QjCommodityBean> list) {
        mList = list;
    }

    public void replace(List<QjCommodityBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setItemCallback(TicketItemListener callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Example: a commodity with prices [p1, p2] gives p1; one with null or no prices gives null.
     */
    private static QjPriceBean firstPrice(QjCommodityBean bean) {
        return bean.commodityPriceList == null || bean.commodityPriceList.isEmpty() ? null : bean.commodityPriceList.get(0);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QjLayoutPaycenterItemPriceBinding binding = QjLayoutPaycenterItemPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Reads mCallback and mList at tap time, not at creation, so later setItemCallback and
        // replace calls take effect on existing cells.
        PriceSelectCallback select = price -> {
            if (mCallback == null) return;
            mCallback.onPriceClick(price);
            for (QjCommodityBean bean : mList) {
                // Compares by identity, not equals, so only the commodity holding this exact price
                // object matches; if the reported price is null, each commodity without prices
                // matches.
                if (firstPrice(bean) == price) {
                    mCallback.onItemClick(bean);
                }
            }
        };
        return new QjTicketPriceItemHolder(binding, select);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The holder receives the price, not the commodity; the commodity is recovered only on tap
        // through the loop above.
        holder.bindData(firstPrice(mList.get(position)), payloads);
    }
}
