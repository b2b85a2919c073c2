package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.dravato.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.dravato.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.dravato.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.dravato.weather.business.airquality.bean.QjAirQualityPositionBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.WeatherVideoListener;

/** The list adapter of the detail pages: each item bean gives its view type and its holder binds it. */
public class QjWeatherDetailTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** What part of a holder a partial update refreshes. */
    public enum UpdateType { HOURS_24, DAYS_15, POSITION }

    /** Which item a partial update is meant for. */
    public enum ItemType { ITEM_HOURS_24, ITEM_HEALTH, AQI_CHART }

    /** Partial updates of the day detail's 24-hour item. */
    public enum Payload { HOUR_24, HOUR_DATA }

    /** Partial updates of the day detail's index holders. */
    public enum DetailType { HOUR_24 }

    /** Whether the list's last tab is shown expanded. */
    public static class TabStatus {
        private boolean expanded;
        private boolean newsVisible;

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setNewsVisible(boolean visible) {
            this.newsVisible = visible;
        }

        public boolean isNewsVisible() {
            return newsVisible;
        }
    }

    protected final Activity mActivity;
    protected final Fragment mFragment;
    private final List<CommItemBean> mList = new ArrayList<>();
    private final TabStatus tabStatus = new TabStatus();
    private WeatherVideoListener fragmentCallback;
    private ChildRecyclerView childRecyclerView;

    public QjWeatherDetailTypeAdapter(Activity activity, Fragment fragment, List<? extends CommItemBean> list) {
        this.mActivity = activity;
        this.mFragment = fragment;
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void replace(List<? extends CommItemBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setFragmentCallback(WeatherVideoListener callback) {
        this.fragmentCallback = callback;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return childRecyclerView;
    }

    public TabStatus getCurrentTabStatus() {
        return tabStatus;
    }

    public int getPosition(Object bean) {
        return mList.indexOf(bean);
    }

    public QjAirQualityHealthBean getHealthItemBean() {
        return find(QjAirQualityHealthBean.class);
    }

    public QjAirQuality24HoursBean get24HoursItemBean() {
        return find(QjAirQuality24HoursBean.class);
    }

    public QjAirQuality15DaysAqiBean get15DaysItemBean() {
        return find(QjAirQuality15DaysAqiBean.class);
    }

    public QjAirQualityPositionBean getPositionItemBean() {
        return find(QjAirQualityPositionBean.class);
    }

    private <T> T find(Class<T> type) {
        for (CommItemBean bean : mList) {
            if (type.isInstance(bean)) {
                return type.cast(bean);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommItemHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        holder.setLastView(position == mList.size() - 1);
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
