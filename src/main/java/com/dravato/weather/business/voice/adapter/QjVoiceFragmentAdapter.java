/*
 * RecyclerView adapter that picks a holder for each row from its bean's view type: ad holders, yyw
 * holders, a today video holder for type 66, a 45-day video holder for type 68, or a bare TextView
 * holder for anything else. It keeps the last created today and 45-day holders so callers can
 * reach them through the getters. It hands those holders the callback given to
 * setFragmentCallback, so that setter has to run before they are created. Rows are bound only in
 * the payload overload of onBindViewHolder, which passes the bean and payloads to the holder's
 * bindData.
 */
package com.dravato.weather.business.voice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.holder.CommItemYywHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.dravato.weather.R;
import com.dravato.weather.main.holder.item.QjVideo45DayItemHolder;
import com.dravato.weather.main.holder.item.QjVideoTodayItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatisticCallback;
import unnamed.Logger2;
import unnamed.WeatherVideoListener;
import unnamed.StringDecoder;

public class QjVoiceFragmentAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Activity mContext;
    /**
     * The constructor replaces this empty list. Through the wildcard it can hold any CommItemBean
     * subtype but can only be read here.
     */
    private List<? extends CommItemBean> mList = new ArrayList<>();
    public Fragment mFragment;
    private QjVideoTodayItemHolder mVideoTodayHolder;
    private QjVideo45DayItemHolder mVideo45DayHolder;
    /**
     * Captured once at construction and given to ad holders; yyw holders read the fragment's
     * lifecycle afresh instead.
     */
    public Lifecycle mLifecycle;
    private WeatherVideoListener mCallback;
    private StatisticCallback mStatisticCallback;//统计回调


    public QjVoiceFragmentAdapter(Activity context, Fragment fragment, List<? extends CommItemBean> list) {
        mContext = context;
        mFragment = fragment;
        mList = list;
        // The fragment must be non-null, because its lifecycle is read right away.
        mLifecycle = fragment.getLifecycle();
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position returns type 0 without reading the list.
        if (position < 0) {
            return 0;
        }

        // The position itself is the fallback type when the list is null or empty or the bean is
        // null. For example, a null bean at position 3 yields type 3, which gets a real holder
        // only if it matches one of the types onCreateViewHolder checks.
        int viewType = position;

        if (mList != null && mList.size() > 0) {
            CommItemBean itemBean = mList.get(position);
            if (itemBean == null) {
                return viewType;
            }
            viewType = itemBean.getViewType();
        }
        return viewType;
    }

    /**
     * 获取item的位置
     */
    public int getPosition(CommItemBean itemBean) {
        // Uses equals and returns the first matching index, or -1 when the bean is absent.
        return mList.indexOf(itemBean);
    }

    public QjVideo45DayItemHolder getVideo45DayHolder() {
        return mVideo45DayHolder;
    }

    public QjVideoTodayItemHolder getVideoTodayHolder() {
        return mVideoTodayHolder;
    }

    public void replace(List<CommItemBean> datas) {
        // Keeps the caller's list itself, not a copy, and then redraws every row.
        mList = datas;
        notifyDataSetChanged();
    }

    public void setFragmentCallback(WeatherVideoListener callback) {
        // Holders copy the callback only when they are created, so one set later does not reach
        // existing holders.
        this.mCallback = callback;
    }

    /**
     * 统计回调
     */
    public void setStatisticCallback(StatisticCallback callback) {
        this.mStatisticCallback = callback;
    }

    /**
     * Returns the first index whose bean has this type, or -1 when the list is null, empty or has
     * no match. For example, with types [66, 68, 66] and viewType 66 it returns 0.
     */
    public int getPosition(int viewType) {
        int position = -1;
        if (mList == null || mList.isEmpty()) {
            return position;
        }
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getViewType() == viewType) {
                return i;
            }
        }
        return position;
    }

    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder;
        View view;
        if (viewType == CommItemADBean.TYPE_AD_FIRST
                || viewType == CommItemADBean.TYPE_AD_SECOND
                || viewType == CommItemADBean.TYPE_AD_THIRD) {//广告流
            // Inflated with a null root, so the layout's own root params are not resolved against
            // the parent, unlike the branches below.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_holder_ad_layout, null, false);
            holder = new CommItemAdHolder(view, mLifecycle);
        } else if (viewType == CommItemADBean.TYPE_YYW_FIRST
                || viewType == CommItemADBean.TYPE_YYW_SECOND
                || viewType == CommItemADBean.TYPE_YYW_THIRD
                || viewType == CommItemADBean.TYPE_YYW_FOURTH
                || viewType == CommItemADBean.TYPE_YYW_FIFTH) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_holder_yyw, parent, false);
            holder = new CommItemYywHolder(view, mFragment.getLifecycle(), mStatisticCallback);
        } else if (viewType == 66) {//今日详情
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_main_today_child_item_holder_layout, parent, false);
            // Overwritten each time a type-66 holder is created, so the getter returns the most
            // recent one.
            mVideoTodayHolder = new QjVideoTodayItemHolder(view, mFragment);
            mVideoTodayHolder.setFragmentCallback(mCallback);
            holder = mVideoTodayHolder;
        } else if (viewType == 68) {//45日预测
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_main_45day_item_holder_layout, parent, false);
            mVideo45DayHolder = new QjVideo45DayItemHolder(view, mFragment);
            mVideo45DayHolder.setFragmentCallback(mCallback);
            holder = mVideo45DayHolder;
        } else {//其他ui类型
            // An empty TextView gives unknown types a holder that shows nothing.
            holder = new CommItemHolder<>(new TextView(parent.getContext()));
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, which is empty
        // here.
        super.onBindViewHolder(holder, position, payloads);
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        // An empty list leaves the holder unbound.
        if (mList.isEmpty()) {
            return;
        }
        CommItemBean itemBean = mList.get(position);
        // Passing the payloads through lets the holder tell a partial update from a full bind.
        holder.bindData(itemBean, payloads);
    }
}
