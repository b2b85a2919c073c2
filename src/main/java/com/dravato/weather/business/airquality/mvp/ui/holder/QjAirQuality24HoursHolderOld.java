/*
 * Renders a horizontally scrolling strip of hourly air-quality cells inside a list item and hosts
 * a text-link ad container. bindData copies the current AQI from the bean and binds the ad
 * container to the fragment lifecycle. It then calls show24HourData on a full bind or on an
 * ITEM_HOURS_24 payload. show24HourData checks the list, sizes the strip, finds the current-hour
 * index and calls addEachPart for each entry, which reuses or creates a data cell and a matching
 * click overlay at the same position. The constructor registers the holder on the default EventBus
 * so ad events reach receiveItemEvent on the main thread.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.dravato.weather.R;
import com.dravato.weather.R2;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.dravato.weather.main.bean.QjHours72Bean;
import com.dravato.weather.main.bean.item.QjHours72ItemBean;
import com.dravato.weather.widget.QjFontTextView;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.DensityUtils;
import unnamed.AdLifecycleController;
import unnamed.ListUtils;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.TextChainAdCommonHelper;
import unnamed.WeatherUtils;

/**
 * <pre>
 *     desc   : 空气质量24小时数据item
 * </pre>
 */
public class QjAirQuality24HoursHolderOld extends CommItemHolder<QjAirQuality24HoursBean> {
    /**
     * Outer section that show24HourData shows or hides as a whole. It is hidden when there is no
     * hourly list, when the list has fewer than five entries, or when there is no quality value.
     */
    @BindView(R2.id.ll_hours_24)
    public LinearLayout llTwentyFour;
    //24小时数据滚动布局
    @BindView(R2.id.ll_home_24_root_view)
    public HorizontalScrollView homeHour24RootView;
    //24小时数据布局
    @BindView(R2.id.ll_home_24_layout)
    public LinearLayout llHomeHour24Layout;
    //小时数据点击布局
    @BindView(R2.id.ll_hour_click_view)
    public LinearLayout llHourClickView;
    //每个小时数据布局的宽度
    public int widthPer = 0;
    
    //当前位置是第几个
    private int mMowIndex = -1;
    //当前时间透明度
    private final float alpha = 1.0f;
    /**
     * Alpha for cells whose position is before mMowIndex, so past hours are dimmed while the
     * current and later cells use alpha. mMowIndex starts at -1, so no cell is dimmed until a
     * current hour is found.
     */
    private final float beforeAlpha = 0.4f;
    /**
     * True until the first bindData call reaches the ad block at its end, so that block runs on
     * the first bind even when bean.refresh is false.
     */
    private boolean isFirstLoad;

    @BindView(com.dravato.weather.R.id.tvModelTitle)
    public TextView tvModelTitle;
    @BindView(com.dravato.weather.R.id.flTextlineAd)
    public AdRelativeLayoutContainer flTextlineAd;

    /**
     * AQI copied from the bean on every bindData before the strip is drawn. When it is above zero,
     * addEachPart writes it into the entity at mMowIndex, replacing that hour's own value.
     */
    private long mCurrentAirQuality;

    /**
     * Receives the forwarded EventBus ad events and is rebound to flTextlineAd and the fragment
     * lifecycle on each bindData.
     */
    private final AdLifecycleController mTextChainAdHelper;
    private final Context mContext;
    private final Fragment mFragment;
    private final TextChainAdCommonHelper textChainAdCommonHelper;

    /**
     * ButterKnife.bind must run before tvModelTitle is used, because the bound fields are null
     * until then. The EventBus registration happens here, once per holder instance.
     */
    public QjAirQuality24HoursHolderOld(@NonNull final View itemView, Fragment fragment) {
        super(itemView);
        mTextChainAdHelper = new AdLifecycleController();
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        textChainAdCommonHelper = new TextChainAdCommonHelper();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFirstLoad = true;
        this.mFragment = fragment;
        EventBus.getDefault().register(this);
    }

