/*
 * Activity hosting the payment-channel screen. initView reads a source value from the intent
 * extras, hides the payment rows whose channels PayChannelManager reports disabled, and hands the
 * binding to a PayView with a PayResultListener. On success the listener does one of two things:
 * it posts a QjMapPaySuccessEvent with the pay result when the source equals a fixed decoded
 * value, and otherwise asks QjUserService to refresh user info. In both cases it then clears
 * AgreementState.isShowing and finishes. Closing finishes and reports the cancel to
 * PayChannelManager, and onResume repeats the configuration and ad configuration requests on every
 * resume.
 */
package com.module.core.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.event.QjMapPaySuccessEvent;

import org.simple.eventbus.EventBus;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.AgreementState;
import unnamed.PayCallbackDefaults;
import unnamed.PayChannelManager;
import unnamed.PayResultListener;
import unnamed.PayView;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * function：支付页面执行
 */
public class QjPayActivity extends BaseBusinessActivity<QjActivityPayLayoutBinding> {
    /**
     * Null until initView creates it.
     */
    private PayView mPayView = null;

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The same animation resource is passed for both the enter and exit transition.
        overridePendingTransition(2130772005, 2130772005);
        // Decoded default, kept when the extras are absent or hold no string under the key.
        String sourceFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String temp = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (temp != null) {
                sourceFrom = temp;
            }
        }

        if (!PayChannelManager.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }

        if (!PayChannelManager.getInstance().isAliPayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }

        // sourceFrom may be reassigned above, so this unchanged copy is what the anonymous
        // listener can capture.
        String paySourceFrom = sourceFrom;
        mPayView = new PayView(this, binding, "", new PayResultListener() {
            @Override
            public void onPayClosed() {
                // finish is called before onPayCanceled, so the cancel is reported while the
                // activity is already finishing.
                finish();
                PayChannelManager.getInstance().onPayCanceled();
            }

            @Override
            public void onPaySuccess(int payType, String payResult) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(paySourceFrom)) {
                    EventBus.getDefault().post(new QjMapPaySuccessEvent(payResult));
                } else {
                    // If no user service is registered, the refresh is skipped but the flag reset
                    // and finish below still run.
                    QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                    if (userService != null) {
                        userService.refreshUserInfo(QjPayActivity.this);
                    }
                }
                AgreementState.isShowing = false;
                QjPayActivity.this.finish();
            }

            @Override
            public void onPayFailed(int payType) {
                // Failures are handed to PayCallbackDefaults and the activity stays open.
                PayCallbackDefaults.handlePayFailed(this, payType);
            }
        }, sourceFrom);
    }

    @Override
    public void onResume() {
        super.onResume();
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int failCode) {
            }
        });

        // Only an ad configuration failure is acted on; success and both configuration outcomes
        // are ignored.
        AdConfigManager.getInstance().loadAdConfig(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int failCode, String failMeagege) {
                AdInitCallbacks.notifyFailed(this, failCode, failMeagege);
            }
        });
    }
}
