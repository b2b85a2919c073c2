/*
 * Test screen with two buttons that call the share service from ServiceLocator. One opens sharing
 * with no data, and the other first builds a QjShareEntity with weather fields and then passes it
 * on.
 */
package com.jalriria.component.share.test;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareTestBinding;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.service.QjShareServerDelegate;

import unnamed.ClickDebounce;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * 用于工程集成的分享测试页面
 */
public class QjTestActivity extends BaseBusinessActivity<QjActivityShareTestBinding> implements View.OnClickListener {

    /**
     * Stays null until initView looks it up, and onClick uses it without a check, so clicks must
     * come after initView.
     */
    private QjShareServerDelegate mShareDelegate = null;

    private void initListener() {
        binding.shareTestOpen.setOnClickListener(this);
        binding.shareWeatherOpen.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // App中获取分享组件服务
        mShareDelegate = ServiceLocator.getInstance().getService(QjShareServerDelegate.class);
        initListener();
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // The click is still recorded by Tracker, but a click that ClickDebounce reports as too
        // rapid does nothing more.
        if (ClickDebounce.isRapidClick()) {
            return;
        }
        int vId = view.getId();
        // The clicked view is matched against each bound button by its id.
        if (vId == binding.shareTestOpen.getId()) {
            // 打开分享测试组件
            mShareDelegate.share(this, null);
        } else if (vId == binding.shareWeatherOpen.getId()) {
            // 打开分享测试组件并传入天气信息
            QjShareEntity shareEntity = new QjShareEntity();
            // Marks the share as location-based, and each text field is then filled from
            // StringDecoder.
            shareEntity.isLocation = true;

            shareEntity.cityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.skyconDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.date = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.temperature = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.wind = StringDecoder.decode(new byte[]{}, new byte[]{});

            mShareDelegate.share(this, shareEntity);
        }
    }
}
