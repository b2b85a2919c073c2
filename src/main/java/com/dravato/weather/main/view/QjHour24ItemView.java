/*
 * A horizontally scrolling hourly forecast card. updateData shows or hides the card, reports to
 * the optional Hour24Callback and passes the list to setHours. setHours builds a fresh layout
 * manager and Hour24Adapter, smooth-scrolls the current-hour entry to the left edge and reports
 * when scrolling settles. The adapter makes each cell a fixed share of the screen width, fades
 * cells before the current hour and fills in text, icon and click reporting.
 * getLastVisibleItemPosition and getTimeDesc read the scroll state back.
 */
package com.dravato.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.main.bean.QjHours72Bean;
import com.dravato.weather.widget.QjFontTextView;

import java.util.List;

import unnamed.CollectionUtilsKt;
import unnamed.DensityUtils3;
import unnamed.DateFormatter;
import unnamed.FontScaleSetting;
import unnamed.Hour24Callback;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

public class QjHour24ItemView extends QjBaseItemView {
    public final float alphaOpaque = 1.0f;
    public final float alphaPast = 0.7f;
    public final float alphaDim = 0.5f;
    public final float alphaMuted = 0.5f;
    @BindView(R.id.item_recycler_view)
    public RecyclerViewAtViewPager2 mItemRecyclerView;
    @BindView(R.id.qj_home_hour_24_root_view)
    public LinearLayout rootView;
    @BindView(R.id.home_hour_24_sunrise_tv)
    public QjFontTextView sunriseTv;
    @BindView(R.id.home_hour_24_sunset_tv)
    public QjFontTextView sunsetTv;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    /**
     * Null until the first non-empty setHours; getTimeDesc checks for that.
     */
    public Hour24Adapter adapter = null;
    /**
     * Read when the adapter is constructed, so it must be set before updateData for the large item
     * layout to be used.
     */
    public boolean useLargeLayout;
    /**
     * Optional; every use is null-checked.
     */
    public Hour24Callback hour24Callback;
    /**
     * Null until setHours; getLastVisibleItemPosition returns 0 in that case.
     */
    public LinearLayoutManager layoutManager = null;
    /**
     * Set by the loop in setHours; convert fades positions below it. It starts at 0, so nothing is
     * faded until an entry matches.
     */
    public int nowIndex;

