/*
 * Binds a weather card that shows up to seven days of forecast: a row of day columns, a day and
 * night temperature line chart, a rain text and the highest and lowest temperatures with their
 * dates. bindData copies at most the first seven entries into mDays16Entitys, then initView sizes
 * the root, draws the chart and fills the summary texts from that same list. The chart step either
 * rebinds the existing day columns in place or rebuilds them through refreshData, which takes
 * views cached per areaCode or inflates them asynchronously. setData fills each column, and the
 * min and max arrays filled during binding are passed to the chart. The today field is set before
 * any column is bound and decides which columns are dimmed.
 */
package com.dravato.weather.day16;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.dravato.weather.R;
import com.dravato.weather.business.widget.QjDoubleLineChartView;
import com.dravato.weather.business.widget.QjHomeDashHorizontalScrollView;
import com.dravato.weather.main.bean.item.QjDays45ItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImageLoader;
import unnamed.GuidePopupWindow;
import unnamed.DimenUtils;
import unnamed.StringDecoder;
import unnamed.ViewCacheManager;
import unnamed.DateFormatter;
import unnamed.StringUtils;
import unnamed.WeekUtils;
import unnamed.DensityUtils3;
import unnamed.ClickThrottle;

/**
 * ButterKnife fills the bound fields only in the Activity constructor; every drawing method below
 * dereferences them.
 */
