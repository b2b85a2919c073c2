/*
 * Drives a RecyclerView over a list of CommItemBean. Each bean reports its own view type,
 * onCreateViewHolder turns that number into a specific holder, and onBindViewHolder hands the bean
 * and any payloads to the holder's bindData. The adapter remembers the latest news holder and AQI
 * holder it created so the page can reach them later, and the find helpers return the first bean
 * of a given class. The ViewType enum and its four alias interfaces supply the payload objects
 * that holders compare against. After replace the caller must notify the adapter, because nothing
 * here does.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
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
import com.dravato.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjD15WeatherIndexHolder;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15Hour24ItemHolder;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15WeatherItemHolder;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjH24WeatherIndexHolder;
import com.dravato.weather.databinding.QjLayoutItemDetail15WeatherBinding;
import com.dravato.weather.databinding.QjLayoutItemH24WeatherIndexBinding;
import com.dravato.weather.main.bean.item.QjNewsItemBean;
import com.dravato.weather.main.holder.item.QjLivingItemHolder;
import com.dravato.weather.main.holder.item.QjWeatherComNewsItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatisticCallback;
import unnamed.WeatherVideoListener;

/** The list adapter of the detail pages: each item bean gives its view type and its holder binds it. */
public class QjWeatherDetailTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /**
     * The partial updates of the detail lists' holders. The pages and holders name them by several
     * types (UpdateType, ItemType, Payload, DetailType); each is the same update.
     */
    public enum ViewType implements UpdateType, ItemType, Payload, DetailType {
        HOUR_24, HOUR_DATA, HOURS_24, DAYS_15, POSITION, HEALTH
    }

    /**
     * Every constant here is the enum value itself, so a payload compared with == against
     * UpdateType.HOURS_24 or ViewType.HOURS_24 matches the same object.
     */
    public interface UpdateType {
        ViewType HOURS_24 = ViewType.HOURS_24;
        ViewType DAYS_15 = ViewType.DAYS_15;
        ViewType POSITION = ViewType.POSITION;
    }

    /**
     * AQI_CHART is the same object as DAYS_15, and ITEM_HOURS_24 the same as HOURS_24, so a holder
     * reacting to one name also reacts to the other.
     */
    public interface ItemType {
        ViewType ITEM_HOURS_24 = ViewType.HOURS_24;
        ViewType ITEM_HEALTH = ViewType.HEALTH;
        ViewType AQI_CHART = ViewType.DAYS_15;
    }

    public interface Payload {
        ViewType HOUR_24 = ViewType.HOUR_24;
        ViewType HOUR_DATA = ViewType.HOUR_DATA;
    }

    /** The 24-hour index row's update: the page sends it as {@link Payload#HOUR_DATA} once the day's hours come. */
    public interface DetailType {
        /**
         * Unlike Payload.HOUR_24, this name resolves to HOUR_DATA, so the two HOUR_24 constants
         * are different objects.
         */
        ViewType HOUR_24 = ViewType.HOUR_DATA;
    }

    /** Whether the list's last tab is shown expanded. */
    public static class TabStatus {
        /**
         * Both flags start false and change only through their setters; the adapter just hands out
         * this one instance.
         */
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
    /**
     * Starts as an empty list, so getItemCount and getItemViewType never meet null; the
     * constructor and replace keep that rule.
     */
    private List<? extends CommItemBean> mList = new ArrayList<>();
    private final TabStatus tabStatus = new TabStatus();
    private WeatherVideoListener fragmentCallback;
    private StatisticCallback statisticCallback;
    /**
     * Set in the news case of onCreateViewHolder; if RecyclerView creates another news row, this
     * points to the newest one.
     */
    private QjWeatherComNewsItemHolder newsHolder;
    /**
     * Assigned in the AQI case (view type 13) and stays null until that row has been created.
     */
    private QjDetail15AqiItemHolder detail15AqiItemHolder;

    /**
     * The given list is kept by reference, not copied, so the caller's later changes to it show up
     * here once the adapter is notified.
     */
    public QjWeatherDetailTypeAdapter(Activity activity, Fragment fragment, List<? extends CommItemBean> list) {
        this.mActivity = activity;
        this.mFragment = fragment;
        if (list != null) {
            mList = list;
        }
    }

    public void replace(List<? extends CommItemBean> list) {
        // Swaps the data only; without a notify call from the caller, RecyclerView keeps showing
        // the old rows.
        mList = list != null ? list : new ArrayList<>();
    }

    public void setFragmentCallback(WeatherVideoListener callback) {
        this.fragmentCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        this.statisticCallback = callback;
    }

    /** Whether the news item shows its own background (the list scrolled to it). */
    public void setNewsBackground(boolean newsBackground) {
        // Before any news row exists, the call has no effect and the value is not remembered for
        // later.
        if (newsHolder != null) {
            newsHolder.setNewsBackground(newsBackground);
        }
    }

    /** The list's video banner turns with the page; this list makes no banner item, so there is none to turn. */
    public void startBanner() {
    }

    public void stopBanner() {
    }

    /** The position of the news item, or -1. */
    public int getNewsItemIndex() {
        // Linear scan that stops at the first QjNewsItemBean, so with two news beans the earlier
        // position is returned.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof QjNewsItemBean) {
                return i;
            }
        }
        return -1;
    }

    public QjDetail15AqiItemHolder getDetail15AqiItemHolder() {
        return detail15AqiItemHolder;
    }

    public QjDetail15Hour24ItemBean getDetail15Hour24ItemBean() {
        return find(QjDetail15Hour24ItemBean.class);
    }

    /** The news list at the end of the day's list (view type 7), once its row is made. */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        return newsHolder != null ? newsHolder.getRecyclerView() : null;
    }

    public TabStatus getCurrentTabStatus() {
        return tabStatus;
    }

    public int getPosition(Object bean) {
        // Uses the beans' equals; returns -1 when the bean is not in the current list.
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

    /**
     * Returns the first bean that is an instance of the class or one of its subclasses, or null.
     * For example, with a list of weather, health, health, the first health bean is returned.
     */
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
        // The bean decides its row type; a type with no case below still gets an empty row from
        // the default branch.
        return mList.get(position).getViewType();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each number must match what the matching bean returns from getViewType; types 501 and
        // 502 share the same layout binding but get different holders.
        switch (viewType) {
            case 1:
                return new QjDetail15WeatherItemHolder(QjLayoutItemDetail15WeatherBinding.inflate(inflater, parent, false));
            case 4:
                return new QjDetail15Hour24ItemHolder(inflater.inflate(com.dravato.weather.R.layout.qj_holder_detail15_hour24_item, parent, false), mFragment);
            case 501:
                return new QjH24WeatherIndexHolder(QjLayoutItemH24WeatherIndexBinding.inflate(inflater, parent, false), mFragment);
            case 502:
                return new QjD15WeatherIndexHolder(QjLayoutItemH24WeatherIndexBinding.inflate(inflater, parent, false), mFragment);
            case 13:
                // The assignment both stores the holder for getDetail15AqiItemHolder and returns
                // it.
                return detail15AqiItemHolder = new QjDetail15AqiItemHolder(inflater.inflate(com.dravato.weather.R.layout.qj_holder_detail15_aqi_item, parent, false));
            case 5:
                // The holder is given the fragment's lifecycle, so it is tied to the fragment
                // rather than to this adapter.
                return new QjLivingItemHolder(inflater.inflate(com.dravato.weather.R.layout.qj_layout_item_living, parent, false), mFragment.getLifecycle(), false, true);
            case 7:
                // The tag passed is the fragment's hashCode as text, so every news holder made for
                // the same fragment gets the same tag.
                newsHolder = new QjWeatherComNewsItemHolder(inflater.inflate(com.dravato.weather.R.layout.qjqj_item_holder_news_common, parent, false), String.valueOf(mFragment.hashCode()), mFragment);
                // The callback is copied when the holder is created; calling setFragmentCallback
                // later does not reach a news holder that already exists.
                newsHolder.setFragmentCallback(fragmentCallback);
                return newsHolder;
            default:
                // Unknown types get a bare View, so a bean with an unmapped type still takes up a
                // row instead of failing in creation.
                return new CommItemHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // A full bind goes through the payload version with an empty list, which holders treat as
        // no partial update.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Worked out again on every bind, so after the list changes a row that is no longer last
        // is told so when it is next bound.
        holder.setLastView(position == mList.size() - 1);
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Forwards attach and detach so that holders can start or stop their own work as they
        // enter and leave the screen.
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
