/*
 * Shows a purchase panel for one commodity and carries a payment through to the chosen channel.
 * The constructor inflates the layout, hides the channels that PayChannelManager disables, and
 * asks QjPayViewModel for the commodity; the observed result arrives in setData, which caches the
 * first price entry and fills the views. A channel click checks the network, reports the choice,
 * stores the pay type, and then either opens login or calls optionPay, which sends the order
 * through PayApi to mOrderCallback. That callback passes the returned message to the Alipay or
 * WeChat helper and records the trade number. EventBus events received while the view is attached
 * finish the flow, either by notifying success or by resuming a payment that was waiting for
 * login.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPayViewBinding;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ImageLoader;
import unnamed.PayChannelManager;
import unnamed.PayHelper;
import unnamed.PayResultCallback;
import unnamed.PayApi;
import unnamed.ServiceLocator;
import unnamed.ActivityNavigator;
import unnamed.PriceFormatter;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.PayViewCallback;
import unnamed.ClickDebounce;

/**
 * One onClick serves every clickable child and tells them apart by view id; the view is also added
 * as a lifecycle observer of the hosting activity.
 */
public class QjRankingPayView extends RelativeLayout implements View.OnClickListener, LifecycleObserver {

    private QjLayoutPayViewBinding binding;

    /**
     * Copied from the cached price entry and used only in the order-submit statistic.
     */
    private int goods_id = 0;

    /**
     * Set by the last channel click and read by optionPay, so a payment resumed after login uses
     * the channel chosen before login.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});


    public ComponentActivity mActivity;
    /**
     * Starts as the constructor value, is shown in the amount view when byMore is 1, and is
     * overwritten from the amount view each time optionPay runs.
     */
    public int amount = 1;
    /**
     * Null until a pay helper reports a trade number, so a success event that comes before that
     * passes null to onPaySuccess.
     */
    public String currentOrderNo;

    /**
     * Null until setData receives a non-empty price list; while it is null, optionPay does
     * nothing.
     */
    private QjPriceBean mPriceBean;
    private PayViewCallback callback;
    public QjPayViewModel payViewModel;

    public QjRankingPayView(ComponentActivity activity, String commodityId, PayViewCallback callback, int amount) {
        super(activity);
        this.mActivity = activity;
        this.callback = callback;
        this.amount = amount;
        binding = QjLayoutPayViewBinding.inflate(LayoutInflater.from(activity), this, true);
        // The callbacks below rely on mActivity, so the view is tied to this activity's lifecycle
        // from the start.
        activity.getLifecycle().addObserver(this);

        initListener();

        // Disabled channel rows are hidden before any data loads, so they can never reach the
        // click handler.
        if (!PayChannelManager.getInstance().isWechatPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(GONE);
        }

        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(GONE);
        }