public class QjDays16ItemHolder extends CommItemHolder<QjDays45ItemBean> implements View.OnClickListener {
    @BindView(R.id.home_fifteen_root)
    public LinearLayout homeFifteenRoot;
    @BindView(R.id.tv_fifteen_title)
    public TextView tvFifteenTitle;
    @BindView(R.id.fifteen_day_temp_chart)
    public QjDoubleLineChartView fifteenDayTempChart;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.chick_contain)
    public LinearLayout chickContain;
    @BindView(R.id.dhsv_fifteen_forecast_item)
    public QjHomeDashHorizontalScrollView dhsvFifteenForecastItem;
    @BindView(R.id.lly_bottom)
    public LinearLayout llyBottom;
    @BindView(R.id.text_jy)
    public TextView textJy;
    @BindView(R.id.tv_max_wd)
    public TextView tvMaxWd;
    @BindView(R.id.tv_min_wd)
    public TextView tvMinWd;
    /**
     * Holds at most seven entries and is cleared and refilled on each full bind; the chart, the
     * column binding and both temperature summaries all read this list.
     */
    private final List<D45WeatherX> mDays16Entitys = new ArrayList<>();

    /**
     * Indexed by day position and sized to the drawn list in drawFifteenDayWeatherChart; they are
     * written while columns are bound and then passed to the chart.
     */
    private int[] min;
    private int[] max;
    /**
     * Position of the entry dated today, or 1 when no entry matches; setData compares each column
     * position against it.
     */
    public int today;
    /**
     * Overwritten by setData for every column; windLevel is used only as the alpha of the week
     * text.
     */
    public float alpha;
    public float windLevel;

    /**
     * Key under which ViewCacheManager holds prebuilt day views for this area.
     */
    private String areaCode;

    private GuidePopupWindow mGuidePopupWindow;

    public QjDays16ItemHolder(@NonNull View itemView, Activity mContext) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The popup takes the activity as its context, so it is created only in this constructor.
        mGuidePopupWindow = new GuidePopupWindow(mContext, 1);
    }

    public QjDays16ItemHolder(@NonNull View itemView, Fragment mContext) {
        super(itemView, mContext);
    }

    @Override
    public void bindData(QjDays45ItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }
        // A non-empty payload list means a partial update, which is ignored, as is an empty
        // forecast; in both cases the card keeps whatever it showed before.
        if (data.day45List == null || data.day45List.isEmpty() || payloads != null && !payloads.isEmpty()) {
            return;
        }
        mDays16Entitys.clear();
        // Caps the card at seven days: with 15 entries, only positions 0 to 6 are kept.
        if (data.day45List.size() > 7) {
            mDays16Entitys.addAll(data.day45List.subList(0, 7));
        } else {
            mDays16Entitys.addAll(data.day45List);
        }

        areaCode = data.areaCode;
        // Passes the full list, so the size check in initView sees every day, while drawing uses
        // the capped list.
        initView(data, data.day45List);
    }


    public void initView(QjDays45ItemBean data, List<D45WeatherX> day15List) {
        if (day15List == null || day15List.isEmpty()) {
            return;
        }
        // With at least six days the root gets the layout params from getCustomLayoutParams; with
        // five days it keeps its current params.
        if (day15List.size() >=6 ) {
            //设置父布局的基础高度
            homeFifteenRoot.setLayoutParams(getCustomLayoutParams(homeFifteenRoot));
        }
        drawFifteenDayWeatherChart(mDays16Entitys);
        setHomeBottomLayoutParams(llyBottom);
        textJy.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + data.rainInfo + StringDecoder.decode(new byte[]{}, new byte[]{}));
        //max区域
        tvMaxWd.setText(getMaxWd());
        //min区域
        tvMinWd.setText(getMinWd());
    }

    /**
     * 获取最高温日期
     */
    private String getMaxWd(){
        // Strict comparison keeps the first day on a tie: for highs 30, 32, 32 the result is 32
        // with the date of the second entry. Today's entry shows a fixed text instead of its date.
        // With an empty list the start value -100 is returned with an empty date.
        String maxWd = "";
        int maxDate = -100;
        for (int i=0; i<mDays16Entitys.size(); i++){
            D45WeatherX bean = mDays16Entitys.get(i);
            if (bean.getMaxTemp() > maxDate){
                maxDate = bean.getMaxTemp();
                if (bean.isToday()){
                    maxWd = StringDecoder.decode(new byte[]{}, new byte[]{});
                }else {
                    maxWd = bean.getCurrentDateForMonth();
                }
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + maxDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxWd;
    }

    /**
     * 获取最低温日期
     */
    private String getMinWd(){
        // Mirror of getMaxWd, starting from 100: for lows 18, 15, 15 the result is 15 with the
        // date of the second entry.
        String minWd = "";
        int minDate = 100;
        for (int i=0; i<mDays16Entitys.size(); i++){
            D45WeatherX bean = mDays16Entitys.get(i);
            if (bean.getMinTemp() < minDate){
                minDate = bean.getMinTemp();
                if (bean.isToday()){
                    minWd = StringDecoder.decode(new byte[]{}, new byte[]{});
                }else {
                    minWd = bean.getCurrentDateForMonth();
                }
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + minDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + minWd;
    }

    /**
     * 统计雨雪天数
     */
    private String getRainOrSnowNum(){
        // Keyed by date, so entries sharing a date count once: three rainy entries on two distinct
        // dates give 2.
        Map<String, String> rainOrSnowPosMap = new HashMap<>();
        for (int i=0; i<mDays16Entitys.size(); i++){
            D45WeatherX bean = mDays16Entitys.get(i);
            if (bean.getIsRainOr()) {
                rainOrSnowPosMap.put(bean.getCurrentDateForNormal(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + rainOrSnowPosMap.size() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    // 异步加载布局时下一个要填充的位置
    private int index = 0;

    /**
     * The list must already be capped, because the arrays, the columns and the spacer views are
     * all sized from it.
     */
    private void drawFifteenDayWeatherChart(final List<D45WeatherX> fifteenDayWeatherBeans) {
        if (StringUtils.isEmpty(fifteenDayWeatherBeans)) {
            return;
        }
        dhsvFifteenForecastItem.setVisibility(View.VISIBLE);
        // Spacers are removed here in both branches below, because each path adds one spacer per
        // day again.
        chickContain.removeAllViews();

        min = new int[fifteenDayWeatherBeans.size()];
        max = new int[fifteenDayWeatherBeans.size()];

        int weekItemWidth = 0;
        int paddintLeft = (int) itemView.getContext().getResources().getDimension((2131166633));
        int paddingRight = (int) itemView.getContext().getResources().getDimension((2131166633));
        // Five columns fill the screen width minus both paddings: for a 1080 px screen with 40 px
        // padding on each side, each column is (1080 - 80) / 5 = 200 px.
        weekItemWidth = (DensityUtils3.getScreenWidth(itemView.getContext()) - paddintLeft - paddingRight) / 5;
        long time = System.currentTimeMillis();
        today = 1;
        //今天日期展示
        Date currentDate = DateFormatter.getToday();
        // indexOf returns the first entry equal to the matching one, and the loop stops at the
        // first same-day match.
        for (D45WeatherX entity : fifteenDayWeatherBeans) {
            if (DateFormatter.isSameDay(entity.getCurDate(), currentDate)) {
                today = fifteenDayWeatherBeans.indexOf(entity);
                break;
            }
        }
        // Reset before any async inflation starts, so callbacks begin filling from position 0.
        index = 0;
        final int finalWeekItemWidth = weekItemWidth;
        if (llFifteenDayWeather != null && llFifteenDayWeather.getChildCount() > 0) {
            // When the column count matches, the existing views are rebound in place with isAppend
            // true, so setData itself recreates the spacers and fills min and max.
            if (llFifteenDayWeather.getChildCount() == fifteenDayWeatherBeans.size()) {
                for (int i = 0; i < fifteenDayWeatherBeans.size(); i++) {
                    setData(llFifteenDayWeather.getChildAt(i), fifteenDayWeatherBeans.get(i), finalWeekItemWidth, true, i);
                }
            } else {
                llFifteenDayWeather.removeAllViews();
                refreshData(fifteenDayWeatherBeans, finalWeekItemWidth);
            }
        } else if (llFifteenDayWeather != null) {
            llFifteenDayWeather.removeAllViews();
            refreshData(fifteenDayWeatherBeans, finalWeekItemWidth);
        }
        long time2 = System.currentTimeMillis();
        // requestLayout and invalidate make the chart measure and draw again with the new arrays
        // and today position.
        fifteenDayTempChart.setTempDay(max);
        fifteenDayTempChart.setTempNight(min);
        fifteenDayTempChart.setToday(today);
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();
        dhsvFifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            public float downX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        event.getX();
                        break;
                }
                // Returning false leaves every touch to the scroll view, so scrolling is
                // unaffected.
                return false;
            }
        });
    }

    /**
     * Each position takes the view cached at that index when the cache holds more than i views;
     * otherwise it requests an async inflation. Both ways add one spacer and record that day's
     * temperatures before the loop moves on.
     */
    private void refreshData(final List<D45WeatherX> fifteenDayWeatherBeans, final int tempWeek) {
        for (int i = 0; i < fifteenDayWeatherBeans.size(); i++) {
            final D45WeatherX entity = fifteenDayWeatherBeans.get(i);
            final View view;
            // The cache is looked up again on every pass.
            List<View> cachedViews = ViewCacheManager.getInstance(mContext).getCachedViews(areaCode);
            if (cachedViews != null && cachedViews.size() > i) {

                D45WeatherX entity1 = fifteenDayWeatherBeans.get(i);

                view = cachedViews.get(i);
                setData(view, entity1, tempWeek, false, i);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A cached view without params gets the column width and a fixed dp height before
                // it is added.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(tempWeek, DensityUtils3.dp2px(mContext, 375));
                }
                view.setLayoutParams(layoutParams);
                llFifteenDayWeather.addView(view);
            } else {
                // 缓存为空时异步加载布局
                ViewCacheManager.getInstance(mContext).inflateAsync(2131493495, null, i, (inflatedView, resid, parent, position) -> {
                    // Callbacks beyond the list size are dropped, so no extra column is appended.
                    if (index >= fifteenDayWeatherBeans.size()) {
                        return;
                    }

                    // The callback binds the entry at index, not at its position argument, so
                    // entries follow the order in which callbacks arrive.
                    D45WeatherX entity1 = fifteenDayWeatherBeans.get(index);
                    setData(inflatedView, entity1, tempWeek, false, index);
                    index = index + 1;
                    //设置布局基础宽高
                    ViewGroup.LayoutParams inflateLayoutParams = inflatedView.getLayoutParams();
                    if (inflateLayoutParams == null) {
                        inflateLayoutParams = new ViewGroup.LayoutParams(tempWeek, DensityUtils3.dp2px(mContext, 367));
                    }
                    inflatedView.setLayoutParams(inflateLayoutParams);
                    llFifteenDayWeather.addView(inflatedView);
                });
            }
            View viewSpace = new View(itemView.getContext());
            LinearLayout.LayoutParams viewSpaceLayoutParams = new LinearLayout.LayoutParams(tempWeek, DensityUtils3.dp2px(mContext, 375), 1);
            viewSpaceLayoutParams.bottomMargin = DimenUtils.dpToPx(mContext, 8f);
            viewSpace.setLayoutParams(viewSpaceLayoutParams);
            // Only the spacer of today's date gets the highlight drawable.
            if (DateFormatter.isSameDay(entity.getCurDate(), DateFormatter.getCurrentDate())) {
                viewSpace.setBackground(mContext.getResources().getDrawable(2131231658));
            }
            viewSpace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    ClickThrottle.isFastClick();
                }
            });
            chickContain.addView(viewSpace);
            // These writes happen synchronously, so the arrays are complete before the chart
            // receives them, even while inflations are still pending.
            min[fifteenDayWeatherBeans.indexOf(entity)] = entity.getMinTemp();
            max[fifteenDayWeatherBeans.indexOf(entity)] = entity.getMaxTemp();
        }
        // Clears this area's cache once every position has been handled.
        ViewCacheManager.getInstance(mContext).removeCache(areaCode);
    }

    /**
     * 设置数据
     */
    private void setData(View view, final D45WeatherX entity, int tempWeek, boolean isAppend, int pos) {
        alpha = 1;
        windLevel = 0.6f;

        // Columns before today are dimmed to 0.3: with today at 2, positions 0 and 1 fade and
        // positions 2 onward stay at full alpha.
        if (pos < today) {
            alpha = 0.3f;
            windLevel = 0.3f;
        } else if (pos == today) {
            alpha = 1;
            windLevel = 0.6f;
        } else {
            alpha = 1;
            windLevel = 0.6f;
        }

        TextView tvDate, tvWeekText, tvWeatherDay, tvMaxTemp, tvMinTemp, tvWeatherNight;
        ImageView imgIconDay, imgIconNight;
        tvDate = view.findViewById(R.id.tv_date);
        tvWeekText = view.findViewById(R.id.tv_week_text);
        tvWeatherDay = view.findViewById(R.id.d16_day_phrase);
        imgIconDay = view.findViewById(R.id.d16_day_icon_status);
        tvMaxTemp = view.findViewById(R.id.d16_day_tem_h);
        tvMinTemp = view.findViewById(R.id.d16_night_tem_l);
        imgIconNight = view.findViewById(R.id.d16_night_icon_status);
        tvWeatherNight = view.findViewById(R.id.d16_night_phrase_status);

        // The shared formatter is created the first time it is needed.
        if (WeekUtils.formatter == null) {
            WeekUtils.init();
        }
        tvDate.setText(WeekUtils.format(entity.getCurDate()));

        // 页面已不可用时不再设置图标
        if (imgIconDay != null && imgIconDay.getContext() instanceof Activity
                && !ImageLoader.isActivityValid(((Activity) imgIconDay.getContext()))) {
            // Only the date text has been set by this point, so a closed page skips the icons, the
            // other texts, the alphas and the spacer.
            return;
        }
        imgIconDay.setImageDrawable(entity.getSkycon(mContext));
        tvMaxTemp.setText(entity.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvWeekText.setText(DateFormatter.getWeekText(entity.getCurDate()));
        tvDate.setAlpha(alpha);
        tvWeekText.setAlpha(windLevel);
        tvWeatherDay.setAlpha(alpha);
        imgIconDay.setAlpha(alpha);
        tvMaxTemp.setAlpha(alpha);
        imgIconNight.setAlpha(alpha);
        tvWeatherNight.setAlpha(alpha);
        tvMinTemp.setAlpha(alpha);
        String dayWeatherString = entity.getWeatherStatus(false);
        // A phrase longer than three characters shrinks to 12 dip: a four-character phrase gets
        // 12, a two-character phrase gets 16.
        if (!TextUtils.isEmpty(dayWeatherString) && dayWeatherString.length() > 3) {
            tvWeatherDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            tvWeatherDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        tvWeatherDay.setText(dayWeatherString);
        String nightWeatherString = entity.getWeatherStatus(true);
        if (!TextUtils.isEmpty(nightWeatherString) && nightWeatherString.length() > 3) {
            tvWeatherNight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            tvWeatherNight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        // The night icon uses the same getSkycon call as the day icon.
        imgIconNight.setImageDrawable(entity.getSkycon(mContext));
        tvWeatherNight.setText(nightWeatherString);
        tvMinTemp.setText(entity.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only the in-place rebind passes true; because refreshData does not run on that path, the
        // spacer and the temperatures are added here.
        if (isAppend) {
            View viewSpace = new View(itemView.getContext());
            LinearLayout.LayoutParams viewSpaceLayoutParams = new LinearLayout.LayoutParams(tempWeek, DensityUtils3.dp2px(mContext, 375), 1);
            viewSpaceLayoutParams.bottomMargin = DimenUtils.dpToPx(itemView.getContext(), 8f);
            viewSpace.setLayoutParams(viewSpaceLayoutParams);
            if (DateFormatter.isSameDay(entity.getCurDate(), DateFormatter.getCurrentDate())) {
                viewSpace.setBackground(mContext.getResources().getDrawable(2131231658));
            }
            viewSpace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    ClickThrottle.isFastClick();
                }
            });
            chickContain.addView(viewSpace);
            min[pos] = entity.getMinTemp();
            max[pos] = entity.getMaxTemp();
        }
    }

    /**
     * 设置首页布局底部的高度
     *
     * @param llyBottom 地步布局view
     */
    public void setHomeBottomLayoutParams(LinearLayout llyBottom) {
        // The cast requires the parent to supply LinearLayout params; any other non-null type
        // throws ClassCastException.
        LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) llyBottom.getLayoutParams();
        // The int from getDimension is passed to dpToPx as a dp count, and the resulting pixels
        // become the height.
        int bottomMarginDp = (int) mContext.getResources().getDimension((2131165911));
        if (bottomLayoutParams == null) {
            bottomLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(mContext, bottomMarginDp));
        } else {
            bottomLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomLayoutParams.height = DimenUtils.dpToPx(mContext, bottomMarginDp);
        }
        llyBottom.setLayoutParams(bottomLayoutParams);
    }


    @Override
    public void onClick(View v) {
        // Only reports the click to the tracker.
        Tracker.onClick(v);
    }
}
