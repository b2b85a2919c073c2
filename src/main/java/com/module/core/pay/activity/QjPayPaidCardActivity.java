/*
 * Activity for buying a paid card. initView reads whether it was opened from the red packet flow,
 * binds the event bus to the activity, loads the commodity and its cover image, and wires the two
 * payment rows and the pay button. The rows act as an exclusive choice through setSelected, and
 * getCurrentPayType turns that choice into the pay type passed to QjUserService.payForCommodity
 * along with the commodity's first price. Every pay result posts QjPaidCardPayEndEvent. Success
 * also posts QjPaidCardPaySuccessEvent, which this activity itself receives to open the red packet
 * page when needed and then finish, while failure opens QjPaidCardPayFailActivity with the price
 * and extra beans. Back presses go through an interaction ad whose click restarts payment.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.module.core.user.databinding.QjActivityPayPaidCardBinding;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.CollectionUtilsKt;
import unnamed.CommodityCallback;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ImageLoader;
import unnamed.InteractionAdHelper;
import unnamed.PayApi;
import unnamed.PayResultCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils;
import unnamed.AppConfig;
import unnamed.ClickThrottle;

@Route(path = "/payPaidCard/user")
public class QjPayPaidCardActivity extends BaseBusinessActivity<QjActivityPayPaidCardBinding> {
    /**
     * Created with the activity; onBackPressed uses it to show the interaction ad.
     */
    public InteractionAdHelper helper = new InteractionAdHelper(this);
    /**
     * Null until the query callback delivers a commodity; startPay returns early while it is null.
     */
    public QjCommodityBean commodityBean;
    /**
     * Extras key read in initView; Bundle.getBoolean yields false when the key is absent.
     */
    public static final String FROM_REDPACKET = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * When true, a successful payment only finishes, without opening the red packet page.
     */
    public boolean fromRedpacket = false;
    @Override
    public void initView() {

        Intent intentReceive = getIntent();
        if (intentReceive != null) {
            Bundle extras = intentReceive.getExtras();
            if (extras != null) {
                fromRedpacket = extras.getBoolean(FROM_REDPACKET);
            }
        }

        // The Subscriber method below depends on this binding to receive the success event.
        EventBusLifecycleKt.bindEventBus(this);

        binding.ctl.setBackgroundColorRes(2131099771).getBackImageView().setImageResource(2131623969);
        // The title bar's back button records a click, then takes the same interaction-ad path as
        // the system back key.
        binding.ctl.setSpecialLeftFinish(() -> {
            QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onBackPressed();
        });

        //  请求数据
        PayApi.queryCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodityDTO) {
                // A null commodity leaves nothing to buy, so a toast is shown and the page closes.
                if (commodityDTO != null) {
                    commodityBean = commodityDTO;
                    ImageLoader.loadImage(QjPayPaidCardActivity.this, binding.ivBg, commodityDTO.commodityCoverUrl);
                } else {
                    ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
            }
        });

        // Selecting one row deselects the other, so at most one row is selected at a time.
        binding.rlWeixin.setOnClickListener(v -> {
            QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.rlWeixin.setSelected(true);
            binding.rlAlipay.setSelected(false);
        });
        binding.rlAlipay.setOnClickListener(v -> {
            QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.rlWeixin.setSelected(false);
            binding.rlAlipay.setSelected(true);
        });
        binding.btnPay.setOnClickListener(v -> {
            QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startPay();
        });


        QjUserService mqjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (mqjUserService != null) {
            String currentPayType = mqjUserService.getUserToken(this);
            // Rows are shown only when AppConfig enables them. Preselection uses performClick,
            // which also records a click statistic, and never picks a hidden row. When neither
            // decoded value matches the result of getUserToken, no row is selected.
            binding.rlWeixin.setVisibility(AppConfig.isOpenWEnabled() ? View.VISIBLE : View.GONE);
            binding.rlAlipay.setVisibility(AppConfig.isOpenSaEnabled() ? View.VISIBLE : View.GONE);
            /** 默认选中对应渠道*/
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), currentPayType) && binding.rlWeixin.getVisibility() == View.VISIBLE) {
                binding.rlWeixin.performClick();
            } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), currentPayType) && binding.rlAlipay.getVisibility() == View.VISIBLE) {
                binding.rlAlipay.performClick();
            }
        }
        QjRedPacketStatisticHelper.hongbaoPayPageShow();
    }

    private void startPay() {
        // Taps inside the throttle window are ignored, including the payment started from the
        // interaction-ad click.
        if (ClickThrottle.isThrottled()) {
            return;
        }

        if (commodityBean == null) {
            return;
        }
        if (commodityBean.commodityPriceList == null) {
            return;
        }

        QjUserService mqjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (mqjUserService != null) {
            // Only the first entry of commodityPriceList is paid for; the same priceBean and the
            // freshly built extra bean are handed to the fail page if payment fails.
            QjPriceBean priceBean = CollectionUtilsKt.getOrNullAt(commodityBean.commodityPriceList, 0);
            QjPayExtraBean disposePayExtra = new QjPayExtraBean();
            mqjUserService.payForCommodity(this, getCurrentPayType(), priceBean, disposePayExtra, 2, new PayResultCallback() {
                @Override
                public void onPayResult(QjPayEvent event) {
                    // The end event is posted for both outcomes, before the success or failure
                    // handling.
                    EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                    if (event.flag) {
                        EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());
                        // The privacy-policy call is posted 100 ms later on ivWeixin, and the user
                        // service is looked up again when the runnable runs.
                        binding.ivWeixin.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                QjUserService mqjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
                                if (mqjUserService != null) {
                                    mqjUserService.openPrivacyPolicy(QjPayPaidCardActivity.this);
                                }
                            }
                        }, 100);
                    } else {
                        // 支付失败，跳转支付失败页面
                        Intent intentFail = new Intent(QjPayPaidCardActivity.this, QjPaidCardPayFailActivity.class);
                        // Both beans go in as Parcelable extras; this activity is not finished, so
                        // it stays underneath the fail page.
                        Bundle extras = new Bundle();
                        extras.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), priceBean);
                        extras.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), disposePayExtra);
                        intentFail.putExtras(extras);
                        startActivity(intentFail);
                    }
                }
            });
        }
    }

    private String getCurrentPayType() {
        String payType;
        // Whenever rlWeixin is not selected, including when neither row is selected, the second
        // decoded value is returned.
        if (binding.rlWeixin.isSelected()) {
            payType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            payType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return payType;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly: the ad callback decides, with onClick starting payment and
        // onClose or onFail finishing.
        helper.showInteractionAd(new InteractionAdHelper.InteractionAdCallback() {
            @Override
            public void onClick() {
                startPay();
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onFail() {
                finish();
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(QjPaidCardPaySuccessEvent event) {
        // Pages opened from the red packet flow skip opening the red packet page; every case then
        // finishes.
        if (!fromRedpacket) {
            QjRedPacketService qjRedPacketService = ServiceLocator.getInstance().getService(QjRedPacketService.class);
            if (qjRedPacketService != null) {
                qjRedPacketService.openRedPacketPage(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        //  支付成功，
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume repeats the configuration and ad configuration requests; only an ad
        // configuration failure is forwarded.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int failCode) {
            }
        });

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
