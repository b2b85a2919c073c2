/*
 * Supplies a CommAdapter-based list of CommItemBean rows and picks a holder by view type: 1 gives
 * a five-day data holder, 3 a news holder, and any other type a generic site holder. The last
 * five-day and news holders created are kept in fields, so callers can toggle ad visibility, the
 * news title or the news listener on them. Those calls do nothing until a matching holder exists.
 * setData replaces either the whole list or one position and notifies the view.
 */
package com.module.fishing.mvp.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.fishing.R;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteHolder;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteNewsHolder;
import com.module.fishing.mvp.adpater.holder.QjFiveDayDataHolder;

import java.util.List;

import unnamed.NewsRequestListener;

public class QjAnglingSiteAdapter extends CommAdapter {
    /**
     * Refers to the most recent type-1 holder; creating another holder of that type replaces this
     * reference.
     */
    private QjFiveDayDataHolder fiveDayDataHolder;
    private final FragmentManager fragmentManager;
    private final FragmentActivity mContext;
    /**
     * Refers to the most recent type-3 holder. It stays null until a news row is created, and the
     * news setters below check for that.
     */
    private QjAnglingSiteNewsHolder mNewHolder = null;

    public QjAnglingSiteAdapter(FragmentActivity fragmentActivity, List<CommItemBean> list, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = fragmentActivity;
        // mList is inherited from CommAdapter; the entries of the passed list are added to it
        // here.
        this.mList.addAll(list);
        this.fragmentManager = fragmentManager;
    }

    public void GoneAdView() {
        QjFiveDayDataHolder qjFiveDayDataHolder = this.fiveDayDataHolder;
        if (qjFiveDayDataHolder != null) {
            // 8 is View.GONE, and VisibleAdView below passes 0, which is View.VISIBLE.
            qjFiveDayDataHolder.setAdViewVis(8);
        }
    }

    public void VisibleAdView() {
        QjFiveDayDataHolder qjFiveDayDataHolder = this.fiveDayDataHolder;
        if (qjFiveDayDataHolder != null) {
            qjFiveDayDataHolder.setAdViewVis(0);
        }
    }

    @Override
    public int getItemCount() {
        List<CommItemBean> list = this.mList;
        // A null list and an empty list both report zero rows.
        if (list != null && list.size() > 0) {
            return this.mList.size();
        }
        return 0;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder commItemHolder, int i, @NonNull List<Object> list) {
        // The empty-list check stops get(i) from throwing if a bind arrives after the list was
        // cleared.
        if (this.mList.isEmpty()) {
            return;
        }
        // The payload list is passed on so a holder can apply a partial update instead of a full
        // rebind.
        commItemHolder.bindData((CommItemBean) this.mList.get(i), list);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CommItemHolder commItemHolder;
        if (i == 1) {
            // Type 1 and the default branch inflate the same layout and differ only in the holder
            // class.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_item_anglingsite_fiveday_data, viewGroup, false);
            commItemHolder = new QjFiveDayDataHolder(this.mContext, inflate);
            this.fiveDayDataHolder = (QjFiveDayDataHolder) commItemHolder;
        } else if (i == 3) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_view_anglingsite_news, viewGroup, false);
            commItemHolder = new QjAnglingSiteNewsHolder(inflate2, this.fragmentManager);
            this.mNewHolder = (QjAnglingSiteNewsHolder) commItemHolder;
        } else {
            View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_item_anglingsite_fiveday_data, viewGroup, false);
            commItemHolder = new QjAnglingSiteHolder<>(inflate3);
        }
        return commItemHolder;
    }

    public void setData(List<CommItemBean> list) {
        List<CommItemBean> list2 = this.mList;
        // If mList were null, the new entries would be dropped, yet notifyDataSetChanged still
        // runs.
        if (list2 != null) {
            list2.clear();
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setShowNewsTitle(boolean z) {
        QjAnglingSiteNewsHolder qjAnglingSiteNewsHolder = this.mNewHolder;
        if (qjAnglingSiteNewsHolder != null) {
            qjAnglingSiteNewsHolder.setShowNewsTitle(z);
        }
    }

    public void setSingleNewsRequestListener(NewsRequestListener newsRequestListener) {
        QjAnglingSiteNewsHolder qjAnglingSiteNewsHolder = this.mNewHolder;
        if (qjAnglingSiteNewsHolder != null) {
            qjAnglingSiteNewsHolder.setSingleNewsRequestListener(newsRequestListener);
        }
    }

    public void setData(int i, CommItemBean commItemBean) {
        // i must be a valid index or set throws IndexOutOfBoundsException; only that one row is
        // redrawn.
        this.mList.set(i, commItemBean);
        notifyItemChanged(i);
    }
}
