/*
 * Shows the failed-payment page for a paid card, where the user can retry the payment, open the
 * order list or close the page. initView reads a price bean and an extra bean from the launching
 * Intent, increments a stored show counter and fills a hint from a red-packet config. A retry
 * passes both beans to QjUserService.payForCommodity, using whichever of ivWeixin or ivAlipay is
 * selected as the channel. Every result posts QjPaidCardPayEndEvent, which onPaidCardPayEndEvent
 * handles by finishing this page; a failed retry then opens a fresh instance with the same beans.
 * onResume reports a show statistic and refreshes config and ad settings.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivityPaidCardPayFailBinding;
import com.service.redpacket.bean.QjRedPacketConfig;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.ClickDebounce;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.GlobalConfig;
import unnamed.ImmersiveHelper;
import unnamed.KeyValueStore2;
import unnamed.PayCallback;
import unnamed.RedPacketConfigLoader;
import unnamed.ServiceLocator;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

@Route(path = "/paidCardPayFail/user")
public class QjPaidCardPayFailActivity extends BaseBusinessActivity<QjActivityPaidCardPayFailBinding> implements View.OnClickListener {
    /**
     * Both beans come from the Intent extras and stay null when there are none; they are passed
     * unchanged to payForCommodity and to a relaunched instance.
     */
    public QjPriceBean mPriceBean;
    public QjPayExtraBean mPayExtraBean;
    /**
     * Key under which KeyValueStore2 keeps this page's show counter.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099771), 0);
        ImmersiveHelper.applyImmersive(this, true, true);
        // Runs before the extras are read, so it may only set up the title, listeners and channel
        // selection, none of which use the beans.
        initData();
        // Registers this activity through a lifecycle-bound EventBus helper so that
        // onPaidCardPayEndEvent can receive events.
        EventBusLifecycleKt.bindEventBus(this);
        // The default is 1 and the value is incremented before it is stored, so the first show
        // stores 2, the next stores 3, and so on.
        int showCount = KeyValueStore2.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        KeyValueStore2.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, ++showCount);

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPayExtraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPriceBean = getIntent().getExtras().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A null config leaves the hint as it is; otherwise getPaidFree() is placed between two
        // fixed strings and the result is rendered as HTML.
        RedPacketConfigLoader.Companion.fetchConfig(new Function1<QjRedPacketConfig, Unit>() {
            @Override
            public Unit invoke(QjRedPacketConfig config) {
                if(config != null){
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getPaidFree() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    binding.tvHint.setText(Html.fromHtml(text));
                }
                return null;
            }
        });
    }

    private void initData() {
        // 标题
        initTitle();
        initListener();
        // 初始化状态
        if (!GlobalConfig.isOpenWEnabled() && !GlobalConfig.isOpenSaEnabled()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!GlobalConfig.isOpenWEnabled()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!GlobalConfig.isOpenSaEnabled()) {
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.GONE);
        } else {
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.VISIBLE);
        }
    }

    private void initTitle() {
        binding.vTitle.setTitleColor(2131100569)
                .setBgColor(2131099755)
                .setTitle("")
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With the back arrow hidden, the right-hand text is the only exit in the title bar; it
        // records a click statistic and then finishes.
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        binding.vTitle.getRightLayout().setOnClickListener(v -> {
            Tracker.onClick(v);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }

    private void initListener() {
        binding.vRepay.setOnClickListener(this);
        binding.vToOrder.setOnClickListener(this);
        binding.rlWeixin.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        int id = view.getId();
        // Tracker still records a rapid click, but the debounce stops it from acting, and this
        // covers the row selection clicks too.
        if (ClickDebounce.isRapidClick()) {
            return;
        }
        if (id == binding.vRepay.getId()) {
            // 重新支付
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                // When ivWeixin is selected the first channel string is used, otherwise the
                // second.
                userService.payForCommodity(this, binding.ivWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), mPriceBean, mPayExtraBean, 6, new PayCallback() {
                    @Override
                    public void onPayResult(QjPayEvent payEvent) {
                        // This event is posted before the flag is checked, so this instance
                        // finishes in both outcomes. On failure, the new instance below takes its
                        // place.
                        EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                        if (payEvent.flag) {
                            EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());
                            // The service is looked up again inside the Runnable, which runs 100
                            // ms later on ivWeixin's handler.
                            binding.ivWeixin.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                                    if (userService != null) {
                                        userService.openPrivacyPolicy(QjPaidCardPayFailActivity.this);
                                    }
                                }
                            }, 100L);
                        } else {
                            // The failure page relaunches itself with the current beans so that
                            // the user can retry the same purchase.
                            Intent intent = new Intent(QjPaidCardPayFailActivity.this, QjPaidCardPayFailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPriceBean);
                            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPayExtraBean);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }
            // Runs whether or not the user service was found. The label depends on whether the
            // extra bean has a non-empty gift name.
            if (mPayExtraBean != null && !android.text.TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (id == binding.vToOrder.getId()) {
            // 订单
            Intent intent = new Intent(this, QjOrderListActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == binding.rlWeixin.getId()) {
            // 微信
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
        } else if (id == binding.rlAlipay.getId()) {
            // 支付宝
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the page is reported again, with the label
        // chosen by gift name as in the retry click.
        if (mPayExtraBean != null && !android.text.TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 刷新配置
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errCode) {

            }
        });

        AdConfigManager.getInstance().requestAd(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // `this` here is the anonymous AdConfigCallback, not the activity.
                AdInitCallbacks.onAdInitFailed(this, errCode, errMsg);
            }
        });
    }

    /**
     * Delivered on the main thread, so finish() is called there.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPayEndEvent(QjPaidCardPayEndEvent event) {
        finish();
    }
}
