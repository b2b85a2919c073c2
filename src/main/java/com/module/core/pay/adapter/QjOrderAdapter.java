/*
 * Lists the user's orders, one QjOrderHolder per QjOrderItemBean, every row from the same order
 * layout. setData copies the incoming list and redraws all rows, and the order callback given to
 * the constructor is handed to every holder as it is created. Each row binds itself from its bean
 * and the payloads.
 */
package com.module.core.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.pay.holder.QjOrderHolder;
import com.module.core.user.databinding.QjItemUserOrderBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderCallback;

/** The user's orders, one row each. */
public class QjOrderAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private final Context mContext;
    private final Lifecycle mLifecycle;
    private final OrderCallback mCallback;
    private List<QjOrderItemBean> mList = new ArrayList<>();

    /**
     * The context is used to inflate rows, so it should carry the theme the rows are meant to
     * have.
     */
    public QjOrderAdapter(Context context, Lifecycle lifecycle, OrderCallback callback) {
        mContext = context;
        mLifecycle = lifecycle;
        mCallback = callback;
    }

    /**
     * Copies the list, so changes the caller makes to its own list show only after another
     * setData; a null list makes the copy throw NullPointerException.
     */
    public void setData(List<QjOrderItemBean> list) {
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Never null: the field starts as an empty list and setData always puts a new copy in it.
        return mList.size();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QjOrderHolder(QjItemUserOrderBinding.inflate(LayoutInflater.from(mContext), parent, false), mCallback);
    }

    /**
     * Left empty because the payload overload below does the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindData(mList.get(position), payloads);
    }
}
