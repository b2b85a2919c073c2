/*
 * Shows the payment-failure page. It reads a QjPayExtraBean from the launching intent, shows or
 * hides the two payment-channel rows according to AppConfig flags, and may embed an inline ad
 * whose callback can rewrite the bean's gift name. A retry sends the selected channel, the
 * intent's QjPriceBean and the bean to QjUserService, and the pay events that come back are passed
 * to the same service. Each initView raises a visit counter in KeyValueStore2, and each onResume
 * reports an exposure and refreshes config and ad config. A Qj29PayEndEvent delivered on the main
 * thread closes the page.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivity29PayFailBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdDialogController;
import unnamed.AdInitCallbacks;
import unnamed.AdManager;
import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.ColorUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ImmersiveHelper;
import unnamed.KeyValueStore2;
import unnamed.PayEventCallback;
import unnamed.RetainCallback;
import unnamed.ScreenUtil;
import unnamed.ServiceLocator;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

/**
 * 支付失败
 */
@Route(path = "/29PayFail/user")
public class Qj29PayFailActivity extends BaseBusinessActivity<QjActivity29PayFailBinding> implements View.OnClickListener {
    /**
     * Key under which initView keeps the running count of how often this page was opened. The
     * field is static and not final, so every instance shares it.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null when the intent has no extras. It is filled in initView before initData runs, later
     * changed by the ad's gift-name callback, and passed on to payForCommodity and handlePayEvent.
     */
    public QjPayExtraBean mPayExtraBean;

    /**
     * The title and listeners are set up first, then the channel rows, and the ad is loaded last
     * because loadAd reads mPayExtraBean.
     */
    private void initData() {
        initTitle();
        initListener();


        // Both channels are off, so both rows are hidden. ivAlipay stays selected, which means a
        // retry still picks the non-ivWeixin channel string.
        if (!AppConfig.isOpenWEnabled() && !AppConfig.isOpenSaEnabled()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else {
            // Only the rlAlipay row can be used here, so it is shown and preselected.
            if (!AppConfig.isOpenWEnabled()) {
                binding.rlWeixin.setVisibility(View.GONE);
                binding.rlAlipay.setVisibility(View.VISIBLE);
                binding.ivWeixin.setSelected(false);
                binding.ivAlipay.setSelected(true);
                binding.line1.setVisibility(View.GONE);
            } else {
                // Only the rlWeixin row can be used here, so it is shown and preselected.
                if (!AppConfig.isOpenSaEnabled()) {
                    binding.rlWeixin.setVisibility(View.VISIBLE);
                    binding.rlAlipay.setVisibility(View.GONE);
                    binding.ivWeixin.setSelected(true);
                    binding.ivAlipay.setSelected(false);
                    binding.line1.setVisibility(View.GONE);
                } else {
                    // Both rows are shown and rlWeixin is the default. line1 is visible only in
                    // this branch, because the divider makes sense only between two visible rows.
                    binding.rlWeixin.setVisibility(View.VISIBLE);
                    binding.rlAlipay.setVisibility(View.VISIBLE);
                    binding.ivWeixin.setSelected(true);
                    binding.ivAlipay.setSelected(false);
                    binding.line1.setVisibility(View.VISIBLE);
                }
            }
        }


        // 加载广告
        loadAd();
    }

    /**
     * All five views share this activity's onClick, which tells them apart by view id.
     */
    private void initListener() {
        binding.vToFeedback.setOnClickListener(this);
        binding.vRepay.setOnClickListener(this);
        binding.vToOrder.setOnClickListener(this);
        binding.rlWeixin.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);

    }

