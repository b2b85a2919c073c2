/*
 * Shows a horizontally scrolling row of daily air quality cells above a line chart of rounded AQI
 * values. bindData either binds everything or, when it gets payloads, redraws only on an AQI_CHART
 * payload. Both paths go through setAirFifteenDayChart, and then the text ad is loaded on the
 * first bind or when the item's refresh flag is set. setAirFifteenDayChart keeps the cell width
 * and total row width in fields. It rebuilds the cell and click-overlay children only when their
 * count differs from the day count and otherwise reuses them by index. It also writes weekday text
 * back into the passed beans.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.dravato.weather.business.airquality.bean.QjDayAqiBean;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.dravato.weather.widget.QjFontTextView;
import com.dravato.weather.widget.chart.QjSingleLineChartView;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import java.util.Date;
import java.util.List;

import unnamed.ContextInitializer;
import unnamed.Logger2;
import unnamed.TextChainAdHelper;
import unnamed.ListUtils;
import unnamed.StringDecoder;
import unnamed.DateFormatter;
import unnamed.WeatherUtils;
import unnamed.DensityUtils3;

/**
 * 描述：空气15天预报
 */
public class QjAirQuality15DayAqiHolder extends CommItemHolder<QjAirQuality15DaysAqiBean> {


    @BindView(R.id.airFifteenDayChart)
    public QjSingleLineChartView airFifteenDayChart;
    @BindView(R.id.fifteen_forecast_item)
    public HorizontalScrollView fifteenForecastItem;
    @BindView(R.id.ll_fifteen)
    public LinearLayout llFifteen;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_fifteen_click_view)
    public LinearLayout llFifteenClickView;
    /**
     * Width of one day cell in pixels: the screen width minus an 8dp margin on each side, divided
     * by 5, so five cells fit on screen. It is only recomputed when the children are rebuilt.
     */
    private int mAirFifteenWith;
    /**
     * Cell width times the day count. It sizes both the day row and the chart so the chart's
     * points line up with the cells.
     */
    private int totalWidth;
    /**
     * Opacity for today and later days. Earlier days use beforeAlpha below.
     */
    private final float alpha = 1.0F;
    private final float beforeAlpha = 0.4F;

    @BindView(R.id.flTextlineAd)
    public FrameLayout flTextlineAd;

    @BindView(R.id.tvModelTitle)
    public TextView tvModelTitle;

    /**
     * True from the constructor until the first bindData has loaded the text ad.
     */
    private boolean isFirstLoad;//第一次加载ad
    private final TextChainAdHelper textChainAdCommonHelper;

    public QjAirQuality15DayAqiHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        textChainAdCommonHelper = new TextChainAdHelper();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFirstLoad = true;

    }

    /**
     * Gives the overlay view for day i a click listener that passes the click to Tracker.
     */
    private void fifteenItemClick(View view, int i) {
        view.setOnClickListener(view1 -> {
            Tracker.onClick(view1);
        });
    }

    /**
     * Hides the whole module unless there are at least 5 entries and haveAqiValue is true.
     */
    private void setAirFifteenDayChart(List<QjDayAqiBean> dayEntities, boolean haveAqiValue) {
        // 15天预报至少包含5天有效数据，否则整个模块隐藏
        if (ListUtils.isEmpty(dayEntities)) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        if (dayEntities.size() < 5) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // There is no return after hiding here, so the cells and chart are still filled while the
        // module is invisible.
        if (haveAqiValue) {
            llFifteen.setVisibility(View.VISIBLE);
        } else {
            llFifteen.setVisibility(View.GONE);
        }
        // Every bind scrolls the row back to the first day.
        fifteenForecastItem.scrollTo(0, 0);
        // Rebuilds only when the day count changes. For example, a 1080px screen where 8dp is 24px
        // gives (1080 - 48) / 5 = 206px per cell, and 15 days give a 3090px row that is 143dp
        // tall.
        if (llFifteenDayWeather.getChildCount() != dayEntities.size()) {
            llFifteenDayWeather.removeAllViews();
            llFifteenClickView.removeAllViews();
            int margin = DensityUtils3.dpToPx(mContext, 8);
            int windowWidth = DensityUtils3.getScreenWidth(QjMainApp.getContext()) - margin * 2;
            mAirFifteenWith = windowWidth / 5;
            totalWidth = mAirFifteenWith * dayEntities.size();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(totalWidth, DensityUtils3.dpToPx(QjMainApp.getContext(), 143));
            llFifteenDayWeather.setLayoutParams(layoutParams);
        }
        int[] temps = new int[dayEntities.size()];
        Date today = DateFormatter.getToday();
        // Stays 0 if no entry's date is today. In that case no cell is dimmed and the first cell
        // gets the today background.
        int indexOfToady = 0;
        for (QjDayAqiBean dayEntity : dayEntities) {
            if (dayEntity == null) {
                continue;
            }

            // The date value is turned into a string before parsing. Each non-null entry gets its
            // weekday text from the parsed date.
            Date date = DateFormatter.parseDate(dayEntity.getDate() + "");

            dayEntity.setWeekDay(DateFormatter.getWeekDayText(date));

            if (DateFormatter.isSameDay(date, today)) {
                // indexOf finds the first equal element. If several entries match today, the one
                // found last in the loop wins.
                indexOfToady = dayEntities.indexOf(dayEntity);
            }
        }
        // Replaces the weekday text of the day before today, today, the next day and the day after
        // that with fixed labels, checking bounds for each. If an exception occurs it is printed
        // and the remaining labels keep their computed weekday.
        if (indexOfToady < dayEntities.size()) {
            try {
                int indexOfYesterday = indexOfToady - 1;
                if (indexOfYesterday < 0 || indexOfYesterday >= dayEntities.size()) {
                } else {
                    dayEntities.get(indexOfToady - 1).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (indexOfToady < dayEntities.size()) {
                    dayEntities.get(indexOfToady).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                int indexOfTomorrow = indexOfToady + 1;
                if (indexOfTomorrow < dayEntities.size()) {
                    dayEntities.get(indexOfTomorrow).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                int indexOfQianTian = indexOfToady + 2;
                if (indexOfQianTian < dayEntities.size()) {
                    dayEntities.get(indexOfQianTian).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns false, so the touch is never consumed and the scroll view still scrolls.
        fifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    event.getX();
                }
                return false;
            }
        });
        int size = dayEntities.size();
        for (int i = 0; i < size; i++) {
            QjDayAqiBean dayEntity = dayEntities.get(i);
            View fifteenItemView = null;
            View fifteenClickView = null;
            // Reuses existing children at index i. Otherwise it appends a new cell of width
            // mAirFifteenWith and a 170dp overlay view, so both containers stay index-aligned with
            // the day list.
            if (llFifteenDayWeather.getChildCount() > i) {
                fifteenItemView = llFifteenDayWeather.getChildAt(i);
                fifteenClickView = llFifteenClickView.getChildAt(i);
            } else {
                // Inflated without a parent, so the layout params given to addView decide the cell
                // size.
                fifteenItemView = LayoutInflater.from(QjMainApp.getContext()).inflate(R.layout.item_air_quality_ninety_days, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mAirFifteenWith, ViewGroup.LayoutParams.MATCH_PARENT);
                llFifteenDayWeather.addView(fifteenItemView, layoutParams);
                fifteenClickView = new View(QjMainApp.getContext());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(mAirFifteenWith, DensityUtils3.dpToPx(QjMainApp.getContext(), 170), 1);
                llFifteenClickView.addView(fifteenClickView, layoutParams1);

            }
            TextView tv_day = fifteenItemView.findViewById(R.id.tv_day);
            QjRadiusTextView tvAirGradeLabel = fifteenItemView.findViewById(R.id.tvAirGradeLabel);
            tvAirGradeLabel.setAirQualityGrade(dayEntity.getAirAqi());
            if (!TextUtils.isEmpty(dayEntity.getWeekDay())) {
                // If the weekday text contains a given substring, that substring is swapped before
                // display. An empty weekday shows a fixed text instead.
                String replace = dayEntity.getWeekDay().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? dayEntity.getWeekDay().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : dayEntity.getWeekDay();
                tv_day.setText(replace);
            } else {
                tv_day.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Days before today are dimmed to 0.4. For example, with today at index 1, only cell 0
            // is dimmed.
            if (i < indexOfToady) {
                fifteenItemView.setAlpha(beforeAlpha);
            } else {
                fifteenItemView.setAlpha(alpha);
            }
            QjFontTextView tv_md = fifteenItemView.findViewById(R.id.tv_md);
            tv_md.setText(dayEntity.getMMDD());
            TextView tv_air_aqi = fifteenItemView.findViewById(R.id.tv_air_aqi);

            tv_air_aqi.setText(WeatherUtils.getAqiValueText(Double.valueOf(dayEntity.getAirAqi())));

            // Only today's cell gets the highlight background.
            if (dayEntities.indexOf(dayEntity) == indexOfToady) {
                fifteenItemView.setBackgroundResource(R.drawable.shape_forty_day_item);
            }
            ContextInitializer.applyFont(tv_air_aqi, ContextInitializer.FontStyle.Regular);
            // Each rounded AQI value goes into temps at the entry's list position, which gives the
            // chart its y values in day order.
            temps[dayEntities.indexOf(dayEntity)] = WeatherUtils.roundAqi(dayEntity.getAirAqi());
            fifteenItemClick(fifteenClickView, i);
        }
        // Point colors are derived from the same rounded values, so each point is colored by its
        // own AQI.
        int[] pointColors = WeatherUtils.fillWithDefault(temps);
        // The chart width is set to totalWidth. requestLayout applies the new width and invalidate
        // redraws the line.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) airFifteenDayChart.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = totalWidth;
        }
        airFifteenDayChart.setTempDay(temps);
        airFifteenDayChart.setmPointColorDay(pointColors);
        airFifteenDayChart.requestLayout();
        airFifteenDayChart.invalidate();
    }

    /**
     * A null item is ignored.
     */
    @Override
    public void bindData(QjAirQuality15DaysAqiBean item, List<Object> payloads) {

        if (item == null) {
            return;
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<QjDayAqiBean> dayAqiBeanList = item.dayAqiBeanList;
        // With no payloads the chart is fully rebuilt. Otherwise every payload is cast to
        // ItemType, and the first AQI_CHART payload triggers one redraw, after which the loop
        // breaks.
        if (payloads == null || payloads.isEmpty()) {
            setAirFifteenDayChart(dayAqiBeanList, item.mHaveQualityValue);
        } else {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.ItemType itemType = (QjWeatherDetailTypeAdapter.ItemType) payloads.get(i);
                if (null == itemType) {

                } else {
                    if (itemType == QjWeatherDetailTypeAdapter.ItemType.AQI_CHART) {
                        //重绘15天空气折线
                        setAirFifteenDayChart(dayAqiBeanList, item.mHaveQualityValue);
                        break;
                    }
                }
            }
        }

        // The ad loads at most once per holder unless the item requests a refresh. Clearing
        // item.refresh stops the next bind of the same item from loading it again.
        if(isFirstLoad || item.refresh){
            loadTextChainAd();
            isFirstLoad = false;
            item.refresh = false;
        }
    }

    public void loadTextChainAd() {
    }
}