        // The provider is scoped to the activity, so this view shares the model instance with
        // other users of that activity. If the LiveData already holds a value, setData runs as
        // soon as the activity is active.
        payViewModel = new ViewModelProvider(activity).get(QjPayViewModel.class);
        payViewModel.getCommodityData().observe(activity, this::setData);
        // The request is sent only after the observer is attached, so its result cannot be missed.
        payViewModel.commodityList(commodityId);
    }


    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        binding.payRootview.setOnClickListener(this);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Events reach this view only while it is attached to a window; this call must stay paired
        // with the unregister call in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // A successful event is acted on only while the view is visible, and the callback runs
        // 1000 ms later on the main thread. A failed event shows its toast whether or not the view
        // is visible.
        if (event.flag) {
            if (getVisibility() == View.VISIBLE) {
                QjRankingPayView.this.postDelayed(() -> {
                    if (QjRankingPayView.this.callback != null) {
                        QjRankingPayView.this.callback.onPaySuccess(amount, currentOrderNo);
                    }
                }, 1000);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
                if (service != null) {
                    service.openPrivacyPolicy(mActivity);
                }
            }
        } else {
            ToastUtils3.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Resumes a payment that a channel click deferred to login, using the mPayType stored
        // before the login screen opened.
        if (event.flag && getVisibility() == View.VISIBLE) {
            optionPay();
        }
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // Rapid repeat clicks are dropped before any branch runs.
        if (ClickDebounce.isRapidClick()) return;
        int id = view.getId();
        if (id == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (this.callback != null) {
                this.callback.onClose();
            }
        } else if (id == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The network check comes before the callback and before mPayType changes, so an
            // offline click keeps the earlier choice.
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtils3.showCentered(mActivity.getResources().getString(2131821212));
                return;
            }
            if (this.callback != null) {
                // The callback receives channel code 1 for this row; the other channel row sends
                // 2.
                this.callback.onPayTypeSelected(1);
            }
            this.mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            // When the user is not logged in, the payment continues later through onOsLoginEvent
            // once a successful login event arrives.
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        } else if (id == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtils3.showCentered(mActivity.getResources().getString(2131821212));
                return;
            }
            if (this.callback != null) {
                this.callback.onPayTypeSelected(2);
            }
            this.mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        }

    }

    public void optionPay() {
        if (mPriceBean != null) {
            // The quantity is read from the amount view whether or not that view is shown.
            amount = binding.amountView.getAmount();
            PayApi.pay(mPayType,
                    mPriceBean.id, mPriceBean.commodityInfoId, amount, mOrderCallback);
        }
    }

    private void statisticClick(String eleContent) {
    }

    public void setData(QjCommodityBean commodityBean) {
        // A null bean or an empty price list leaves the panel and the cached price as they were;
        // only the first price entry is ever used.
        if (commodityBean == null) return;
        List<QjPriceBean> priceBeans = commodityBean.commodityPriceList;
        if (priceBeans == null || priceBeans.isEmpty()) return;
        QjPriceBean priceBean = priceBeans.get(0);
        this.mPriceBean = priceBean;
        this.goods_id = priceBean.goodsId;
        binding.tvCommodityTitle.setText(commodityBean.commodityTitle);
        binding.tvCommodityName.setText(commodityBean.commodityName);
        if (!TextUtils.isEmpty(commodityBean.commodityHelpUrl)) {
            binding.ivCommodityHelpUrl.setVisibility(VISIBLE);
            // The listener keeps this commodityBean, so the help link always matches the most
            // recent setData call.
            binding.ivCommodityHelpUrl.setOnClickListener(v -> {
                Tracker.onClick(v);
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean.commodityHelpUrl);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                ActivityNavigator.navigate(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
            });
        } else {
            binding.ivCommodityHelpUrl.setVisibility(GONE);
        }

        // A non-empty tag turns on the limited-time block, and its image is loaded at its original
        // size.
        if (!TextUtils.isEmpty(priceBean.tag)) {
            binding.flLimitedTimeTips.setVisibility(VISIBLE);
            ImageLoader.loadImageWithOptions(mActivity, binding.ivLimitedTimeTips, priceBean.limitedTimeTips,
                    new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            );
            binding.tvTag.setText(Html.fromHtml(priceBean.tag));
        } else {
            binding.flLimitedTimeTips.setVisibility(GONE);
        }
        ImageLoader.loadImage(mActivity, binding.ivCommodityCoverUrl, commodityBean.commodityCoverUrl);
        binding.tvPrice.setText(PriceFormatter.formatPrice(priceBean.price));
        binding.tvCommodityPrice.setText(PriceFormatter.formatPrice(priceBean.commodityPrice));
        binding.tvDescription.setText(Html.fromHtml(priceBean.description));
        if (commodityBean.byMore == 1) {
            binding.amountView.setVisibility(VISIBLE);
            binding.amountView.setAmount(amount);
        } else {
            binding.amountView.setVisibility(GONE);
        }
        // If the price does not parse, the value stays 0 and every total shows zero. The string is
        // parsed as a float and then widened, so "9.9" with a count of 3 gives about 29.7 before
        // formatting.
        double singlePrice = 0;
        try {
            singlePrice = Float.parseFloat(priceBean.price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final double finalSinglePrice = singlePrice;
        // The first total uses the amount view's current value, and the listener recomputes it on
        // each change with the same unit price.
        binding.tvFinalPrice.setText(PriceFormatter.formatAmount(finalSinglePrice * binding.amountView.getAmount()));
        binding.amountView.setOnAmountChangeListener(count -> {
            binding.tvFinalPrice.setText(PriceFormatter.formatAmount(finalSinglePrice * count));
        });
    }


    /**
     * 跳转到登录
     *
     * @param context
     * @param urlSchemas
     */
    public void startLoginActivity(Context context, String urlSchemas) {
        // The given urlSchemas travels as a bundle extra to the login activity, which is started
        // from the supplied context.
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), urlSchemas);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Receives the result of PayApi.pay; a null result is ignored.
     */
    private PayResultCallback mOrderCallback = new PayResultCallback() {
        @Override
        public void onResult(QjPayResultBean orderResultBean) {
            if (orderResultBean == null) {
                return;
            }
            if (orderResultBean.isInvalidPhone()) {//未绑定手机号
                // The panel shows the message, hides itself and stops without starting any
                // payment.
                ToastUtils3.show(getResources().getString(2131821033));
                setVisibility(GONE);
                return;
            }
            // The server message is handed to the channel helper; isAlipay chooses Alipay, and any
            // other result goes to WeChat.
            if (orderResultBean.isAlipay()) {
                PayHelper.payAlipay(mActivity, orderResultBean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String tradeNo) {
                        // The trade number is kept for the delayed success callback and is
                        // submitted to statistics together with goods_id and the commodity price.
                        currentOrderNo = tradeNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(tradeNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                PayHelper.payWechat(mActivity, orderResultBean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String tradeNo) {
                        currentOrderNo = tradeNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(tradeNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

        }
    };


}
