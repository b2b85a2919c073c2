/*
 * Shows a card holding one summary panel and a list of up to fifteen days taken from a 45-day
 * forecast. The longer list is opened by a toggle or by watching an ad. bindData hides the card
 * when fewer than five days are given. Otherwise it picks the summary panel in initView, trims the
 * days to start at today in resetData, builds the five-day and fifteen-day views in
 * initRecyclerView and wires the clicks. The needMore flag is shared by everything that redraws:
 * clicks, EventBus ad events and the ad listener set it, then call set45DayView, which reads it to
 * pick the list and the control shown below it. changeAnim and resetAnim swap the summary panel
 * with animations and track the visible one in currentView.
 */
package com.dravato.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.weather.business.voice.vm.QjVoiceViewModel;
import com.dravato.weather.main.adapter.QjVideo45DayAdapter;
import com.dravato.weather.main.bean.QjDayBean;
import com.dravato.weather.main.bean.item.QjVideo45DayItemBean;
import com.dravato.weather.main.view.QjVideo45DayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdManager3;
import unnamed.ClickGuard;
import unnamed.HomeAdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.VoiceState;
import unnamed.WeatherVideoListener;
import unnamed.DensityUtils;

/**
 * 45天天气 VOICEHolder
 */
public class QjVideo45DayItemHolder extends CommItemHolder<QjVideo45DayItemBean> {

    /**
     * 45天天气recycler
     */
    @BindView(R.id.weatherDays_voice_rcv)
    public RecyclerView recyclerView;
    /**
     * 展开更多
     */
    @BindView(R.id.weatherDays_voice_more)
    public ImageView more;
    /**
     * 展开更多布局
     */
    @BindView(R.id.weatherDays_voice_more_rlyt)
    public View moreRlyt;
    /**
     * 点赞容器
     */
    @BindView(R.id.mr_voice_zanContainer)
    public FrameLayout zanContainer;
    /**
     * 是否需要展开更多
     */
    private boolean needMore = true;

    /**
     * Its image follows the month-play LiveData observed in the constructor. Clicks are passed on
     * to mCallback.
     */
    @BindView(R.id.item_mc_15day_iv_play)
    public ImageView playIcon;

    /**
     * Summary panel now on screen. initView and startAnim set it, and startAnim compares against
     * it to decide whether to animate.
     */
    public View currentView = null;
    /**
     * 降雨天数
     */
    @BindView(R.id.item_mc_15day_tv_rain_days)
    public TextView rainDays;

    /**
     * 第一个日期时间
     */
    @BindView(R.id.item_mc_15day_tv_rain_one_time)
    public TextView rainOneTime;
    /**
     * 第一个日期图标
     */
    @BindView(R.id.item_mc_15day_iv_rain_one_icon)
    public ImageView rainOneIcon;
    /**
     * 第一个日期天气
     */
    @BindView(R.id.item_mc_15day_tv_rain_one_desc)
    public TextView rainOneDesc;
    /**
     * 日期线
     */
    @BindView(R.id.item_mc_15day_view_rain_one_divide)
    public View rainOneDivide;
    /**
     * 第二个日期时间
     */
    @BindView(R.id.item_mc_15day_tv_rain_two_time)
    public TextView rainTwoTime;
    /**
     * 第二个日期图标
     */
    @BindView(R.id.item_mc_15day_iv_rain_two_icon)
    public ImageView rainTwoIcon;
    /**
     * 第二个日期天气
     */
    @BindView(R.id.item_mc_15day_tv_rain_two_desc)
    public TextView rainTwoDesc;
    /**
     * 日期线
     */
    @BindView(R.id.item_mc_15day_view_rain_two_divide)
    public View rainTwoDivide;
    /**
     * 第三个日期时间
     */
    @BindView(R.id.item_mc_15day_tv_rain_three_time)
    public TextView rainThreeTime;
    /**
     * 第三个日期图标
     */
    @BindView(R.id.item_mc_15day_iv_rain_three_icon)
    public ImageView rainThreeIcon;
    /**
     * 第三个日期天气
     */
    @BindView(R.id.item_mc_15day_tv_rain_three_desc)
    public TextView rainThreeDesc;

