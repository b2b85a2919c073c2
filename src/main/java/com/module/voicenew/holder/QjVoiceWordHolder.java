/*
 * Shows one line of text taken from the first word entity of an item, with the line chosen by
 * index through changeView. bindData hides the root when there is no entity, and otherwise stores
 * the first one and runs initView. initView sets margins from the status bar height and fixed
 * sizes, shows entry 0 and requests an ad. Index changes also arrive as main-thread EventBus
 * events, which apply only while the item is attached.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.module.voicenew.R;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.module.voicenew.bean.QjVoiceWordItemBean;
import com.module.voicenew.databinding.QjItemVoiceWordBinding;
import com.module.voicenew.event.QjChangeWordViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdShowHelper;
import unnamed.DensityUtils3;
import unnamed.Logger2;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

public class QjVoiceWordHolder extends CommItemHolder<QjVoiceWordItemBean> {

    /**
     * Static, so the 1000 ms window is shared by all word holders.
     */
    private static long lastClickTime;

    public QjItemVoiceWordBinding binding;
    private QjVoiceWordEntity data;
    public Activity activity;

    private boolean resume = false;
    public QjVoiceWordHolder(Activity activity, @NonNull QjItemVoiceWordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeWordViewEvent event) {
        if(resume){
            changeView(event.currentId);
        }
    }

    public void initView() {

        ViewGroup.MarginLayoutParams wordParams = (ViewGroup.MarginLayoutParams) binding.wordTv.getLayoutParams();
        // The text sits 72 dp below the status bar.
        wordParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext) + DensityUtils3.dpToPx(mContext, 72);
        binding.wordTv.setLayoutParams(wordParams);

        ViewGroup.LayoutParams wordAdParams = binding.wordAd.getLayoutParams();
        ((ViewGroup.MarginLayoutParams)wordAdParams).bottomMargin = (int)(DensityUtils3.dpToPx(mContext, 74)+mContext.getResources().getDimension(R.dimen.qj_dp_210));
        binding.wordAd.setLayoutParams(wordAdParams);

        // reset reads entry 0, so it runs only when the list has at least one entry.
        if (data.getContentDescList() != null && data.getContentDescList().size() > 0) {
            reset();
        }
        AdShowHelper.showSplashAd(activity, binding.wordAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 防止快速多次点击
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long currentTime = time - lastClickTime;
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
        // Goes through the throttle, so a second reset within 1000 ms of an accepted one leaves
        // the text unchanged.
        changeView(0);
    }

    @Override
    public void bindData(QjVoiceWordItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // For a null bean, null list or empty list, the root is hidden and data keeps the entity
        // from any earlier bind.
        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
            binding.rootView.setVisibility(View.GONE);
            return;
        }
        binding.rootView.setVisibility(View.VISIBLE);
        data = bean.getData().get(0);
        initView();
    }

    public void changeView(int currentIndex) {
        try {
            // Only index 0 is throttled; other indices always update the text.
            if (currentIndex == 0 && isFastDoubleClick()) {
                return;
            }
            binding.wordTv.setText(data.getContentDescList().get(currentIndex), TextView.BufferType.EDITABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
