/*
 * Renders a row of day cells above a day-by-day detail pager. The D45WeatherX days are padded at
 * the front with null placeholders so that the first real day lands in its weekday column, counted
 * from Monday. Each real cell shows the weather, a festival, solar-term or calendar text, and a
 * relative day label. Tapping a real cell moves the ViewPager2 to the page found by subtracting
 * the padding count. Festival text is loaded asynchronously through LunarLoader and memoised by
 * timestamp in the DataHelper cache, which binding checks first. All binding happens in the
 * payload overload of onBindViewHolder.
 */
package com.dravato.weather.business.weatherdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.fortyfivedays.mvp.entity.QjFestivalBean;
import com.dravato.weather.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DataHelper;
import unnamed.DateFormatter;
import unnamed.LoadCallback;
import unnamed.LunarLoader;
import unnamed.StringDecoder;

public class QjWeatherTopAdapter extends RecyclerView.Adapter<QjWeatherTopAdapter.DayViewHolder> {

    /**
     * One static formatter whose pattern comes from StringDecoder; every adapter instance shares
     * it.
     */
    private static final SimpleDateFormat DD_FORMAT = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}),  Locale.getDefault());

    private final Context mContext;
    /**
     * Holds startEmptyViewCount leading nulls followed by the real days, so indexes here are
     * adapter positions, not pager pages.
     */
    private final List<D45WeatherX> mList = new ArrayList<>();
    private final ViewPager2 viewPager;
    /**
     * When true, real cells more than four days past the padding show the ad image in place of the
     * weather text.
     */
    private boolean mIsAdMock;
    private int startEmptyViewCount = 0;
    private DataHelper dataHelper;

    public QjWeatherTopAdapter(Context context, List<D45WeatherX> list, ViewPager2 viewPager, boolean isAdMock) {
        this.mContext = context;
        this.viewPager = viewPager;
        this.mIsAdMock = isAdMock;
        addData(list);

        // Set after addData, which does not need it; the cache is first read on bind.
        dataHelper = DataHelper.Companion.getInstance();
    }

    private void addData(List<D45WeatherX> list) {
        // Cleared first so that replaceData rebuilds the list instead of appending to it.
        mList.clear();
        startEmptyViewCount = getStartEmptyViewCount(list);
        for (int i = 0; i < startEmptyViewCount; i++) {
            mList.add(null);
        }
        // The real days follow the placeholders in the order given.
        mList.addAll(list);
    }

    /**
     * Today, yesterday, tomorrow and the day after each return a fixed label; isSimpleMode only
     * decides the format for every other date.
     */
    private String getDayInfo(Date date, boolean isSimpleMode) {
        if (DateFormatter.isSameDay(date, DateFormatter.getToday())) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (DateFormatter.isSameDay(date, DateFormatter.getYesterday())) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (DateFormatter.isSameDay(date, DateFormatter.getTomorrow())) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (DateFormatter.isSameDay(date, DateFormatter.getDayAfterTomorrow())) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});

        } else {
            return isSimpleMode ? DateFormatter.formatDay(date) : getDdByDate(date);
        }
    }

    public static String getDdByDate(Date date) {
        return DD_FORMAT.format(date);
    }

    /**
     * Counts Monday-based padding from the first day only; an empty list, or a null first entry,
     * gives 0.
     */
    private int getStartEmptyViewCount(List<D45WeatherX> list) {
        int mondayIndex = 0;
        if (list != null && !list.isEmpty()) {
            D45WeatherX fifteenDayEntity = list.get(0);
            if (fifteenDayEntity != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(fifteenDayEntity.getCurDate());
                // Calendar.MONDAY is 2, so Monday maps to 0 and Sunday to -1.
                int index = c.get(Calendar.DAY_OF_WEEK) - 2;
                // 第一天是周日的情况
                mondayIndex = (index + 7) % 7;
                if (mondayIndex < 0) {
                    mondayIndex = 0;
                }
            }
        }
        return mondayIndex;
    }

    /**
     * Fills calendarText when the festival lookup answers, and caches the shown text under
     * dateTime so that later binds skip the lookup; an exception thrown while starting the load is
     * only printed.
     */
    private void setCalendarText(final long dateTime,final TextView calendarText,final String calendar){
        try {
            LunarLoader.Companion.loadFestival(mContext, new Date(dateTime), new LoadCallback<QjFestivalBean>() {
                @Override
                public void onSuccess(@Nullable QjFestivalBean data) {
                    String festivalName = null;
                    if (data != null) {
                        // A traditional festival name wins over a solar term; if neither is
                        // present, the date text passed in is used.
                        if (!TextUtils.isEmpty(data.getChuantong())) {
                            festivalName = data.getChuantong();
                        } else if (!TextUtils.isEmpty(data.getSolarTerm24())) {
                            festivalName = data.getSolarTerm24();
                        }
                    }

                    // Both branches write to the cache, so a day with no festival is not looked up
                    // again.
                    if (!TextUtils.isEmpty(festivalName)) {
                        calendarText.setText(festivalName);

                        dataHelper.getCache().put(dateTime,festivalName);
                    } else {
                        calendarText.setText(calendar);

                        dataHelper.getCache().put(dateTime,calendar);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * Recomputes the padding from the new first day before redrawing.
     */
    public void replaceData(List<D45WeatherX> list) {
        addData(list);
        notifyDataSetChanged();

    }

    public void setAdMock(boolean isAdMock) {
        mIsAdMock = isAdMock;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_weather_detail_top, parent, false);
        DayViewHolder dayViewHolder = new DayViewHolder(view);

        return dayViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, final int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (mList.isEmpty()) {
            return;
        }

        // A null entry is a padding placeholder.
        final D45WeatherX fifteenDayEntity = mList.get(position);
        if (fifteenDayEntity != null) {  //有天气数据走这里

            // Selection state is copied to the container and to each text view so that their
            // selected styling follows the entity's flag.
            holder.container.setSelected(fifteenDayEntity.getSelected());
            holder.weatherText.setSelected(fifteenDayEntity.getSelected());
            holder.calendarText.setSelected(fifteenDayEntity.getSelected());
            holder.dayInfoText.setSelected(fifteenDayEntity.getSelected());

            Date curDate = fifteenDayEntity.getCurDate();
            try {
                //天气状况
                holder.weatherText.setText(fifteenDayEntity.getWeatherAllStatus());

                //阳历、节日名
                if (dataHelper.getCache().containsKey(fifteenDayEntity.getDate())){

                    // Cached entries are keyed by the day's timestamp from getDate(), the same key
                    // setCalendarText writes.
                    holder.calendarText.setText((CharSequence) dataHelper.getCache().get(fifteenDayEntity.getDate()));
                }else {

                    // On a cache miss, the calendar-format date description is passed as the
                    // fallback for days with no festival.
                    setCalendarText(fifteenDayEntity.getDate(),holder.calendarText,fifteenDayEntity.getDateDesc(D45WeatherX.Companion.getTYPE_DATE_FORMAT_CALENDAR()));
                }


                  //日期说明
                holder.dayInfoText.setText(getDayInfo(curDate, true));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // 设置点击事件
            holder.itemView.setClickable(true);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);

                    // position is captured at bind time; with a padding of 3, tapping position 5
                    // opens page 2.
                    int realPosition = position - startEmptyViewCount;
                    // The range check uses the pager's own page count, so cells beyond the pages
                    // it holds do nothing.
                    if (realPosition >= 0 && realPosition < viewPager.getAdapter().getItemCount()) {
                        viewPager.setCurrentItem(realPosition, false);

                        Date curDate = mList.get(position).getCurDate();
                        // The statistic records the adapter position, padding included, not the
                        // page index.
                        QjStatisticHelper.dateClick(position + "", DateFormatter.formatDate(curDate));
                    }
                }
            });

            // The real-day index must be greater than 4, so the ad starts at the sixth real day.
            if (mIsAdMock && position - startEmptyViewCount > 4) {
                holder.weatherText.setVisibility(View.GONE);
                holder.adImage.setVisibility(View.VISIBLE);
            } else {
                holder.weatherText.setVisibility(View.VISIBLE);
                holder.adImage.setVisibility(View.GONE);
            }

        } else {  //占位的空白项走这里
            // Recycled holders may come from real cells, so the texts and selection states are
            // reset explicitly.
            holder.weatherText.setText("");
            holder.calendarText.setText("");
            holder.dayInfoText.setText("");

            holder.container.setSelected(false);
            holder.weatherText.setSelected(false);
            holder.calendarText.setSelected(false);
            holder.dayInfoText.setSelected(false);

            // 取消点击事件
            holder.itemView.setClickable(false);


            // Hides the ad image that a recycled real cell might have shown.
            holder.adImage.setVisibility(View.GONE);
        }

    }

    /**
     * Intentionally empty; binding lives in the payload overload above.
     */
    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public TextView calendarText;
        public TextView dayInfoText;

        public TextView weatherText;

        public ImageView adImage;


        public LinearLayout container;

        /**
         * Looks up each child view once per holder so that binding does not search the layout
         * again.
         */
        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            calendarText = itemView.findViewById(R.id.tv_15_day_calendar);
            dayInfoText = itemView.findViewById(R.id.tv_15_day_day_info);
            weatherText = itemView.findViewById(R.id.tv_15_day_weather_info);

            adImage = itemView.findViewById(R.id.iv_15_day_ad);
            container = itemView.findViewById(R.id.ll_item_container);
        }
    }
}
