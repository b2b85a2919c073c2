/*
 * Binds one monthly-summary item that switches between a precipitation panel and a temperature
 * panel with scale animations. bindData stores the bean's data and calls initView. initView
 * returns to the precipitation panel, pushes the root below the status bar, fills counts, the
 * first day's date and labels, temperature extremes and the difference, and requests an ad for
 * each panel. Panel switches come from changeView, called directly or through a main-thread
 * EventBus event that applies only while the item is attached.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.jalriria.ossservice.data.OsDayEntity;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.module.voicenew.R;
import com.module.voicenew.bean.QjVoiceMonthItemBean;
import com.module.voicenew.databinding.QjItemVoiceMonthBinding;
import com.module.voicenew.event.QjChangeMonthViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdShowHelper;
import unnamed.Logger2;
import unnamed.SpeechMonthInfo;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

public class QjVoiceMonthHolder extends CommItemHolder<QjVoiceMonthItemBean> {

    /**
     * Static, so the 1000 ms click window is shared by every month holder instance.
     */
    private static long lastClickTime;

    public QjItemVoiceMonthBinding binding;
    public SpeechMonthInfo data;
    public Activity activity;
    public View currentView = null;
    /**
     * Set on attach and cleared on detach; month events are ignored while false.
     */
    private boolean resume = false;
    public QjVoiceMonthHolder(Activity activity, @NonNull QjItemVoiceMonthBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeMonthViewEvent event) {
        // Every registered month holder receives the event, so detached items do not switch.
        if(resume){
            changeView(event.currentId);
        }
    }

    private void startAnim(View view){
        // Animates only on a real change; then both panels are hidden and the target shown,
        // leaving exactly one visible.
        if(currentView != view){
            exit(currentView);
            enter(view);
            currentView = view;
        }
        binding.monthWater.setVisibility(View.GONE);
        binding.monthTemp.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }
    /**
     * 进入动画
     */
    public void enter(View v) {
        // Guards the null currentView that exit can receive before the first bind.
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
        Animation fadeOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_out);
        v.startAnimation(fadeOut);
    }

    public void initView() {
        // Pointing currentView at the precipitation panel first makes reset switch to it without
        // animation.
        currentView = binding.monthWater;
        reset();
        // The cast requires the root's layout params to be margin params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        binding.rootView.setLayoutParams(params);

        OsSpeechMonthModel speechMonth = data.getSpeechMonth();

        // Appending "" gives a String, so the CharSequence overload of setText is used instead of
        // setText(int), which reads an int as a resource id.
        binding.waterCount.setText(data.getCount()+"");
        // The date and the two labels are set only when the day list has an entry; otherwise they
        // keep whatever text they already had.
        if(speechMonth.getDayList() != null && speechMonth.getDayList().size()>0){
            OsDayEntity day = speechMonth.getDayList().get(0);
            binding.waterDate.setText(day.getMonth() + day.getDay());
            binding.waterDayDesc.setText(data.getLabel());
            binding.waterNightDesc.setText(data.getDetail());
        }

        binding.riseCount.setText(data.getMinValue()+"");
        binding.riseTempMax.setText(speechMonth.getMaxTemper()+ StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.fallCount.setText(data.getMaxValue()+"");
        binding.fallTempMin.setText(speechMonth.getMinTemper()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tempDiff.setText(speechMonth.getDiffTemper()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.diffTempDate.setText(speechMonth.getDiffMonth() + speechMonth.getDiffDay());

        AdShowHelper.showSplashAd(activity, binding.waterAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        AdShowHelper.showSplashAd(activity, binding.tempAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 防止快速多次点击
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long currentTime = time - lastClickTime;
        // Only accepted calls update lastClickTime: accepted at 2000, a call at 2900 is rejected,
        // and one at 3000 is accepted and stores 3000.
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
        startAnim(binding.monthWater);
    }

    @Override
    public void bindData(QjVoiceMonthItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // A null bean or null data keeps the previously bound views as they are.
        if (bean == null || bean.data == null) {
            return;
        }
        data = bean.data;
        initView();

    }

    public void changeView(int currentId) {
        // Id 0 selects the precipitation panel; any other id selects the temperature panel.
        if(currentId == 0){
            startAnim(binding.monthWater);
        }else{
            startAnim(binding.monthTemp);
        }
    }
}
