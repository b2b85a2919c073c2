/*
 * A feedback page offering four options, each of which does one action and logs a click statistic
 * with its own label. initView styles the status bar, registers with EventBus and runs initData,
 * which sets up the view model, the title, the click listeners and the complaint observer, in that
 * order. The page finishes itself when the title back action is tapped, when the complaint
 * LiveData emits a non-empty string, or when a Qj29PayEndEvent arrives on the bus. onResume logs a
 * page-show statistic and re-requests configuration, and onDestroy removes the EventBus
 * registration.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivityFeedbackLayoutBinding;
import com.module.core.vm.QjComplainModel;
import com.dravato.weather.wxapi.WeChatFactory;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.event.Qj29PayEndEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.ClickDebounce;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.FinishCallback;
import unnamed.ImmersiveHelper;
import unnamed.ServiceManager;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

@Route(path = "/feedbackPay/user")
public class QjFeedbackActivity extends BaseBusinessActivity<QjActivityFeedbackLayoutBinding>
        implements View.OnClickListener {

    private QjComplainModel mComplainModel;
    
    private final int MIN_TEXT_CONTENT_COUNT = 5;
    
    // 数据初始化
    private void initData() {
        // The model is scoped to this activity through ViewModelProvider, so the same instance is
        // kept across configuration changes for as long as the activity lives.
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);
        initTitle();
        initListener();
        initObserverListener();
    }
    
    /**
     * All four options share this activity's onClick, which tells them apart by view id.
     */
    private void initListener() {
        binding.feedbackNoWant.setOnClickListener(this);
        binding.feedbackHowPay.setOnClickListener(this);
        binding.feedbackPrice.setOnClickListener(this);
        binding.feedbackMoney.setOnClickListener(this);
    }

    private void initObserverListener() {
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only a non-empty string closes the page; null or empty emissions leave it open.
                if (!TextUtils.isEmpty(s)) {
                    finish();
                }
            }
        });
    }

    private void initTitle() {
        binding.feedbackCommontitle
                .setTitleColor(2131100569)
                .setBgColor(2131099755)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(2131623968);
        // The back icon is forced visible, and tapping it finishes the activity through
        // setSpecialLeftFinish.
        binding.feedbackCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        binding.feedbackCommontitle.setSpecialLeftFinish(() -> {
            finish();
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099771), 0);
        ImmersiveHelper.applyImmersive(this, true, true);
        // This registration is paired with the unregister call in onDestroy. Without that pairing
        // the bus would keep the destroyed activity registered and keep delivering events to it.
        EventBus.getDefault().register(this);
        initData();
    }

    /**
     * The event is delivered on the main thread, so finish() runs on the UI thread whatever thread
     * posted the event.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent event) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The click is passed to the tracker before the debounce check, so clicks that are then
        // ignored are still recorded.
        Tracker.onClick(v);
        int viewId = v.getId();

        // Rapid repeat taps stop here, so none of the actions or statistics below fire twice for
        // one burst of taps.
        if (ClickDebounce.isRapidClick()) {
            return;
        }

        if (viewId == binding.feedbackNoWant.getId()) {
            // The not-wanted option only shows a toast; like every branch, it then reports
            // huafeiPaidFeedbackClick with a label of its own.
            ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == binding.feedbackHowPay.getId()) {
            WeChatFactory.startCustomerService(this, this);
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == binding.feedbackPrice.getId()) {
            // The service is looked up at click time and may be null. When it is, no dialog opens,
            // but the statistic below is still sent.
            QjUserService qjUserService = ServiceManager.getInstance().getService(QjUserService.class);
            if (qjUserService != null) {
                // Nothing happens when the dialog finishes, so the page stays open afterwards.
                qjUserService.showPaymentDialog(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new FinishCallback() {
                    @Override
                    public void onFinish() {

                    }
                });
            }
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == binding.feedbackMoney.getId()) {
            // The lookup follows the same pattern as the price option: if the service is missing,
            // the red-packet page is skipped and the click is still counted.
            QjRedPacketService qjRedPacketService = ServiceManager.getInstance().getService(QjRedPacketService.class);
            if (qjRedPacketService != null) {
                qjRedPacketService.openRedPacketPage(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

  
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page-show statistic fires on every resume, so it can count more than once during a
        // single visit.
        QjUserPayStatisticHelper.huafeiPaidFeedbackShow();

        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        // Ad config is reloaded on every resume; only a failure is acted on, by forwarding its
        // code and message.
        AdConfigManager.getInstance().loadConfig(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                AdInitCallbacks.notifyFailed(this, code, msg);
            }
        });
    }
}
