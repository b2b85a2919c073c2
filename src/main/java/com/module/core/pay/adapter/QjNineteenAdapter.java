/*
 * Builds the cards of the coupon pay page from a list of CommItemBean, picking the layout and
 * holder by each bean's view type. Type QjCouponTopBean.TYPE gets a QjCouponTopItemHolder that
 * also receives the click callbacks, the lifecycle and the activity; type QjCouponNoadBean.TYPE
 * gets a plain CommItemHolder over the no-ad layout; any other type falls through to the rights
 * layout. Binding is delegated to each holder's bindData with the bean and payloads.
 * setItemCallback must run before the top card is created, since the callback is passed to its
 * holder only at creation.
 */
package com.module.core.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.pay.holder.QjCouponTopItemHolder;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBinding;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutBinding;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CouponCallbacks;

/** The coupon pay page's cards: the prices on top, the no-ad card and the rights card. */
public class QjNineteenAdapter extends RecyclerView.Adapter<CommItemHolder> {
    /**
     * Handed only to the top card's holder; the other cards never use it.
     */
    private final Lifecycle mLifecycle;
    private final Activity mActivity;
    private List<CommItemBean> mList = new ArrayList<>();
    private CouponCallbacks mCallback = null;

    public QjNineteenAdapter(Lifecycle lifecycle, Activity activity) {
        mLifecycle = lifecycle;
        mActivity = activity;
    }

    /**
     * Only affects top-card holders created after this call.
     */
    public void setItemCallback(CouponCallbacks callback) {
        mCallback = callback;
    }

    /**
     * The list is kept by reference and all cards are redrawn; the page's order of beans is the
     * order on screen.
     */
    public void replace(List<CommItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Reads each bean's own type, so a top bean yields 1 and a no-ad bean 2; a rights bean yields
     * 3 and reaches the fallback below.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Example: a list [top, no-ad, rights] produces types 1, 2, 3 and thus one top holder and
        // two plain holders.
        if (viewType == QjCouponTopBean.TYPE) {
            return new QjCouponTopItemHolder(QjItemPayCouponTopLayoutBinding.inflate(inflater, parent, false), mCallback, mLifecycle, mActivity);
        }
        if (viewType == QjCouponNoadBean.TYPE) {
            return new CommItemHolder(QjItemPayCouponNoadLayoutBinding.inflate(inflater, parent, false).getRoot());
        }
        // Fallback for every type other than 1 and 2, which includes QjCouponRightsBean's 3.
        return new CommItemHolder(QjItemPayCouponRightsLayoutBinding.inflate(inflater, parent, false).getRoot());
    }

    /**
     * Unused: RecyclerView calls the payload overload below, which is overridden.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The holder picks what to read from the bean; plain CommItemHolder cards get the bean
        // too.
        holder.bindData(mList.get(position), payloads);
    }
}