    private void initTitle() {
        binding.vTitle.setTitleColor(2131100569)
                .setBgColor(2131099755)
                .setTitle("")
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The back arrow is hidden, so the right-hand title text is the only way out of the page
        // in the title bar.
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        binding.vTitle.getRightLayout().setOnClickListener(view -> {
            Tracker.onClick(view);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }

    private void loadAd() {
        // openGift tells the ad controller whether a gift name was already known when the page
        // opened.
        boolean openGift = (null != mPayExtraBean && !TextUtils.isEmpty(mPayExtraBean.getGiftName()));

        //判断广告是否开启
        if (AdManager.getInstance().checkEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            // 动态设置高度
            ViewGroup.LayoutParams layoutParams = binding.vAdClyt.getLayoutParams();
            // The ad box takes the screen width less a dimension resource (presumably the side
            // margins).
            layoutParams.width = ScreenUtil.getScreenWidth(this) - ColorUtils.getDimen(this, 2131165620);
            // Height keeps a 351:90 ratio with integer division. For example, a width of 1000
            // gives 90000 / 351 = 256, since the remainder is dropped.
            layoutParams.height = layoutParams.width * 90 / 351;//动态计算高度
            binding.vAdClyt.setLayoutParams(layoutParams);

            // The ad is drawn into vAdClyt. Only the gift-name callback has an effect, and it
            // writes into the bean so that later retries and statistics see the new name.
            AdDialogController.getInstance().showInlineAd(this, new RetainCallback() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onGiftNameChanged(String pGiftName) {
                    // If no bean came with the intent, the new gift name is dropped.
                    if (null != mPayExtraBean) {
                        mPayExtraBean.setGiftName(pGiftName);
                    }
                }
            }, binding.vAdClyt, openGift);
        }

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099771), 0);
        ImmersiveHelper.applyImmersive(this,true, true);
        // The bundle is read before initData because loadAd and the listeners depend on
        // mPayExtraBean.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPayExtraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        initData();

        // Registers this activity with the event bus so that on29PayEndEvent can be delivered.
        EventBusLifecycleKt.bindEventBus(this);

        //累计界面计数器
        int mCount = KeyValueStore2.getInstance().getInt(Qj29PayFailActivity.KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        // The default is 1, so the first visit stores 2, the next stores 3, and so on. The counter
        // is never lowered here.
        KeyValueStore2.getInstance().putInt(Qj29PayFailActivity.KEY_PAYFAIL_PAGE_ACTIVITY, mCount + 1);
    }


    /**
     * Runs on the main thread and closes this page when the payment flow ends elsewhere.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent pEvent) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Tracking happens before the rapid-click check, so clicks that are later ignored are
        // still recorded.
        Tracker.onClick(view);
        int viewId = view.getId();

        // Clicks that come too close to the previous one are ignored.
        if (ClickGuard.isRapidClick()) {

            return;
        }

        if (viewId == binding.vRepay.getId()) {
            Bundle bundle = getIntent().getExtras();
            // The price bean is read again from the intent on every retry instead of being stored
            // in a field.
            QjPriceBean priceBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (null != userService) {
                // The channel string depends on whether ivWeixin is selected. The callback hands
                // every pay event back to the service together with the same price and extra
                // beans.
                userService.payForCommodity(this,
                        binding.ivWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), priceBean, mPayExtraBean, 3, new PayEventCallback() {
                            @Override
                            public void onPayEvent(QjPayEvent pQmPayEvent) {
                                userService.handlePayEvent(Qj29PayFailActivity.this, pQmPayEvent, priceBean, mPayExtraBean);
                            }
                        });
            }

            //支付按钮统计
            if (null != mPayExtraBean && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {

                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (viewId == binding.vToFeedback.getId()) {

            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (null != userService) {
                userService.openHelpCenter(this);
            }

            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (viewId == binding.vToOrder.getId()) {
            // Opens the order list with one extra and leaves this page open.
            Intent intent = new Intent(this, QjOrderListActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (viewId == binding.rlWeixin.getId()) {
            // The two selections are mutually exclusive, and the retry branch reads only ivWeixin.
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
        } else if (viewId == binding.rlAlipay.getId()) {
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();


        //曝光统计
        if (null != mPayExtraBean && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            // The exposure is reported on every resume, including when the user returns from
            // another screen, not just on first display.
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        // Both callbacks are empty, so this request only refreshes shared config and leaves the
        // page unchanged.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        AdConfigManager.getInstance().requestAd(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String pMsg) {
                // Inside the anonymous class, this refers to the AdConfigCallback itself, not to
                // the activity.
                AdInitCallbacks.notifyFailed(this, code, pMsg);
            }
        });

    }

}
