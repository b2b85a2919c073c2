/*
 * Shows a pay popup for one coupon commodity and runs its purchase through WeChat Pay or Alipay,
 * with a deadline countdown. setData must run first: it fills the price and commodity fields that
 * the statistics and payment calls depend on, and it starts the timer once. A channel tap checks
 * the network and login, then optionPay creates an order whose callback opens the matching payment
 * SDK. Login and payment results come back as EventBus events, which this view receives only while
 * attached to a window.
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
import com.comm.common_res.entity.EndTimeBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPay2Binding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ImageLoader;
import unnamed.PayHelper;
import unnamed.PayResultCallback;
import unnamed.CountDownTimer2;
import unnamed.PayChannelManager;
import unnamed.TicketPayCallback;
import unnamed.TimeUtil;
import unnamed.PriceFormatter;
import unnamed.rx1;
import unnamed.ToastUtils3;
import unnamed.AppConfig;
import unnamed.PayApi;
import unnamed.ClickGuard;

/**
 * 券商品支付弹窗：微信、支付宝支付，带倒计时显示
 */
public class QjPhonePayTicketPayView2 extends RelativeLayout implements LifecycleObserver, View.OnClickListener {
    /**
     * Guards the countdown so only the first setData call with a non-null price sets the deadline
     * and starts the timer.
     */
    private boolean timeInit;
    private QjLayoutPhonePayTicketPay2Binding binding;
    private QjPriceBean mPriceBean;
    private QjCommodityBean mCommodityBeanTicket;
    private TicketPayCallback callback;
    /**
     * Copied from the commodity in setData and reported with each submitted order number.
     */
    private int goods_id = 0;//券id
    public ComponentActivity mActivity;
    /**
     * Absolute deadline in epoch milliseconds, set in setData; it stays 0 until then.
     */
    public long startTime = 0;
    /**
     * Holds the last tapped channel so that optionPay, including the call made after a login round
     * trip, pays through it.
     */
    private String mPayType = rx1.a(new byte[]{}, new byte[]{});
    private CountDownTimer2 mTimerHelper;  // 倒计时器

    public QjPhonePayTicketPayView2(ComponentActivity mActivity, TicketPayCallback closeListener) {
        super(mActivity);
        bindViews(mActivity, closeListener);
    }