    /**
     * Fills the cell at position. It reuses the existing child of llHomeHour24Layout and the child
     * of llHourClickView at the same index when they exist; otherwise it inflates a new cell and a
     * blank overlay view and appends both. The caller passes increasing positions from 0 and
     * either clears both containers first or keeps their counts equal to the list size, so reused
     * and appended indices stay aligned.
     */
    private void addEachPart(QjHours72Bean.HoursEntity entity, int widthPer, int position) {
        View viewCache;
        View viewHourClick;
        if (position < llHomeHour24Layout.getChildCount()) {
            viewCache = llHomeHour24Layout.getChildAt(position);
            viewHourClick = llHourClickView.getChildAt(position);
        } else {
            viewHourClick = new View(mContext);
            // Inflated with a null parent, so its size comes from the LayoutParams given to
            // addView below: widthPer wide and 95dp tall.
            viewCache = LayoutInflater.from(QjMainApp.getContext()).inflate(R.layout.dz_item_air_quality_24_hours, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthPer,
                DensityUtils.dpToPx(QjMainApp.getContext(), 95));
            llHomeHour24Layout.addView(viewCache, layoutParams);

            // The overlay gets the same width and height, plus weight 1, so each click target
            // matches the data cell at the same index.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPer,
                DensityUtils.dpToPx(QjMainApp.getContext(), 95), 1);
            llHourClickView.addView(viewHourClick, params);
        }

        TextView tvAirQualityHoursTime = viewCache.findViewById(R.id.tv_air_quality_hours_time);
        LinearLayout llContent = viewCache.findViewById(R.id.ll_content);
        QjFontTextView tvAirQualityHoursValue = viewCache.findViewById(R.id.tv_air_quality_hours_value); //空气质量value
        QjRadiusTextView flDot = viewCache.findViewById(R.id.fl_dot); //等级