    public QjHour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public final void setHours(List<QjHours72Bean.HoursEntity> data) {
        // A null or empty list returns at once, leaving the previous adapter, scroll position and
        // listener untouched.
        if (data == null || data.isEmpty()) {
            return;
        }
        // When no entry's time equals the decoded marker, the field keeps its value from the
        // previous call.
        for (QjHours72Bean.HoursEntity hx : data){
            if(StringDecoder.decode(new byte[]{}, new byte[]{
  }).equals(hx.time)) {
                nowIndex = data.indexOf(hx);
            }
        }
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // This only matters when the list is nested in another scrolling list, where up to five
        // cells are prepared ahead as the card scrolls into view.
        layoutManager.setInitialPrefetchItemCount(5);
        mItemRecyclerView.setLayoutManager(layoutManager);
        // A new adapter on every call, so useLargeLayout and the big-font setting are read again
        // on each update.
        adapter = new Hour24Adapter(data);

        mItemRecyclerView.setAdapter(adapter);

        // This local holds the first matching position and is separate from the field; it is
        // negative when nothing matches, in which case no scroll starts.
        int nowIndex = CollectionUtilsKt.indexOfFirstMatch(data, entity -> isNowEntity(entity));

        if (nowIndex >= 0) {
            // With SNAP_TO_START, the current hour ends at the left edge rather than merely
            // becoming visible at whichever edge is nearer.
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                @Override
                public int getHorizontalSnapPreference() {
                    // snap to start
                    return SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(nowIndex);
            layoutManager.startSmoothScroll(smoothScroller);
        }

        // Clearing first keeps repeated updates from stacking listeners, which would report
        // several times per settle.
        mItemRecyclerView.clearOnScrollListeners();
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle is reached after a drag or fling settles, and also after the programmatic
                // smooth scroll above ends.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hour24Callback != null) {
                    hour24Callback.slidStatistic();
                }
            }
        });
    }

    /**
     * The same comparison the setHours loop uses; a null time gives false instead of throwing,
     * because the decoded string is the receiver.
     */
    public static Boolean isNowEntity(QjHours72Bean.HoursEntity entity) {
        return StringDecoder.decode(new byte[]{}, new byte[]{
  }).equals(entity.time);
    }

    /**
     * 横滑的最后一个 item 位置
     */
    public int getLastVisibleItemPosition() {
        // If no cell is laid out, the layout manager returns RecyclerView.NO_POSITION (-1).
        return layoutManager != null ? layoutManager.findLastVisibleItemPosition() : 0;
    }

    /**
     * 横滑的最后一个 item_left 时间
     */
    public String getTimeDesc() {
        // Reads the label text already shown in the last visible cell rather than recomputing it.
        // It returns "" when there is no adapter, when that position has no attached holder
        // (including -1), or when the label view is missing.
        if (adapter != null) {
            int lastVisibleItemPosition = getLastVisibleItemPosition();
            BaseViewHolder viewHolder = (BaseViewHolder) mItemRecyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition);
            if (viewHolder != null) {
                TextView tv = viewHolder.getView(R.id.item_hour_desc_tv);
                if (tv != null) {
                    return tv.getText().toString();
                }
            }
        }
        return "";
    }

    public String formatHourText(String text) {
        // The label runs to the next hour, wrapping at 24. For example, text that parses to 9
        // gives 10, and 23 gives 24, which becomes 0.
        int time = NumberUtils.parseIntSafe(text) + 1;
        time = (time >= 24) ? 0 : time;

        // Text with the decoded prefix gets one of two suffix forms, chosen by whether the end
        // hour is 10; other text gets a fixed suffix when the end hour wraps to 0, and an
        // hour-bearing suffix otherwise. text must be non-null; callers pass two-character
        // substrings.
        if (text.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{
  })))
            if (time == 10)
                return text + StringDecoder.decode(new byte[]{}, new byte[]{
  }) + time + StringDecoder.decode(new byte[]{}, new byte[]{
  });
            else
                return text + StringDecoder.decode(new byte[]{}, new byte[]{
        }) + time + StringDecoder.decode(new byte[]{}, new byte[]{
        });
        else
            return time == 0 ? (text + StringDecoder.decode(new byte[]{}, new byte[]{
  })) : (text + StringDecoder.decode(new byte[]{}, new byte[]{
  }) + time + StringDecoder.decode(new byte[]{}, new byte[]{
        }));
    }

    public ViewGroup.LayoutParams createLayoutParams(ViewGroup parent) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        context.getResources().getDimension(2131166633);
        return layoutParams;


    }

    @Override
    public int getLayoutId() {
        return 2131493578;
    }

    /**
     * The cast is unchecked: a non-List argument throws ClassCastException here, but a list of
     * another element type fails only when its elements are used.
     */
    public <T> void updateData(T uo) {
        List<QjHours72Bean.HoursEntity> data = (List<QjHours72Bean.HoursEntity>) uo;
        // Null or empty hides the card with GONE, so it takes no space, and setHours is not
        // called.
        if (data != null && !data.isEmpty()) {
            this.setVisibility(VISIBLE);
            if (hour24Callback != null)
                hour24Callback.showStatistic();
            // rootView is given full-width, wrap-content params before the list is filled.
            rootView.setLayoutParams(createLayoutParams(rootView));
            this.setHours(data);
        } else {
            this.setVisibility(GONE);
        }
    }

    public void setUseLargeLayout(boolean useLargeLayout) {
        this.useLargeLayout = useLargeLayout;
    }

    public void setHour24Callback(Hour24Callback hour24Callback) {
        this.hour24Callback = hour24Callback;
    }

    public class Hour24Adapter extends BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder> {
        /**
         * Read once, when the adapter is created; a font setting changed later takes effect on the
         * next setHours.
         */
        public final boolean bigFont = FontScaleSetting.Companion.getInstance().isBigFont();
        public int itemWidth;

        public Hour24Adapter(@Nullable List<QjHours72Bean.HoursEntity> data) {
            super(useLargeLayout ? R.layout.qj_item_new_hour_24 : R.layout.qj_item_hour_24, data);
            int leftMargin = (int) QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.home_hour_list_horizontal_margin);
            int rightMargin = (int) QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.home_hour_list_horizontal_margin);
            // The width left after both horizontal margins is split into 4.5 cells, so a half cell
            // hints at more to the right. For example, a 1080 px screen with 24 px margins gives
            // (1080 − 48) / 4.5 = 229 px. The screen width comes from the application context.
            itemWidth = (int) ((DensityUtils3.getScreenWidth(QjMainApp.getContext()) - leftMargin - rightMargin) / 4.5f);
        }

        @Override
        public void convert(BaseViewHolder helper, QjHours72Bean.HoursEntity item) {
            // Set on every bind because recycled holders keep the width from their last use.
            helper.itemView.getLayoutParams().width = itemWidth;


            // Cells before the current hour fade to 0.5; the else branch restores 1.0 because a
            // recycled holder keeps its earlier alpha.
            if (helper.getAdapterPosition() < nowIndex) {
                helper.itemView.findViewById(R.id.item_hour_21_root_layout).setAlpha(0.5f);
            } else  {
                helper.itemView.findViewById(R.id.item_hour_21_root_layout).setAlpha(1.0f);
            }
            helper.setText(R.id.item_hour_wind_direction_tv, item.getWindSpeedDirect())
                    .setText(R.id.item_hour_wind_grade_tv, item.getWindSpeed());

            initBigFont(helper);

            String time = "";
            // Times shorter than two characters take a decoded fallback for both the label and the
            // click value; this guard keeps the substring(0, 2) calls below in range.
            if (TextUtils.isEmpty(item.time) || item.time.length() < 2) {
                time = StringDecoder.decode(new byte[]{}, new byte[]{
  });
                helper.setText(R.id.item_hour_desc_tv, StringDecoder.decode(new byte[]{}, new byte[]{
  }));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{
  }).equals(item.time)) {
                // For the current-hour entry, the hour comes from the first two characters of the
                // entry's date, parsed and then formatted by DateFormatter, not from its time
                // field.
                String nowTime = DateFormatter.formatTime(DateFormatter.parseDate(item.date));
                time = formatHourText(nowTime.substring(0, 2));
                helper.setText(R.id.item_hour_desc_tv, formatHourText(nowTime.substring(0, 2)));
            } else {
                time = formatHourText(item.time.substring(0, 2));
                helper.setText(R.id.item_hour_desc_tv, formatHourText(item.time.substring(0, 2)));
            }

            // The same marker comparison chooses the highlighted background for the current hour's
            // bar.
            if (StringDecoder.decode(new byte[]{}, new byte[]{
  }).equals(item.time)) {
                helper.setBackgroundRes(R.id.item_wind_progress_bar, R.drawable.qj_shape_hour24_selected);
            } else {
                helper.setBackgroundRes(R.id.item_wind_progress_bar, R.drawable.item_hour24_progress_bg);
            }

            // An effectively final copy, so the click listener below can capture it.
            String finalTime = time;

            // Glide refuses to load for a destroyed Activity, so for Activity contexts the icon
            // load is skipped once the Activity is finishing or destroyed; other contexts load
            // directly.
            if (!(mContext instanceof Activity)) {
                Glide.with(mContext)
                        .load(item.getSkyconDrawable())
                        .into((ImageView) helper.getView(R.id.hour24_weather_icon_iv));
            } else {
                Activity a = (Activity) mContext;
                if (a != null && !a.isFinishing() && !a.isDestroyed()) {
                    Glide.with(mContext)
                            .load(item.getSkyconDrawable())
                            .into((ImageView) helper.getView(R.id.hour24_weather_icon_iv));
                }
            }
            helper.setText(R.id.hour24_weather_desc_tv, item.getSkyConDesc())
                    .setText(R.id.hour24_temperature_tv, item.getTemperValue()+StringDecoder.decode(new byte[]{}, new byte[]{
          }));

            // A click is passed to Tracker, then reported with the current page id and the label
            // time worked out above.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(), finalTime, StringDecoder.decode(new byte[]{}, new byte[]{
          }));
                    if (helper != null) {
                        int i = helper.getAdapterPosition();
                    }
                }
            });

            String title = QjPageId.getInstance().getPageId();

            try {
                TextView tagText = helper.getView(R.id.item_hour_desc_tv);
                if (tagText != null) {
                    String tagTextString = tagText.getText().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void initBigFont(BaseViewHolder holder) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these sizes are in dp and do not grow
            // further with the system font scale. When bigFont is false, the layout's sizes are
            // kept.
            if (bigFont) {
                ((TextView) holder.getView(R.id.item_hour_desc_tv)).setTextSize(1, 16f);
                ((TextView) holder.getView(R.id.hour24_weather_desc_tv)).setTextSize(1, 20f);
                ((TextView) holder.getView(R.id.hour24_temperature_tv)).setTextSize(1, 22f);
                ((TextView) holder.getView(R.id.item_hour_wind_direction_tv)).setTextSize(1, 16f);
                ((TextView) holder.getView(R.id.item_hour_wind_grade_tv)).setTextSize(1, 16f);

            }
        }
    }
}