    /**
     * Stores the activity and callback, inflates the layout, and registers this view as the
     * activity's lifecycle observer before wiring clicks and hiding any channel the manager
     * reports as disabled.
     */
    private void bindViews(ComponentActivity activity, TicketPayCallback closeListener) {
        this.mActivity = activity;
        callback = closeListener;
        // Passing true attaches the inflated layout to this RelativeLayout, so the binding's views
        // are this popup's children.
        binding = QjLayoutPhonePayTicketPay2Binding.inflate(LayoutInflater.from(mActivity), this, true);
        activity.getLifecycle().addObserver(this);

        initListener();
        if (!PayChannelManager.getInstance().isWxpayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        // The timer is created here but not started; setData starts it.
        mTimerHelper = new CountDownTimer2("");
    }

    /**
     * Called on every timer tick and redraws minutes, seconds and milliseconds from the time left
     * until startTime.
     */
    private void countDown() {
        long overTime = startTime - System.currentTimeMillis();
        if (overTime > 0) {
            // Integer division drops the sub-second part, so 90,500 ms left is passed as 90
            // seconds.
            EndTimeBean endTimeBean = TimeUtil.formatTime(overTime / 1000L);
            binding.paycouponEndtimeMinute.setText(endTimeBean.minutes);
            binding.paycouponEndtimeSecond.setText(endTimeBean.second);
            binding.paycouponEndtimeMillisecond.setText(endTimeBean.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(rx1.a(new byte[]{},
                    new byte[]{}));
            binding.paycouponEndtimeSecond.setText(rx1.a(new byte[]{},
                    new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(rx1.a(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * All clickable parts share this view's onClick, which tells them apart by view id.
     */
    private void initListener() {
        binding.payClose.setOnClickListener(QjPhonePayTicketPayView2.this);
        binding.payWxpayRlyt.setOnClickListener(QjPhonePayTicketPayView2.this);
        binding.payAlipayRlyt.setOnClickListener(QjPhonePayTicketPayView2.this);

        // A clickable root consumes taps on the popup body so they do not reach views behind it;
        // onClick has no branch for its id, so such taps only pass through tracking and the
        // rapid-click guard.
        binding.payRootview.setOnClickListener(QjPhonePayTicketPayView2.this);
    }

    /**
     * Reports a click in the popup with the commodity's name; nothing is sent until setData has
     * provided both beans.
     */
    private void statisticClick(String elementContent) {
        if (mPriceBean != null && mCommodityBeanTicket != null) {
            String commodityName = "";
            if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            }

            // The two-way choice above gives a default name, and this chain replaces it only when
            // one commodityType, alone or with a matching subType, is found.
            if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            }
            QjStatisticHelper.hfcouponPaidPopupClick(commodityName, elementContent);
        }
    }

    /**
     * Public so the code that shows the popup can report the display; it picks the name the same
     * way statisticClick does.
     */
    public void addShowStatistic() {
        if (mPriceBean != null && mCommodityBeanTicket != null) {
            String commodityName = "";
            if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            }

            if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            }
            QjStatisticHelper.hfcouponPaidPopupShow(commodityName);
        }
    }

    public QjCommodityBean getCommodityBeanTicket() {
        return mCommodityBeanTicket;
    }

    /**
     * Registering here, and unregistering on detach, ties receipt of login and payment events to
     * the view's time in the window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    /**
     * Tracking runs before the rapid-click guard, so repeated taps are still tracked even when
     * they are ignored.
     */
    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        int viewId = view.getId();
        // Closing only reports the click and asks the callback to dismiss; this view does not hide
        // itself.
        if (viewId == binding.payClose.getId()) {//关闭按钮
            statisticClick(rx1.a(new byte[]{},
                    new byte[]{}));
            if (callback != null) {
                callback.onClose();
            }

        } else if (viewId == binding.payWxpayRlyt.getId()) {
            statisticClick(rx1.a(new byte[]{}, new byte[]{}));
            // Without a network connection the tap shows a centered toast from a string resource
            // and stops before the pay type changes.
            if (!TsNetworkUtils.d(mActivity)) {
                ToastUtils3.showCentered(mActivity.getResources().getString(2131821212));
                return;
            }

            // The type is stored before the login check so that the order created after login uses
            // this channel.
            mPayType = rx1.a(new byte[]{}, new byte[]{});
            // A guest is sent to login with a source tag; onOsLoginEvent resumes payment when a
            // login event carries that same tag.
            if (QjUserCenter.getInstance().isLogin()) {
                optionPay();
            } else {
                startLoginActivity(mActivity, rx1.a(new byte[]{},
                        new byte[]{}));
            }

        } else if (viewId == binding.payAlipayRlyt.getId()) {
            statisticClick(rx1.a(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.d(mActivity)) {
                ToastUtils3.showCentered(mActivity.getResources().getString(2131821212));
                return;
            }

            mPayType = rx1.a(new byte[]{}, new byte[]{});
            if (QjUserCenter.getInstance().isLogin()) {
                optionPay();
            } else {

                startLoginActivity(mActivity, rx1.a(new byte[]{},
                        new byte[]{}));
            }

        }
    }

    /**
     * Stops the countdown as the view leaves the window, so ticks no longer update detached views.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);

        ///关闭计时器
        mTimerHelper.cancel();
    }

    private CountDownTimer2.Callback mCountDownCallback = new CountDownTimer2.Callback() {
        @Override
        public void onTick(long remainMillis) {

            // The remaining time passed in is ignored; countDown recomputes it from startTime on
            // each tick.
            countDown();
        }

        @Override
        public void onComplete(String id) {

        }
    };

    //订单回调
    private PayResultCallback mOrderCallback = new PayResultCallback() {
        // Runs once the order exists; a null bean means no order was created, so no payment is
        // started.
        @Override
        public void onOrderCreated(QjPayResultBean bean) {
            if (bean == null) {
                return;
            }

            // Stays null when no commodityType and subType pair matches, and it is then reported
            // as null with the order.
            String commodityName = null;
            if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            } else if (rx1.a(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && rx1.a(new byte[]{},
                    new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = rx1.a(new byte[]{},
                        new byte[]{});
            }

            // Copied to a final local so the payment callbacks below can capture it.
            final String coupon_name = commodityName;

            //支付宝支付
            if (bean.isAlipay()) {
                // The request code 5 passed here is the code onOsPayEvent filters on, so only
                // results of this popup's payments are handled.
                PayHelper.startAlipayPay(mActivity, bean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String orderNumber) {
                        // Reports the trade number from the payment SDK together with the coupon
                        // id and name for order-submit statistics.
                        QjStatisticHelper.hfTicketOrderSubmit(orderNumber, goods_id, coupon_name, rx1.a(new byte[]{},
                                new byte[]{}));

                    }
                }, 5);

            } else {
                //微信支付
                PayHelper.payWechatOrder(mActivity, bean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String orderNumber) {
                        QjStatisticHelper.hfTicketOrderSubmit(orderNumber, goods_id, coupon_name, rx1.a(new byte[]{},
                                new byte[]{}));
                    }
                }, 5);
            }
        }
    };


    /**
     * 接收用户登录状态
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent loginEvent) {
        // Only a successful login whose source tag matches the one this view sent continues the
        // payment; other logins are ignored.
        if (loginEvent.flag && rx1.a(new byte[]{},
                new byte[]{}).equals(loginEvent.fromSource)) {
            optionPay();//支付
        }
    }

    /**
     * 接收支付结果
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent payEvent) {
        // Events with any other request code belong to other pay flows and are ignored.
        if (payEvent.payRequestCode == 5) {

            if (payEvent.flag) {
                // Success is passed on only while this view is visible, so a hidden popup does not
                // report a purchase.
                if (getVisibility() == VISIBLE) {
                    //微信、支付宝支付完成
                    if (callback != null) {
                        callback.onPaySuccess(mPriceBean, mCommodityBeanTicket);
                    }
                    Log.e(rx1.a(new byte[]{}, new byte[]{}),
                            rx1.a(new byte[]{}, new byte[]{}));
                }
            } else {
                // A failed payment only shows a toast; the popup stays open.
                ToastUtils3.showCentered(rx1.a(new byte[]{},
                        new byte[]{}));
            }

            // Called for every event with code 5, whether it succeeded or failed, so the callback
            // sees each result once.
            if (callback != null) {
                callback.onPayResult(payEvent, mPriceBean, null);
            }
        }
    }

    /**
     * 统一支付
     */
    public void optionPay() {
        // Does nothing before setData has given a price; the order is built from the price id, its
        // commodity info id and the chosen pay type.
        if (mPriceBean != null) {
            PayApi.paySingle(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    /**
     * A null price bean leaves all fields and the display unchanged; otherwise the commodity bean
     * is read directly for its id, title and image.
     */
    public void setData(QjPriceBean bean, QjCommodityBean commodityBean) {
        if (bean != null) {
            mPriceBean = bean;

            mCommodityBeanTicket = commodityBean;
            // Set here so later order-submit statistics carry the commodity id.
            goods_id = mCommodityBeanTicket.id;

            binding.tvPrice.setText(PriceFormatter.formatPrice(bean.price));
            binding.tvCommodityPrice.setText(rx1.a(new byte[]{},
                    new byte[]{}) + PriceFormatter.formatCommodityPrice(bean.commodityPrice));

            binding.tvDescription.setText(mCommodityBeanTicket.commodityTitle);
            ImageLoader.loadImage(mActivity, binding.ivCommodityCoverUrl, commodityBean.commodityDetailUrl);

            // Calling setData again updates the texts but keeps the first deadline and the running
            // timer.
            if (!timeInit) {
                timeInit = true;
                // The deadline is the current time plus the configured offset in milliseconds, so
                // an offset of 600,000 ms gives a ten-minute countdown.
                startTime = System.currentTimeMillis() + AppConfig.getAcdtMillis();
                mTimerHelper.start(100000L, 10L, mCountDownCallback);
            }
        }
    }


    /**
     * Packs the source tag into the login screen's extras; the login event later echoes it as
     * fromSource.
     */
    public void startLoginActivity(Context mContext, String fromSource) {
        Intent intent = new Intent(mContext, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(rx1.a(new byte[]{},
                new byte[]{}), fromSource);

        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
