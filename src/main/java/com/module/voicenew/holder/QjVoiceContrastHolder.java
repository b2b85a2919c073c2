/*
 * Binds one day-weather item that switches between a realtime panel and a contrast panel, with a
 * scale animation on each switch. bindData stores the bean's data and calls initView. initView
 * returns to the realtime panel, pushes the root below the status bar, fills today and tomorrow
 * texts and icons, starts the sky animation and requests an ad for each panel. Panel switches come
 * through changeView, called directly or from a main-thread EventBus event that is acted on only
 * while the item is attached. startAnim keeps currentView as the record of which panel is showing.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.module.voicenew.R;
import com.module.voicenew.bean.QjVoiceContrastItemBean;
import com.module.voicenew.databinding.QjItemVoiceDayBinding;
import com.module.voicenew.event.QjChangeContrastViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdShowHelper;
import unnamed.AreaWeatherState;
import unnamed.Logger2;
import unnamed.SkyconManager;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.WeatherUtils;

public class QjVoiceContrastHolder extends CommItemHolder<QjVoiceContrastItemBean> {

    /**
     * Static, so it is shared by every instance of this holder class: the 1000 ms window in
     * isFastDoubleClick spans all items of this type, not one item.
     */
    private static long lastClickTime;
    public AreaWeatherState data;
    public QjItemVoiceDayBinding binding;
    public Activity activity;
    public View currentView = null;
    /**
     * True between onAttachedToWindow and onDetachFromWindow; while false, contrast events are
     * ignored.
     */
    private boolean resume = false;
    public QjVoiceContrastHolder(Activity activity, @NonNull QjItemVoiceDayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        // Registration lets the main-thread subscriber below receive QjChangeContrastViewEvent
        // posts.
        EventBus.getDefault().register(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeContrastViewEvent event) {
        // Every registered holder gets each event, so this check keeps detached items from
        // switching panels.
        if(resume){
            changeView(event.currentId);
        }
    }

    private void startAnim(View view){
        // Animations run only when the target differs; choosing the showing panel again just
        // reapplies visibility without restarting anything.
        if(currentView != view){
            exit(currentView);
            enter(view);
            currentView = view;
        }
        // Both panels are hidden and then the target is shown, so exactly one is visible whatever
        // the state was before.
        binding.viewRealtime.setVisibility(View.GONE);
        binding.viewContrast.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 进入动画
     */
    public void enter(View v) {
        // The view can be null because exit receives currentView, which starts as null.
        if (itemView == null || v == null) {
            return;
        }
        Animation fadeIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_in);
        v.startAnimation(fadeIn);
    }


    /**
     * 退出动画
     */
    public void exit(View v) {
        if (itemView == null || v == null) {
            return;
        }

        Animation fadeIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_out);
        v.startAnimation(fadeIn);
    }

    public void initSkyconAnim() {
        binding.lottieAnim.setVisibility(View.VISIBLE);
        // mContext is cast to Activity, so this holder must be created with an Activity context;
        // old children are removed first so rebinding does not stack animation views.
        SkyconManager skyconManager = new SkyconManager((Activity) mContext);
        binding.lottieAnim.removeAllViews();
        binding.lottieAnim.addView(skyconManager.getView());
        skyconManager.setNight(true);
        skyconManager.setSpeed(24);
        skyconManager.startAnimation(data.getDistrictName(), data.isEnabled());
    }

    public void initView() {
        // Setting currentView to the realtime panel before reset makes startAnim see no change, so
        // a bind shows that panel without playing enter or exit animations.
        currentView = binding.viewRealtime;
        reset();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        binding.rootView.setLayoutParams(params);
        OsSpeechDayModel speechDay = data.getSpeechDay();
        binding.tvAddress.setText(data.getCityName());
        binding.tvTemp.setText(speechDay.getCurrentTemper()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tvDesc.setText(speechDay.getCurrentSkycon());
        binding.tvWind.setText(speechDay.getWindDirection());
        // Drops the last character of the wind level, e.g. a five-character value shows its first
        // four.
        binding.tvWindLevel.setText(speechDay.getWindLevel().substring(0, speechDay.getWindLevel().length() - 1));

        binding.tvAir.setText(speechDay.getAqi());

        initSkyconAnim();

        binding.todayDayDesc.setText(speechDay.getDaySkycon());
        // Day icons pass false and night icons pass true; the icon keys come from data's tip,
        // detail, summary and actionText rather than from speechDay.
        binding.todayDaySkycon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, data.getTip(), false));
        binding.todayDayTemp.setText(speechDay.getMaxTemper()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.todayNightDesc.setText(speechDay.getNightSkycon());
        binding.todayNightSkycon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, data.getDetail(), true));
        binding.todayNightTemp.setText(speechDay.getMinTemper()+ StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.tomorrowDayDesc.setText(speechDay.getDaySkyconTmr());
        binding.tomorrowDaySkycon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, data.getSummary(), false));
        binding.tomorrowDayTemp.setText(speechDay.getMaxTmrTemper()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tomorrowNightDesc.setText(speechDay.getNightSkyconTmr());
        binding.tomorrowNightSkycon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, data.getActionText(), true));
        binding.tomorrowNightTemp.setText(speechDay.getMinTmrTemper()+ StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each panel has its own ad container, so both get an ad request on every bind.
        AdShowHelper.showSplashAd(activity, binding.realtimeAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        AdShowHelper.showSplashAd(activity, binding.contrastAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 防止快速多次点击
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long currentTime = time - lastClickTime;
        // Accepted calls move lastClickTime and rejected calls do not. With an accepted call at
        // 5000, a call at 5600 gives 600 and is rejected; one at 6100 gives 1100, is accepted and
        // stores 6100. A difference of zero or less is accepted.
        if (0 < currentTime && currentTime < 1000) {
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        lastClickTime = time;
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        resume = true;
    }

    @Override
    public void onDetachFromWindow() {
        resume = false;
    }

    public void reset() {
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        startAnim(binding.viewRealtime);
    }

    @Override
    public void bindData(QjVoiceContrastItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // A null bean or null data leaves the views from the previous bind unchanged.
        if (bean == null || bean.data == null) {
            return;
        }
        data = bean.data;
        initView();

    }

    public void changeView(int currentId) {
        // Id 0 selects the realtime panel; any other value, negatives included, selects the
        // contrast panel.
        if(currentId == 0){
            startAnim(binding.viewRealtime);
        }else{
            startAnim(binding.viewContrast);
        }
    }
}