    @BindView(R.id.item_voice_meter_controller_root)
    public ViewGroup rootView;

    /**
     * Rebuilt from the bean on every bind. allList and onlyList are subList views into it, so
     * initRecyclerView reassigns both right after refilling it; views taken before a clear no
     * longer stay valid.
     */
    public List<QjDayBean> tsDayBeans = new ArrayList<>();
    /**
     * First fifteen days, or the whole list when it is shorter. The adapter shows it while
     * needMore is false.
     */
    public List<QjDayBean> allList;
    /**
     * First min(5, size) days. The adapter shows it while needMore is true, for example 5 of 12
     * days.
     */
    public List<QjDayBean> onlyList;
    /**
     * A new adapter is created on each bind and set on the recycler.
     */
    private QjVideo45DayAdapter adapter;
    /**
     * Bean from the last bind that had enough days. resetData replaces its day45List with a
     * sublist that starts at today.
     */
    private QjVideo45DayItemBean tsVideo45DayItemBean;

    /**
     * Cleared when loadVideoAd starts and set by onAdVideoComplete. onAdClose expands the list
     * only when it is true.
     */
    public boolean videoComplete = false;

    /**
     * Rain days from day15RainTrend. initView fills at most the first three rows from it.
     */
    public List<D45RainDayInfo> rainList;

    @BindView(R.id.item_mc_15day_llyt_rain)
    public View rainLlyt;
    @BindView(R.id.item_mc_15day_llyt_temp_up)
    public QjVideo45DayVoiceView tempRiseLlyt;
    @BindView(R.id.item_mc_15day_llyt_temp_down)
    public QjVideo45DayVoiceView tempDownLlyt;
    @BindView(R.id.item_mc_15day_llyt_temp_diff)
    public QjVideo45DayVoiceView tempRangeLlyt;
    @BindView(R.id.item_mc_15day_llyt_rain_two)
    public View rainTwoLlyt;
    @BindView(R.id.item_mc_15day_llyt_rain_three)
    public View rainThreeLlyt;

    /**
     * Set through setFragmentCallback. Play clicks do nothing while it is null.
     */
    private WeatherVideoListener mCallback;

    /**
     * Fragment lifecycle handed to each new QjVideo45DayAdapter.
     */
    private Lifecycle mLifecycle;

    /**
     * ButterKnife must bind before the observer is attached, because the observer writes to
     * playIcon.
     */
    public QjVideo45DayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mLifecycle = fragment.getLifecycle();
        ButterKnife.bind(this, itemView);
        // Registering lets the @Subscriber methods below receive the ad close and ad error events.
        EventBus.getDefault().register(this);

