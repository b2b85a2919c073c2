/*
 * Renders one list card that presents today's weather as six QjVideoTodayVoiceView panels (alert,
 * day, real-time, rain, wind, tomorrow), a horizontal 24-hour strip and a play icon. bindData
 * either collapses the card when the bean or its 72-hour part is missing, or fills the panels
 * through initView, feeds the strip through initData and wires the play icon. During playback,
 * changeAnim maps an incoming text key to a panel, and startAnim slides the current panel out and
 * the chosen one in. resetAnim returns to the starting panel. The play icon image follows the
 * day-play LiveData of a QjVoiceViewModel shared at activity scope.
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
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.weather.business.voice.vm.QjVoiceViewModel;
import com.dravato.weather.main.adapter.QjVideo24HourAdapter;
import com.dravato.weather.main.bean.QjHourBean;
import com.dravato.weather.main.bean.QjHours72Bean;
import com.dravato.weather.main.bean.item.QjHours72ItemBean;
import com.dravato.weather.main.bean.item.QjVideoTodayItemBean;
import com.dravato.weather.main.view.QjVideoTodayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ClickDebounce;
import unnamed.CodecUtils;
import unnamed.FloatFormatter;
import unnamed.Logger2;
import unnamed.StatisticTracker;
import unnamed.StringDecoder;
import unnamed.VoiceStateHelper;
import unnamed.WeatherDisplayHelper;
import unnamed.WeatherUtils;
import unnamed.WeatherVideoListener;
import unnamed.DensityUtils3;

public class QjVideoTodayItemHolder extends CommItemHolder<QjVideoTodayItemBean> {
    @BindView(R.id.rootView)
    public ViewGroup rootView;

    @BindView(R.id.play_icon)
    public ImageView playIcon;

    @BindView(R.id.alert_view)
    public QjVideoTodayVoiceView alertView;

    @BindView(R.id.day_view)
    public QjVideoTodayVoiceView dayView;

    @BindView(R.id.realTime_view)
    public QjVideoTodayVoiceView realTimeView;

    @BindView(R.id.water_view)
    public QjVideoTodayVoiceView waterView;

    @BindView(R.id.wind_view)
    public QjVideoTodayVoiceView windView;

    @BindView(R.id.tomorrow_view)
    public QjVideoTodayVoiceView tomorrowView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.zanContainer)
    public FrameLayout zanContainer;

    /**
     * Horizontal adapter for the hourly strip, created once per holder and refilled on every bind
     * by initData.
     */
    public QjVideo24HourAdapter adapter;
    /**
     * Kept from the last successful bind so resetAnim can choose the starting panel again; it
     * stays null until then.
     */
    private QjVideoTodayItemBean tsVideoTodayItemBean;
    /**
     * Stays null until setFragmentCallback is called, and play taps then do nothing beyond the
     * debounce check.
     */
    private WeatherVideoListener mCallback;
    private Lifecycle mLifecycle;
    /**
     * The panel startAnim treats as shown; initView seeds it and startAnim compares against it to
     * decide whether to animate.
     */
    public QjVideoTodayVoiceView currentView = null;

    /**
     * Fields annotated with BindView are usable only after ButterKnife.bind below, so every
     * recyclerView and playIcon access must come after that call; fragment.getActivity() must also
     * be non-null here.
     */
    public QjVideoTodayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mLifecycle = fragment.getLifecycle();
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, itemView);
        adapter = new QjVideo24HourAdapter(mLifecycle);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(mLayoutManager);
        // Statistics are sent only when scrolling settles to idle, so one fling gives one report
        // rather than one per frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                    // The tracker hands a key and title to the callback, which forwards them as a
                    // slide event; title + "" turns a null title into the text "null" instead of
                    // passing null.
                    StatisticTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new StatisticTracker.TrackCallback() {
                        @Override
                        public void onTrack(String key, String title) {
                            QjStatisticHelper.hour24Slide(key, title + "", "");
                        }
                    });
                }
            }
        });
        // Sent once per holder creation, not on each bind, because it sits in the constructor.
        QjStatisticHelper.hour24Show(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Scoping the provider and the observer to the activity means this holder shares one
        // QjVoiceViewModel instance with the rest of that activity.
        ViewModelProvider provider = new ViewModelProvider(fragment.getActivity());
        QjVoiceViewModel mainViewModel = provider.get(QjVoiceViewModel.class);
        mainViewModel.getDayPlay().observe(fragment.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDayPlay) {
                // The Boolean is unboxed, so the LiveData must never hold null or this line throws
                // NullPointerException.
                if (isDayPlay) {
                    playIcon.setImageResource(2131624452);
                } else {
                    playIcon.setImageResource(2131624453);
                }
            }
        });
    }

    /**
     * Wraps each hourly entity in a QjHourBean so the adapter receives CommItemBeans in the same
     * order; for example, 24 entries give 24 beans. A null list returns early and leaves the strip
     * showing its previous data, while an empty list clears it.
     */
    private void initData(QjHours72ItemBean tsHours72ItemBean) {
        if (tsHours72ItemBean.hour24Data == null) {
            return;
        }
        List<CommItemBean> commList = new ArrayList<>();
        for (QjHours72Bean.HoursEntity entity : tsHours72ItemBean.hour24Data) {
            QjHourBean bean = new QjHourBean();
            bean.setHoursEntity(entity);
            commList.add(bean);
        }
        adapter.setData(commList);
    }

    /**
     * setOnClickListener replaces the earlier listener, so calling this on every bind leaves
     * exactly one active listener.
     */
    private void initListener() {
        playIcon.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Taps that the debounce helper flags as rapid are dropped before any callback or
            // statistic is sent.
            if (ClickDebounce.isRapidClick()) return;
            // No return follows this branch, so when play is disabled the same tap also goes on to
            // the day branch below and can reach the callback twice.
            if (!VoiceStateHelper.isPlayEnabled) {
                if (mCallback != null) mCallback.onVideoClick(playIcon, QjVoiceViewModel.TYPE_MONTH);
            }
            if (mCallback != null) {
                // While day playback is active, the tap goes to onVideoClick; otherwise it goes to
                // onVideoLongClick, with TYPE_DAY in both cases.
                if (VoiceStateHelper.isDayPlaying()) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.onVideoClick(playIcon, QjVoiceViewModel.TYPE_DAY);
                } else {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.onVideoLongClick(playIcon, QjVoiceViewModel.TYPE_DAY);
                }
            }
        });
    }

    /**
     * Chooses the starting panel: alert when warnings exist, otherwise real-time. It records that
     * panel in currentView so the first startAnim knows what to slide out. Every other panel is
     * filled only when its data is present, so a recycled holder keeps earlier content for missing
     * parts.
     */
    private void initView(QjVideoTodayItemBean videoTodayItemBean) {
        if (!videoTodayItemBean.hasWarnData()) {
            currentView = realTimeView;
            alertView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.VISIBLE);
        } else {
            currentView = alertView;
            alertView.setVisibility(View.VISIBLE);
            realTimeView.setVisibility(View.GONE);
            alertView.setTitleText(View.VISIBLE, videoTodayItemBean.cityName);
            // Only the first two warnings are shown: the first fills row one, and a second fills
            // row two when the list has more than one entry.
            alertView.setLeft1TextWithMargin(View.VISIBLE, videoTodayItemBean.warnList.get(0).getType() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            alertView.setRight1TextWithSize(View.VISIBLE, videoTodayItemBean.warnList.get(0).getLevel(), 20);

            if (videoTodayItemBean.warnList.size() > 1) {
                alertView.setRlyt2(View.VISIBLE);
                alertView.setLeft2TextWithMargin(View.VISIBLE, videoTodayItemBean.warnList.get(1).getType() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                alertView.setRight21TextWithSize(View.VISIBLE, videoTodayItemBean.warnList.get(1).getLevel(), 20);
            } else {
                alertView.setRlyt2(View.GONE);
            }
            alertView.setIcon(View.VISIBLE, 2131624457);
        }
        if (videoTodayItemBean.hasTodayData()) {
            dayView.setTitleText(View.VISIBLE, videoTodayItemBean.cityName);
            dayView.setLeft1Text(View.GONE, "");
            // Index 0 of day2List is today and index 1, used for the tomorrow panel, is the next
            // day; each is read only after its hasTodayData or hasTomorrowData check passes.
            D45WeatherX weatherX = videoTodayItemBean.day2List.get(0);
            dayView.setRight1Text(View.VISIBLE, weatherX.getSkyStatusDesc());
            dayView.setLeft2Text(View.GONE, "");
            dayView.setRight21Text(View.VISIBLE, weatherX.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherX.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dayView.setSkycon(View.VISIBLE, mContext, weatherX.getSkyDayValue(), weatherX.isNight());
        }

        if (videoTodayItemBean.realTime != null) {
            realTimeView.setTitleText(View.VISIBLE, videoTodayItemBean.cityName);
            realTimeView.setLeft1Text(View.GONE, "");
            realTimeView.setRight1Text(View.VISIBLE, WeatherUtils.getWeatherLabel(videoTodayItemBean.realTime.skycon));
            realTimeView.setLeft2Text(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Math.round rounds half up, so 23.5 shows as 24 and -0.5 shows as 0.
            realTimeView.setRight21Text(View.VISIBLE, Math.round(videoTodayItemBean.realTime.getTemperature()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            realTimeView.setSkycon(View.VISIBLE, mContext, videoTodayItemBean.realTime.skycon, videoTodayItemBean.realTime.isNight);

            // The wind panel is filled from the same real-time object and is skipped together with
            // the real-time panel when realTime is null.
            windView.setTitleText(View.VISIBLE, videoTodayItemBean.cityName);
            windView.setLeft1Text(View.VISIBLE, videoTodayItemBean.realTime.windDirection);
            windView.setRight1Text(View.VISIBLE, FloatFormatter.format(videoTodayItemBean.realTime.windSpeed));
            windView.setRight12Text(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            windView.setLeft2Text(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            windView.setRight21Text(View.VISIBLE, videoTodayItemBean.realTime.aqiDesc);
            windView.setIcon(View.VISIBLE, 2131624459);
        }

        // Needs both the trend bean and its skycon. When it is not raining, rainTime becomes the
        // shown minutes; when it is raining, rainStopTime does. Each case has its own icon.
        if (videoTodayItemBean.hourRainTrendBean != null && videoTodayItemBean.hourRainTrendBean.skycon != null) {
            waterView.setTitleText(View.VISIBLE, videoTodayItemBean.cityName);
            if (!videoTodayItemBean.hourRainTrendBean.isRaining) {
                int minutes = CodecUtils.toMinutes(videoTodayItemBean.hourRainTrendBean.rainTime);
                waterView.setLeft1Text(View.VISIBLE, minutes + StringDecoder.decode(new byte[]{}, new byte[]{}));
                waterView.setIcon(View.VISIBLE, 2131624848);
            } else {
                int minutes = CodecUtils.toMinutes(videoTodayItemBean.hourRainTrendBean.rainStopTime);
                waterView.setLeft1Text(View.VISIBLE, minutes + StringDecoder.decode(new byte[]{}, new byte[]{}));
                waterView.setIcon(View.VISIBLE, 2131624458);
            }
            waterView.setRight1Text(View.VISIBLE, WeatherDisplayHelper.getWeatherDescription(videoTodayItemBean.hourRainTrendBean.skycon));
            waterView.setLeft2Text(View.GONE, "");
            waterView.setRight21Text(View.GONE, "");
        }

        if (videoTodayItemBean.hasTomorrowData()) {
            tomorrowView.setTitleText(View.VISIBLE, videoTodayItemBean.cityName);
            tomorrowView.setLeft1Text(View.GONE, "");
            D45WeatherX weatherX = videoTodayItemBean.day2List.get(1);
            tomorrowView.setRight1Text(View.VISIBLE, weatherX.getSkyStatusDesc());
            tomorrowView.setLeft2Text(View.GONE, "");
            tomorrowView.setRight21Text(View.VISIBLE, weatherX.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherX.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The tomorrow icon is always drawn in its day form, since isNight is passed as false,
            // while today's panel uses weatherX.isNight().
            tomorrowView.setSkycon(View.VISIBLE, mContext, weatherX.getSkyDayValue(), false);
        }
    }


    /**
     * Animates only when the target differs from currentView; on the first call currentView may be
     * null, and exit then returns at once. Afterwards it hides all six panels and shows only the
     * target, whether or not an animation ran. Any exception is printed and swallowed, leaving the
     * panels in whatever state they had reached.
     */
    private void startAnim(QjVideoTodayVoiceView todayVoiceView) {
        try {
            if (currentView != todayVoiceView) {
                exit(currentView);
                enter(todayVoiceView);
            }
            currentView = todayVoiceView;
            alertView.setVisibility(View.GONE);
            dayView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.GONE);
            waterView.setVisibility(View.GONE);
            windView.setVisibility(View.GONE);
            tomorrowView.setVisibility(View.GONE);
            todayVoiceView.setVisibility(View.VISIBLE);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty text is ignored. A key that matches no case falls to default and leaves the
     * shown panel unchanged.
     */
    public void changeAnim(String text) {
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
        if (TextUtils.isEmpty(text)) return;
        // The keys are decoded at runtime, so they are matched by hash first and then by value
        switch (text.hashCode()) {
            case -1656910890:
                if (text.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startAnim(realTimeView);
                }
                break;
            case -1659404807:
                if (text.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startAnim(alertView);
                }
                break;
            case -258842402:
                if (text.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startAnim(dayView);
                }
                break;
            case -1437205432:
                if (text.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startAnim(tomorrowView);
                }
                break;
            case 1931396811:
                if (text.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startAnim(windView);
                }
                break;
            case 1931125174:
                if (text.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startAnim(waterView);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the slide-in animation, overrides its duration to 500 ms and sets fillAfter so the
     * final transform stays after it ends. It returns early if either view is null.
     */
    public void enter(View view){
        View rl = itemView;
        if(rl == null || view == null)return;
        Animation rightInAnim = AnimationUtils.loadAnimation(rl.getContext(), 2130772066);
        rightInAnim.setDuration(500);
        rightInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        rightInAnim.setFillAfter(true);
        view.startAnimation(rightInAnim);
    }

    /**
     * Works like enter but uses the slide-out animation and a shorter 300 ms duration, so the
     * outgoing panel clears before the incoming one finishes.
     */
    public void exit(View view){
        View rl  = itemView;
        if(rl == null || view == null) return;
        Animation rightOutAnim = AnimationUtils.loadAnimation(rl.getContext(), 2130772067);
        rightOutAnim.setDuration(300);
        rightOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        rightOutAnim.setFillAfter(true);
        view.startAnimation(rightOutAnim);
    }


    /**
     * Does nothing before the first successful bind. Otherwise it repeats initView's choice: alert
     * when there are warnings, else real-time.
     */
    public void resetAnim() {
        if (tsVideoTodayItemBean == null) return;
        if (!tsVideoTodayItemBean.hasWarnData()) {
            startAnim(realTimeView);
        } else {
            startAnim(alertView);
        }
    }


    /**
     * Despite its name, this hides zanContainer and gives the hour strip a 15 dp bottom margin.
     * The cast requires the strip's layout params to be MarginLayoutParams.
     */
    private void showZanView() {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        zanContainer.setVisibility(View.GONE);
        p.bottomMargin = DensityUtils3.dpToPx(mContext, 15);
        recyclerView.setLayoutParams(p);
    }

    public void setFragmentCallback(WeatherVideoListener fragmentCallback) {
        mCallback = fragmentCallback;
    }

    /**
     * Collapses the card by giving it zero height, or restores WRAP_CONTENT (-2), while width
     * stays MATCH_PARENT (-1) and all margins are reset to 0. The cast requires the view's params
     * to be RecyclerView.LayoutParams, and null params are replaced with new ones.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup viewGroup, boolean isVisible) {
        ViewGroup.MarginLayoutParams p = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (p == null) {
            p = new RecyclerView.LayoutParams(-1, -2);
        }
        p.width = -1;
        if (isVisible) {
            p.height = -2;
            mContext.getResources().getDimension(2131165322);
        } else {
            p.height = 0;
        }
        p.setMargins(0, 0, 0, 0);
        viewGroup.setLayoutParams(p);
        return p;
    }

    /**
     * Hiding the card needs both zero height and GONE, so it takes no space in the list. The bean
     * is stored before initView so a later resetAnim sees the same data the panels were filled
     * from.
     */
    @Override
    public void bindData(QjVideoTodayItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null || bean.tsHours72ItemBean == null) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        tsVideoTodayItemBean = bean;
        initView(bean);
        initData(bean.tsHours72ItemBean);
        initListener();
        showZanView();
    }

}
