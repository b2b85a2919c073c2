/*
 * Shows the payment sheet for one price option and runs the order through the chosen payment
 * channel. setData stores the price bean, phone number and coupon, and shows the list price, the
 * discount and the amount left after the coupon. A tap on a payment row records statistics, checks
 * the network and sets mPayType. It then calls optionPay, or opens login first, and a later
 * QjLoginEvent from the matching source resumes with optionPay. optionPay submits the order
 * through PayApi.payWithCoupon; mOrderCallback passes the returned msg to PayHelper and reports
 * the trade number. EventBus registration follows attach and detach, and setData must run before a
 * payment tap, since optionPay returns early while mPriceBean is null.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.user.R;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayPayBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ClickDebounce;
import unnamed.PayChannelManager;
import unnamed.PayHelper;
import unnamed.PayApi;
import unnamed.PayResultCallback;
import unnamed.PayViewCallback;
import unnamed.PriceFormatter;
import unnamed.ServiceManager;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

/**
 * 描述：支付页面
 */
public class QjPhonePayPayView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {

    /**
     * Used as the context for inflating, toasts, the network check, the payment helpers and
     * starting login.
     */
    public ComponentActivity mActivity;
    private QjLayoutPhonePayPayBinding binding;
    private QjPriceBean mPriceBean;

    private PayViewCallback callback;
    /**
     * Copied from bean.goodsId in setData and reported together with the trade number.
     */
    private int goods_id = 0;//商品ID
    private String phoneNumber;
    /**
     * Overwritten by each payment row tap before optionPay runs, so it holds the channel of the
     * latest tap.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Public, and optionPay reads it when it runs, so the coupon in effect is the one held at that
     * moment.
     */
    public QjPhoneCouponBean mCouponBean;
    /**
     * Receives the server response to the order request from optionPay.
     */
    private PayResultCallback mOrderCallback = new PayResultCallback() {

        @Override
        public void onPayResult(QjPayResultBean resultBean) {
            if (resultBean == null) {
                return;
            }

            // An invalid phone number shows a toast and hides this whole view, ending the payment
            // flow here.
            if (resultBean.isInvalidPhone()) {
                ToastUtils3.show(getResources().getString(R.string.error_invalid_phone_number));
                QjPhonePayPayView.this.setVisibility(View.GONE);
            } else if (resultBean.isAlipay()) {
                PayHelper.payAlipay(mActivity, resultBean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String tradNo) {
                        // mPriceBean is read when the trade number arrives, so it is the bean from
                        // the latest setData.
                        QjStatisticHelper.hfgoodsOrderSubmit(tradNo, goods_id, mPriceBean.price, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                PayHelper.payWechat(mActivity, resultBean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String tradNo) {
                        QjStatisticHelper.hfgoodsOrderSubmit(tradNo, goods_id, mPriceBean.price, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    public QjPhonePayPayView(ComponentActivity activity, PayViewCallback callback) {
        super(activity);
        this.mActivity = activity;
        this.callback = callback;
        // initView uses mActivity, so the field is assigned before it.
        initView();
    }

    private void initView() {
        // Inflating with attachToParent true adds the layout as a child of this view.
        binding = QjLayoutPhonePayPayBinding.inflate(LayoutInflater.from(mActivity), this, true);
        mActivity.getLifecycle().addObserver(this);
        initListener();

        // A channel that PayChannelManager reports as disabled has its row hidden, so it cannot be
        // tapped.
        if (!PayChannelManager.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(GONE);
        }

        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(GONE);
        }
    }

    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        // Taps on the root match no branch in onClick, so they only reach Tracker and the debounce
        // check.
        binding.payRootview.setOnClickListener(this);
    }

    /**
     * Skipped until setData has supplied a price bean.
     */
    private void statisticClick(String payType) {
        if (mPriceBean != null) {
            QjStatisticHelper.hfPaidPopupClick(mPriceBean.price, payType);
        }
    }

    public void addShowStatistic() {
        if (mPriceBean != null) {
            QjStatisticHelper.hfPaidPopupShow(mPriceBean.price);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tied to attach and detach, so payment and login events reach this view only while it is
        // in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);

        // Rapid repeat taps are dropped before any statistic or payment step.
        if (ClickDebounce.isRapidClick()) {
            return;
        }

        if (v.getId() == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onClose();
            }
        } else if (v.getId() == binding.payWxpayRlyt.getId()) {

            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When offline the toast is shown and mPayType is left unchanged.
            if (!TsNetworkUtils.d(mActivity)) {
                ToastUtils3.showCentered(mActivity.getResources().getString(R.string.webnet_error));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

            // When logged out, the login screen opens with a source tag and payment resumes in
            // onOsLoginEvent.
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        } else if (v.getId() == binding.payAlipayRlyt.getId()) {

            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.d(mActivity)) {
                ToastUtils3.showCentered(mActivity.getResources().getString(R.string.webnet_error));
                return;
            }

            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {

        // Only a successful login whose fromSource equals the decoded constant resumes payment;
        // equals on the constant handles a null fromSource.
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            optionPay();
        }
    }

    /**
     * 支付结果回调
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Success is passed on only while this view is visible, so a hidden sheet does not report
        // it.
        if (event.flag) {
            if (getVisibility() == View.VISIBLE) {
                if (callback != null) {
                    callback.onPaySuccess();
                }
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The service may be missing from ServiceManager, hence the null check.
                QjUserService userService = ServiceManager.getInstance().getService(QjUserService.class);
                if (userService != null) {
                    userService.openPrivacyPolicy(mActivity);
                }
            }
        } else {
            // A failed payment shows this toast whether or not the view is visible.
            ToastUtils3.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void optionPay() {
        if (mPriceBean == null) {
            return;
        }
        // Without a coupon an empty coupon number is sent; the result arrives later through
        // mOrderCallback.
        PayApi.payWithCoupon(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, phoneNumber, 1, mOrderCallback,
                mCouponBean != null ? mCouponBean.getCouponNo() : "","");
    }


    public void setData(QjPriceBean bean, String phoneNumber, QjPhoneCouponBean couponBean) {
        this.mPriceBean = bean;
        this.mCouponBean = couponBean;
        // bean must be non-null; goodsId is read directly, so a null bean throws here.
        this.goods_id = bean.goodsId;
        this.phoneNumber = phoneNumber;

        // price stays 0 if bean.price does not parse, while tvPrice below still formats the raw
        // string; for example, price "30" with a coupon of 5 shows a real price of
        // formatAmount(25).
        float price = 0f;
        try {
            price = Float.valueOf(bean.price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvPrice.setText(PriceFormatter.formatPrice(bean.price) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (couponBean != null) {
            binding.tvDiscounts.setText(PriceFormatter.formatAmount(couponBean.getPrice()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.tvRealPrice.setText(PriceFormatter.formatAmount(price - couponBean.getPrice()));
        } else {
            binding.tvDiscounts.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.tvRealPrice.setText(PriceFormatter.formatAmount(price));
        }
        binding.payTitle.setText(PriceFormatter.formatTitle(bean.price) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * from goes into the bundle, which is what the login flow can later return as fromSource; the
     * calls here pass mActivity, so no new-task flag is needed.
     */
    public void startLoginActivity(Context context, String from) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
