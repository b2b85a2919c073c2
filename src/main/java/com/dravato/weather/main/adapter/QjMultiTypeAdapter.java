/*
 * Keeps its own copy of CommItemBean items, and each item's view type picks the holder class in
 * onCreateViewHolder. Every bind gives the holder the cache flag of the last replace, whether it
 * is the last row, the item and the payloads. Three holders are remembered for the host: the
 * real-time one (type 1) when it is bound, and the news one (type 7) and the video banner one
 * (type 41) when they are created. updateItemBeanData and notifyNewsItem find a row by view type
 * through getPosition. Attach and detach events are forwarded to the holders.
 */
package com.dravato.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.dravato.weather.databinding.QjItemHome45dayWeatherNewBinding;
import com.dravato.weather.databinding.QjItemHomeSurroundingCityBinding;
import com.dravato.weather.databinding.QjItemHomeWeatherListBinding;
import com.dravato.weather.databinding.QjItemThreeDaysWeatherBinding;
import com.dravato.weather.databinding.QjLayoutItemHome15DayBinding;
import com.dravato.weather.databinding.QjLayoutItemHome24HourBinding;
import com.dravato.weather.databinding.QjLayoutItemHome3DayBinding;
import com.dravato.weather.databinding.QjLayoutItemHomeAirQualityBinding;
import com.dravato.weather.databinding.QjItemWeatherVideoBinding;
import com.dravato.weather.databinding.QjLayoutItemHomeBinding;
import com.dravato.weather.databinding.QjLayoutItemPlaceHolderHolderBinding;
import com.dravato.weather.databinding.QjLayoutItemWeatherChartBinding;
import com.dravato.weather.main.bean.item.QjHomeItemBean;
import com.dravato.weather.main.holder.QjHomeItemHolder;
import com.dravato.weather.main.holder.QjHomeThreeDaysHolder;
import com.dravato.weather.main.holder.item.QjHome15DayHolder;
import com.dravato.weather.main.holder.item.QjHome24HourHolder2;
import com.dravato.weather.main.holder.item.QjHome3DayHolder;
import com.dravato.weather.main.holder.item.QjHomeAirQualityHolder;
import com.dravato.weather.main.holder.item.QjHomeWeatherListHolder;
import com.dravato.weather.main.holder.item.QjHomeDay45ItemHolderNew;
import com.dravato.weather.main.holder.item.QjHomeVideoBannerItemHolder;
import com.dravato.weather.main.holder.item.QjHomeWeatherVideoHolder;
import com.dravato.weather.main.holder.item.QjHours24ItemHolder;
import com.dravato.weather.main.holder.item.QjLivingItemHolder;
import com.dravato.weather.main.holder.item.QjPlaceHolderHolder;
import com.dravato.weather.main.holder.item.QjSurroundingCityItemHolder;
import com.dravato.weather.main.holder.item.QjWeatherComNewsItemHolder;
import com.dravato.weather.main.holder.item.QjWeatherChartItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatisticCallback;
import unnamed.WeatherVideoListener;

/**
 * The home page's list of one city: one holder per item type (real time, 24 hours, 3 and 15 days, air quality,
 * ...). An item whose holder is not in the build yet takes a place holder row. A partial refresh passes a {@link ViewType}.
 */