        // A reused cell keeps its old alpha, so the alpha is set on every call in both branches.
        if (position < mMowIndex) {
            viewCache.setAlpha(beforeAlpha);
        } else {
            viewCache.setAlpha(alpha);
        }
        //空气质量时间
        if (!TextUtils.isEmpty(entity.time) && entity.time.length() >= 2) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(entity.time)) {
                tvAirQualityHoursTime.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                tvAirQualityHoursTime.setText(entity.time.substring(0, 2) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            tvAirQualityHoursTime.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //设置样式和空气质量值
        if (position == mMowIndex) {
            // This changes the entity in the caller's list and not only the displayed text, so the
            // replaced value stays in the bean.
            if (mCurrentAirQuality > 0) {
                entity.aqi = mCurrentAirQuality;
            }
            llContent.setBackgroundResource(R.drawable.shape_bg_circle_solid_air_quality_24_hours);
        } else {

            llContent.setBackground(null);
        }
        tvAirQualityHoursValue.setText(WeatherUtils.getAqiValueText(Double.valueOf(entity.aqi)));

        //设置空气质量等级颜色
        flDot.setAirQualityGrade(entity.aqi);
        // The overlay only passes the click to Tracker.onClick, and every bind sets a new listener
        // in place of the old one.
        viewHourClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
    }

    /**
     * Checks the hourly list, sizes the strip, finds the current hour and then fills every cell
     * through addEachPart.
     */
    private void show24HourData(QjHours72ItemBean hours72ItemBean, boolean haveQualityValue) {
        List<QjHours72Bean.HoursEntity> hour24List = null;
        if (hours72ItemBean != null) {
            hour24List = hours72ItemBean.hour24Data;
        }
        if (ListUtils.isEmpty(hour24List)) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }

        // A list of 1 to 4 entries is treated the same as no data: the section is hidden and
        // nothing is drawn.
        if (hour24List.size() < 5) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }
        // With at least five entries the cells are still built when haveQualityValue is false;
        // only the section's visibility differs.
        if (haveQualityValue) {
            llTwentyFour.setVisibility(View.VISIBLE);
        } else {
            llTwentyFour.setVisibility(View.GONE);
        }
        // Resets the scroll so a rebound item starts at the first hour rather than at the offset
        // left by a previous bind.
        homeHour24RootView.scrollTo(0, 0);
        // Views are rebuilt only when the entry count changes; otherwise the existing cells are
        // refilled in place and widthPer keeps its earlier value. Clearing both containers
        // together keeps data cells and click overlays aligned by index.
        if (llHomeHour24Layout.getChildCount() != hour24List.size()) {
            llHomeHour24Layout.removeAllViews();
            llHourClickView.removeAllViews();
            // Fits five and a half cells across the screen width minus 10dp on each side. On a
            // 1080px screen at density 3, (1080 - 2*30) / 5.5 = 185.45, truncated to 185px, so 24
            // entries give a strip 4440px wide.
            widthPer = (int) ((DensityUtils.screenWidth(QjMainApp.getContext()) - DensityUtils.dpToPx(QjMainApp.getContext(),
                10) * 2) / 5.5f);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthPer * hour24List.size(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
            llHomeHour24Layout.setLayoutParams(layoutParams);
        }
        homeHour24RootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    event.getX();
                }
                return false;
            }
        });
        // mMowIndex is set from the last entry whose time equals a decoded marker string. With no
        // match it keeps the value from an earlier bind, which is -1 at first, so nothing is
        // dimmed or highlighted.
        int hourMaxPosition = hour24List.size();
        for (QjHours72Bean.HoursEntity hoursEntity : hour24List) {
            if (!StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(hoursEntity.time)) {
                continue;
            }
            mMowIndex = hour24List.indexOf(hoursEntity);
        }
        //开始添加小时空气质量数据
        for (int i = 0; i < hourMaxPosition; i++) {
            // This loop must run after mMowIndex is set, since addEachPart reads it for the alpha,
            // the highlight and the AQI override.
            addEachPart(hour24List.get(i), widthPer, i);
        }
    }

    //item布局广告接口回调
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent itemAdEvent) {
        // Runs on the main thread, as the Subscriber mode sets, and hands each CommItemAdEvent to
        // the ad controller unchanged.
        mTextChainAdHelper.onItemAdEvent(itemAdEvent);
    }

    @Override
    public void bindData(QjAirQuality24HoursBean bean, List<Object> payloads) {

        // A null bean is ignored and the views are left as they were.
        if (bean == null) {
            return;
        }
        // Stored before show24HourData, because addEachPart reads it while drawing the current
        // hour.
        mCurrentAirQuality = bean.mCurrentAirQuality;
        mTextChainAdHelper.bindContainer(flTextlineAd, mFragment.getLifecycle());
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty payload list means a full bind: the strip is redrawn, and when bean.refresh is
        // set it is cleared and an ad is requested through the controller.
        if (payloads == null || payloads.isEmpty()) {
            show24HourData(bean.mHours72ItemBean, bean.mHaveQualityValue);
            if (bean.refresh) {
                bean.refresh = false;
                mTextChainAdHelper.loadAd(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // On a partial bind each payload is cast to ItemType, so every non-null payload must
            // be one. Nulls are skipped, and the first ITEM_HOURS_24 triggers a single redraw.
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.ItemType payload = (QjWeatherDetailTypeAdapter.ItemType) payloads.get(i);
                if (payload == null) {
                    continue;
                }
                if (payload == QjWeatherDetailTypeAdapter.ItemType.ITEM_HOURS_24) {
                    show24HourData(bean.mHours72ItemBean, bean.mHaveQualityValue);
                    break;
                }
            }
        }

        //加载文字链广告
        if (isFirstLoad || bean.refresh) {
            // Reached through isFirstLoad on the first bind. On a full bind with refresh set, the
            // flag was already cleared above, so refresh can lead here only after a payload bind.
            loadTextChainAd();
            isFirstLoad = false;
            bean.refresh = false;
        }
    }

    public void loadTextChainAd() {
    }
}