        // The view model comes from the activity's store, so fragments of the same activity share
        // one instance. Its LiveData is also observed with the activity as owner.
        QjVoiceViewModel defaultVoiceViewModel = new ViewModelProvider(fragment.getActivity()).get(QjVoiceViewModel.class);
        defaultVoiceViewModel.getMonthPlay().observe(fragment.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True and false each choose one of two play-icon images.
                if (aBoolean) {
                    playIcon.setImageResource(2131624452);
                } else {
                    playIcon.setImageResource(2131624453);
                }
            }
        });
    }


    /**
     * Five is the size of the collapsed list, so any list shorter than that hides the whole card.
     */
    @Override
    public void bindData(QjVideo45DayItemBean s, List<Object> payloads) {
        super.bindData(s, payloads);
        //数据为空时，隐藏View
        if (s == null || s.day45List == null || s.day45List.size() < 5) {
            // setViewVisible sets the item height and margins to zero so the hidden row takes no
            // space in the parent RecyclerView. setVisibility only changes drawing and layout
            // state.
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }

        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);

        // The bean must be stored before initView, resetData and initRecyclerView run, because all
        // three read this field.
        tsVideo45DayItemBean = s;
        initView();

        // 数据重组
        resetData();
        // 初始化数据
        initRecyclerView();
        // 事件监听
        initListener();

        // A show event is reported on every bind that has enough data.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.onShow(bean);


        // Runs after the lists are built and hides the like container for every bind.
        showZanView();

    }


    /**
     * 初始化事件监听
     */
    private void initListener() {
        // 展开或折叠
        more.setOnClickListener(v -> {
            // The click is reported to Tracker before the rapid-click guard, so throttled taps are
            // counted too.
            Tracker.onClick(v);
            if (ClickGuard.isRapidClick()) {
                return;
            }
            // Toggles between collapsed and expanded and logs a different click label for each
            // direction. set45DayView then redraws from the new flag.
            if (needMore) {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = false;
            } else {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = true;
            }
            set45DayView();
        });

        // This row appears only while collapsed and when HomeAdManager wants to show an ad. The
        // list opens later, when the close or error event reaches onAdCloseListener or
        // onAdErrorListener.
        moreRlyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isRapidClick()) {
                return;
            }
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            toLoadAd();

        });

        playIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isRapidClick()) {
                return;
            }
            // When day voice is on, a day click is sent first. The month branch below still runs,
            // so one tap can reach the callback twice.
            if (VoiceState.isDayVoiceOn) {
                if (mCallback != null) {
                    mCallback.onVideoClick(playIcon, QjVoiceViewModel.TYPE_DAY);
                }
            }

            if (mCallback != null) {
                // Month voice on sends onVideoClick; otherwise onVideoLongClick is sent. Both use
                // TYPE_MONTH.
                if (VoiceState.isMonthVoiceOn()) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.onVideoClick(playIcon, QjVoiceViewModel.TYPE_MONTH);
                } else {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.onVideoLongClick(playIcon, QjVoiceViewModel.TYPE_MONTH);
                }
            }
        });
    }

    private void setDianZanView() {

    }

    /**
     * 初始化数据
     */
    public void initRecyclerView() {

        // 初始化数据
        tsDayBeans.clear();
        // Each D45WeatherX left after resetData becomes one QjDayBean, in the same order.
        for (D45WeatherX tsDays : tsVideo45DayItemBean.day45List) {
            tsDayBeans.add(new QjDayBean(tsDays));
        }

        // For example, 43 days remaining gives allList 15 and onlyList 5. 7 days gives allList 7
        // and onlyList 5.
        if (tsDayBeans.size() >= 15) {
            allList = tsDayBeans.subList(0, 15);
        } else {
            allList = tsDayBeans;
        }

        onlyList = tsDayBeans.subList(0, Math.min(5, tsDayBeans.size()));
        // 初始化recyclerView
        adapter = new QjVideo45DayAdapter(mLifecycle, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(adapter);
        // Must run last, since set45DayView needs the adapter, onlyList and allList already set.
        set45DayView();
    }

    /**
     * Both controls are hidden first, then at most one is shown. Collapsed shows onlyList, and the
     * ad row replaces the arrow when an ad should show. Expanded shows allList with the arrow in
     * its other image and never shows the ad row.
     */
    public void set45DayView() {
        moreRlyt.setVisibility(View.GONE);
        more.setVisibility(View.GONE);
        if (needMore) {
            adapter.setData(onlyList);

            if (HomeAdManager.instance.shouldShowAd()) {
                moreRlyt.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.VISIBLE);
                more.setImageResource(2131624423);
            }
        } else {
            adapter.setData(allList);
            more.setVisibility(View.VISIBLE);
            more.setImageResource(2131624424);

        }
    }

    /**
     * 从今天开始截取数据
     */
    private void resetData() {
        // The loop has no break, so when several days report isToday the last one wins. If none
        // does, index stays -1 and the list is left as it is.
        int index = -1;
        int size = tsVideo45DayItemBean.day45List.size();
        for (int i = 0; i < size; i++) {
            if (tsVideo45DayItemBean.day45List.get(i).isToday()) {
                index = i;
            }
        }
        // Example: today found at index 2 of 45 leaves 43 days starting today. The five-day check
        // in bindData ran before this trim, which is why onlyList uses Math.min.
        if (index < size && index >= 0) {
            tsVideo45DayItemBean.day45List = tsVideo45DayItemBean.day45List.subList(index, size);
        }
    }

    /**
     * 隐藏点赞容器并调整展开更多布局的底部间距
     */
    private void showZanView() {
        // The cast needs moreRlyt's parent to give it MarginLayoutParams. The 15dp bottom margin
        // is set for every bind.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) moreRlyt.getLayoutParams();
        zanContainer.setVisibility(View.GONE);
        layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 15.0F);
        moreRlyt.setLayoutParams(layoutParams);
    }

    /**
     * 广告关闭的event callback
     */
    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        // Only events whose isAdClose is true expand the list. Other click events are ignored.
        if (event.isAdClose()) {
            this.needMore = false;
            set45DayView();
        }
    }

    /**
     * 广告错误的event callback
     */
    @Subscriber
    public void onAdErrorListener(HomeDay45AdErrorEvent event) {
        // Any ad error event expands the list without an ad being watched.
        this.needMore = false;
        set45DayView();
    }

    /**
     * Requests an ad for one position through AdManager3. Closing after the video finished records
     * the ad as shown and expands the list. Closing early leaves the list collapsed. An error
     * expands the list without recording anything.
     */
    private void loadVideoAd() {
        videoComplete = false;
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(mFragment.getActivity());
        osAdRequestParams.setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdManager3.getInstance().loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> commAdModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> commAdModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 视频播放完成后展开全部
                if (videoComplete) {
                    // The ad is recorded as shown only after the video has finished, so a skipped
                    // video is not counted.
                    HomeAdManager.instance.recordAdShown();
                    needMore = false;
                    set45DayView();
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> commAdModel, int errorCode, String errorMsg) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = false;
                set45DayView();
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> commAdModel) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> commAdModel) {

            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> adMediaModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                videoComplete = true;
            }

            // The callbacks from here down pass straight to AdListenerDefaults with this listener
            // and the same arguments.
            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                AdListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, model, s, s1, s2);
            }
        });
    }

    /**
     * 触发广告
     */
    private void toLoadAd() {
        // Asks HomeAdManager to show its ad for the fragment's activity, with both extra arguments
        // null.
        HomeAdManager.instance.showAd(mFragment.getActivity(), null, null);
    }

    /**
     * Stores the listener that play-icon clicks are sent to.
     */
    public void setFragmentCallback(WeatherVideoListener callback) {
        this.mCallback = callback;
    }

    /**
     * Returns the params it applied, or null when anything throws. For example, params that are
     * not RecyclerView.LayoutParams fail the cast and leave the view unchanged.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup bottomContainer, boolean isVisible) {
        try {
            ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) bottomContainer.getLayoutParams();
            // A view not yet attached to a parent may have no params, so fresh match-parent and
            // wrap-content params are made.
            if (marginLayoutParams == null) {
                marginLayoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
            marginLayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            if (isVisible) {
                marginLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            } else {
                marginLayoutParams.height = 0;
            }
            // Margins are cleared in both states, so a visible card also loses any margins set in
            // its layout.
            marginLayoutParams.setMargins(0, 0, 0, 0);
            bottomContainer.setLayoutParams(marginLayoutParams);
            return marginLayoutParams;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Panel priority is rain, then warming, then cooling, then temperature range. All three
     * temperature panels are filled below whatever is shown, so startAnim can switch to any of
     * them later.
     */
    private void initView() {
        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);

        if (!tsVideo45DayItemBean.hasRainDays()) {
            if (tsVideo45DayItemBean.hasTempUp()) {
                tempRiseLlyt.setVisibility(View.VISIBLE);
                currentView = tempRiseLlyt;
            } else if (tsVideo45DayItemBean.hasTempDown()) {
                tempDownLlyt.setVisibility(View.VISIBLE);
                currentView = tempDownLlyt;
            } else {
                tempRangeLlyt.setVisibility(View.VISIBLE);
                currentView = tempRangeLlyt;
            }
        } else {
            rainLlyt.setVisibility(View.VISIBLE);
            currentView = rainLlyt;
            // The first row is filled without checking the list size. Rows two and three and their
            // dividers appear only for more than one and more than two entries. Example: two rain
            // days show rows one and two and the first divider, and hide the second divider and
            // row three.
            rainList = tsVideo45DayItemBean.day15RainTrend.getDayInfos();
            // The rain-day count is the size of the list, shown as text.
            rainDays.setText(rainList.size() + "");
            rainOneTime.setText(rainList.get(0).getDateDesc());
            rainOneIcon.setImageDrawable(rainList.get(0).getSkycon().getSkycon(itemView.getContext(), false));
            rainOneDesc.setText(rainList.get(0).getWeatherDesc());
            if (rainList.size() > 1) {
                rainOneDivide.setVisibility(View.VISIBLE);
                rainTwoLlyt.setVisibility(View.VISIBLE);
                rainTwoTime.setText(rainList.get(1).getDateDesc());
                rainTwoIcon.setImageDrawable(rainList.get(1).getSkycon().getSkycon(itemView.getContext(), false));
                rainTwoDesc.setText(rainList.get(1).getWeatherDesc());
            } else {
                rainOneDivide.setVisibility(View.GONE);
                rainTwoLlyt.setVisibility(View.GONE);
            }
            if (rainList.size() > 2) {
                rainTwoDivide.setVisibility(View.VISIBLE);
                rainThreeLlyt.setVisibility(View.VISIBLE);
                rainThreeTime.setText(rainList.get(2).getDateDesc());
                rainThreeIcon.setImageDrawable(rainList.get(2).getSkycon().getSkycon(itemView.getContext(), false));
                rainThreeDesc.setText(rainList.get(2).getWeatherDesc());
            } else {
                rainTwoDivide.setVisibility(View.GONE);
                rainThreeLlyt.setVisibility(View.GONE);
            }
        }


        // Labels are set every time. Counts, dates, temperatures and icons are set only when
        // day15TempTrend is non-null.
        if (tsVideo45DayItemBean != null) {
            tempRiseLlyt.setLeft1Text(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempRiseLlyt.setLeft2Text(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(tsVideo45DayItemBean.day15TempTrend != null){
                tempRiseLlyt.setRight1Text(0, tsVideo45DayItemBean.day15TempTrend.getHeatDays() + "");
                tempRiseLlyt.setRight2Text(0, tsVideo45DayItemBean.day15TempTrend.getHeatDateDesc());
                tempRiseLlyt.setLeft3Text(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRiseLlyt.setRight3Text(0, tsVideo45DayItemBean.day15TempTrend.getHeadTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRiseLlyt.setIcon(0, 2131624847);
            }
            tempDownLlyt.setLeft1Text(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempDownLlyt.setLeft2Text(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(tsVideo45DayItemBean.day15TempTrend != null){
                tempDownLlyt.setRight1Text(0, tsVideo45DayItemBean.day15TempTrend.getCoolDays() + "");
                tempDownLlyt.setRight2Text(0, tsVideo45DayItemBean.day15TempTrend.getCoolDateDesc());
                tempDownLlyt.setLeft3Text(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempDownLlyt.setRight3Text(0, tsVideo45DayItemBean.day15TempTrend.getCoolTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempDownLlyt.setIcon(0, 2131624846);
            }
            // Unlike the warming and cooling panels, the range panel gets no first-row text, and 8
            // is passed to setRlyt1.
            tempRangeLlyt.setRlyt1(8);
            tempRangeLlyt.setLeft2Text(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            D45RainTrend day15TempTrend = tsVideo45DayItemBean.day15TempTrend;
            if(day15TempTrend != null){
                tempRangeLlyt.setRight2Text(0, day15TempTrend.getDiffDateDesc());
                tempRangeLlyt.setLeft3Text(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRangeLlyt.setRight3Text(0, tsVideo45DayItemBean.day15TempTrend.getDiffTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRangeLlyt.setIcon(0, 2131624845);
            }
        }
    }

    /**
     * The 500 ms enter animation keeps its end state because of setFillAfter. Nothing happens when
     * the view is null.
     */
    public void enter(View view) {
        if (itemView != null && view != null) {
            Animation anim = AnimationUtils.loadAnimation(itemView.getContext(), 2130772066);
            anim.setDuration(500);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setFillAfter(true);
            view.startAnimation(anim);
        }
    }

    /**
     * The exit animation runs for 300 ms, shorter than the enter animation, and also keeps its end
     * state.
     */
    public void exit(View view) {
        if (itemView != null && view != null) {
            Animation exitAnim = AnimationUtils.loadAnimation(itemView.getContext(), 2130772067);
            exitAnim.setDuration(300);
            exitAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            exitAnim.setFillAfter(true);
            view.startAnimation(exitAnim);
        }
    }

    /**
     * Animates only when the panel changes. It then hides all four panels and shows only the new
     * one, even when the panel is the same.
     */
    private void startAnim(View newView) {
        if (currentView != newView) {
            exit(currentView);
            enter(newView);
        }
        currentView = newView;
        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);

        newView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same priority as initView. It needs a prior bind with data, because it reads
     * tsVideo45DayItemBean without a null check.
     */
    public void resetAnim() {
        if (tsVideo45DayItemBean.hasRainDays()) {
            startAnim(rainLlyt);
        } else {
            if (tsVideo45DayItemBean.hasTempUp()) {
                startAnim(tempRiseLlyt);
            } else if (tsVideo45DayItemBean.hasTempDown()) {
                startAnim(tempDownLlyt);
            } else {
                startAnim(tempRangeLlyt);
            }
        }
    }

    /**
     * A null or empty status returns before any matching. Index 1 switches to rain, 2 to warming
     * and 3 to cooling, each only if the data has that trend. Index 4 always switches to the range
     * panel. Index 0 and unmatched statuses change nothing.
     */
    public void changeAnim(String status) {
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
        if (TextUtils.isEmpty(status)) {
            return;
        }
        // 状态字符串在运行时解码，先按哈希值匹配再比较内容
        int index = -1;
        // The switch on hash codes picks a candidate label, and equals then confirms the match, so
        // a different string with the same hash still leaves index at -1.
        switch (status.hashCode()) {
            case -2005078246:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case -1629015452:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 1039906974:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1559617889:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 1768324149:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 1:
                if (tsVideo45DayItemBean != null && tsVideo45DayItemBean.hasRainDays()) {
                    startAnim(rainLlyt);
                }
                break;
            case 2:
                if (tsVideo45DayItemBean != null && tsVideo45DayItemBean.hasTempUp()) {
                    startAnim(tempRiseLlyt);
                }
                break;
            case 3:
                if (tsVideo45DayItemBean != null && tsVideo45DayItemBean.hasTempDown()) {
                    startAnim(tempDownLlyt);
                }
                break;
            case 4:
                startAnim(tempRangeLlyt);
                break;
            default:
                break;
        }

    }
}