public class QjMultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** What a partial refresh (notifyItemChanged with a payload) is for. */
    public enum ViewType {
        /**
         * These values travel as payloads of notifyItemChanged and reach the holder in the
         * payloads list of bindData; notifyNewsItem sends NEWS_REFRESH.
         */
        REAL_TIME, MINUTELY_RAIN, HOME_DATA, AD, AD_REFRESH, SATELLITE, ANIMATE, TOP_ITEM, ZAN, VIDEO, WEATHER_VIDEO,
        SURROUNDING, REFRESH, TEST_DATE_CHANGE_DATA, NEWS_REFRESH, NEWS_COLLAPSED, NEWS_EXPANDED
    }

    /** Whether the news part of the list is on screen. */
    public static class TabStatus {
        /**
         * False until setNewsVisible is called; the adapter hands out this one object from
         * getCurrentTabStatus.
         */
        private boolean newsVisible;

        public void setNewsVisible(boolean visible) {
            newsVisible = visible;
        }

        public boolean isNewsVisible() {
            return newsVisible;
        }
    }

    private final Activity activity;
    private final Fragment fragment;
    private final String flag;
    /**
     * The adapter's own list: the constructor and replace copy items into it, so later changes to
     * a caller's list do not reach the rows.
     */
    private final List<CommItemBean> list = new ArrayList<>();
    private final TabStatus tabStatus = new TabStatus();
    private WeatherVideoListener fragmentCallback;
    private StatisticCallback statisticCallback;
    /**
     * Set on every bind of a type 1 row, so it holds the holder bound last; onDestroy clears it.
     */
    private CommItemHolder homeItemHolder;
    /**
     * Flag of the most recent replace call, passed to every holder on every bind, including
     * rebinds caused by updateItemBeanData.
     */
    private boolean cacheData;
    /**
     * Set when a type 7 row is created and kept across later binds.
     */
    private QjWeatherComNewsItemHolder newsHolder;
    private QjHomeVideoBannerItemHolder videoBannerHolder;

    /**
     * A null list leaves the adapter empty until replace is called.
     */
    public QjMultiTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> list, String flag) {
        this.activity = activity;
        this.fragment = fragment;
        this.flag = flag;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void setFragmentCallback(WeatherVideoListener callback) {
        this.fragmentCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        this.statisticCallback = callback;
    }

    /** Shows a new list (from the cache or the server). */
    public void replace(List<CommItemBean> data, boolean isCache) {
        // Stored before notifyDataSetChanged, so the rebinds it triggers already read the new
        // flag.
        cacheData = isCache;
        list.clear();
        if (data != null) {
            for (CommItemBean item : data) {
                // Null entries are skipped, so every position holds an item whose view type can be
                // read.
                if (item != null) {
                    list.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** Puts a newer item in place of the one of its type. */
    public void updateItemBeanData(CommItemBean bean) {
        if (bean == null) {
            return;
        }
        // Only an existing row is replaced; nothing is inserted. For example, a bean of type 406
        // with a 406 item at position 3 replaces list[3] and rebinds row 3 with no payload. A type
        // absent from the list leaves the list and rows unchanged.
        int position = getPosition(bean.getViewType());
        if (position >= 0) {
            list.set(position, bean);
            notifyItemChanged(position);
        }
    }

    /** The position of the first item of this view type, or -1. */
    public int getPosition(int viewType) {
        // Linear scan that returns the first match, so with duplicate view types only the earliest
        // row is found.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getViewType() == viewType) {
                return i;
            }
        }
        return -1;
    }

    public QjHomeItemBean getHomeItemBean() {
        // Matches by class rather than by view type, returning the first QjHomeItemBean in list
        // order, or null.
        for (CommItemBean item : list) {
            if (item instanceof QjHomeItemBean) {
                return (QjHomeItemBean) item;
            }
        }
        return null;
    }

    /** The holder of the real-time card (view type 1) once it is bound. */
    @SuppressWarnings("unchecked")
    public <H extends CommItemHolder> H getHomeItemHolder() {
        // Unchecked cast: asking for the wrong H throws a ClassCastException at the caller's
        // assignment. The value is null before a type 1 row is bound and after onDestroy.
        return (H) homeItemHolder;
    }

    public TabStatus getCurrentTabStatus() {
        return tabStatus;
    }

    /** The news list at the end of the page (view type 7), once its row is made. */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Null until onCreateViewHolder has made a type 7 row.
        return newsHolder != null ? newsHolder.getRecyclerView() : null;
    }

    public void setNewsBackground(boolean news) {
        if (newsHolder != null) {
            newsHolder.setNewsBackground(news);
        }
    }

    public void notifyNewsItem() {
        // Type 7 is the news row made in onCreateViewHolder; the NEWS_REFRESH payload makes the
        // rebind a partial one for that holder.
        int position = getPosition(7);
        if (position >= 0) {
            notifyItemChanged(position, ViewType.NEWS_REFRESH);
        }
    }

    /**
     * Has no effect until a type 41 row has been created.
     */
    public void startBanner(String areaCode) {
        if (videoBannerHolder != null) {
            videoBannerHolder.startBanner();
        }
    }

    public void stopBanner(String areaCode) {
        if (videoBannerHolder != null) {
            videoBannerHolder.stopBanner();
        }
    }

    public void onDestroy() {
        // After this, getHomeItemHolder returns null until a type 1 row is bound again.
        homeItemHolder = null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item itself supplies its view type, and the same number chooses the holder in
        // onCreateViewHolder.
        return list.get(position).getViewType();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each case number is a view type returned by a bean: for example QjHomeDay45ItemBeanNew
        // returns 406, QjWeatherChartHolderBean 407, QjHomeWeatherListBean 408 and
        // QjHomeSurroundingBean 22.
        switch (viewType) {
            case 1:
                return new QjHomeItemHolder(QjLayoutItemHomeBinding.inflate(inflater, parent, false), fragment, fragmentCallback);
            case 15:
                return new QjHomeThreeDaysHolder(QjItemThreeDaysWeatherBinding.inflate(inflater, parent, false));
            case 401:
                return new QjHome24HourHolder2(QjLayoutItemHome24HourBinding.inflate(inflater, parent, false), fragment, fragmentCallback);
            case 402:
                return new QjHome3DayHolder(QjLayoutItemHome3DayBinding.inflate(inflater, parent, false), fragment, fragmentCallback);
            case 403:
                return new QjHome15DayHolder(QjLayoutItemHome15DayBinding.inflate(inflater, parent, false), fragment, fragmentCallback);
            case 404:
                return new QjHomeAirQualityHolder(QjLayoutItemHomeAirQualityBinding.inflate(inflater, parent, false), fragment, fragmentCallback);
            case 408:
                return new QjHomeWeatherListHolder(QjItemHomeWeatherListBinding.inflate(inflater, parent, false));
            case 4:
                return new QjHomeWeatherVideoHolder(QjItemWeatherVideoBinding.inflate(inflater, parent, false));
            case 3:
                return new QjHours24ItemHolder(inflater.inflate(com.dravato.weather.R.layout.qj_item_hours24_holder, parent, false), fragment, fragmentCallback);
            case 5:
                // The living row is tied to the fragment's lifecycle, so type 5 needs a non-null
                // fragment.
                return new QjLivingItemHolder(inflater.inflate(com.dravato.weather.R.layout.qj_layout_item_living, parent, false), fragment.getLifecycle(), false, false);
            case 41:
                QjHomeVideoBannerItemHolder videoBanner = new QjHomeVideoBannerItemHolder(inflater.inflate(com.dravato.weather.R.layout.qj_holder_home_video_banner, parent, false));
                videoBanner.setFragmentCallback(fragmentCallback);
                // The assignment's value is the new holder, so the field is stored and the holder
                // returned in one step.
                return videoBannerHolder = videoBanner;
            case 7:
                // Each created news row replaces the stored reference, which therefore always
                // points to the newest one.
                newsHolder = new QjWeatherComNewsItemHolder(inflater.inflate(com.dravato.weather.R.layout.qjqj_item_holder_news_common, parent, false), flag, fragment);
                newsHolder.setFragmentCallback(fragmentCallback);
                return newsHolder;
            case 22:
                return new QjSurroundingCityItemHolder(QjItemHomeSurroundingCityBinding.inflate(inflater, parent, false));
            case 407:
                return new QjWeatherChartItemHolder(QjLayoutItemWeatherChartBinding.inflate(inflater, parent, false), fragment);
            case 406:
                return new QjHomeDay45ItemHolderNew(QjItemHome45dayWeatherNewBinding.inflate(inflater, parent, false), fragment);
            default:
                return new QjPlaceHolderHolder(QjLayoutItemPlaceHolderHolderBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // A bind without payloads goes through the payload version with an empty list, so both
        // cases share one path.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Recorded on every bind, so a recycled or rebound real-time row updates the stored
        // holder.
        if (getItemViewType(position) == 1) {
            homeItemHolder = holder;
        }
        // Both flags are set before bindData so the holder can read them while binding.
        holder.setIsCacheData(cacheData);
        // True only for the final position: with 5 items, only position 4 gets true.
        holder.setLastView(position == list.size() - 1);
        holder.bindData(list.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        // Forwards the attach event so the holder can react when its row comes on screen.
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        // Forwards the detach event to the holder when its row leaves the window.
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
