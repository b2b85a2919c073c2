/*
 * Base RecyclerView adapter whose rows live in mList: getItemViewType reads each row's view type,
 * and both bind paths funnel into onBindBaseViewHolder, which subclasses implement along with
 * onCreateBaseViewHolder. Holders hear when their view leaves the window.
 */
package com.comm.common_res.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Adapter for lists of CommItemBean rows, each row drawn by the CommItemHolder its view type names. */
public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {
    /**
     * Public and returned live by getList, so edits made outside skip notification; replace keeps
     * this same list object.
     */
    public List<CommItemBean> mList = new ArrayList<>();
    public Lifecycle mLifecycle;

    public CommAdapter(Lifecycle lifecycle) {
        this.mLifecycle = lifecycle;
    }

    public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // A bind without payloads passes an empty list, which subclasses can read as a full bind.
        onBindBaseViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        onBindBaseViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        CommItemBean bean = mList.get(position);
        // A null row gets view type 0, the same as CommItemBean's default.
        return bean == null ? 0 : bean.getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }

    public List<CommItemBean> getList() {
        return mList;
    }

    /** Swaps in a new list of rows and redraws. */
    public void replace(List<? extends CommItemBean> list) {
        mList.clear();
        // A null list just empties the adapter before the redraw.
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }
}
