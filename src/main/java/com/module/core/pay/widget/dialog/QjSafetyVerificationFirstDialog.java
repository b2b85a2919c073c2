/*
 * Shows a bottom payment prompt that loads one commodity price, lets the user pay through
 * whichever of two channels is enabled, and links to the other verification dialogs. The
 * constructor wires the views and asks the shared view model for the commodity list; setData fills
 * in the price when data arrives. A channel click places an order through PayApi, and
 * mOrderCallback starts that channel's payment and records the trade number. A payment event that
 * arrives while this dialog is visible opens the third dialog, reports the order number and
 * dismisses this one; closing opens the second dialog instead.
 */
package com.module.core.pay.widget.dialog;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.comm.widget.dialog.BaseBottomDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayChannelManager;
import unnamed.PayHelper;
import unnamed.PayResultCallback;
import unnamed.PriceFormatter;
import unnamed.SafetyCallback;
import unnamed.ServiceManager;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.PayApi;
import unnamed.ClickGuard;

public class QjSafetyVerificationFirstDialog extends BaseBottomDialogLife implements View.OnClickListener {

    public View payRootview;
    public TextView tvDescription, tvFinalPrice;
    public View payAlipayRlyt, payWxpayRlyt;
    public ComponentActivity mActivity;
    private SafetyCallback callback;
    public View payClose;
    /**
     * Label sent with every show and click statistic for this popup.
     */
    public String elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Copied from the chosen price entry in setData and sent with each order-submit statistic;
     * stays 0 until data arrives.
     */
    private int goods_id = 0;
    /**
     * Channel code handed to PayApi.paySingle; each channel button overwrites it just before
     * calling optionPay.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Written by the payment helper's trade-number callback and passed to onFirstPay; it is null
     * if no trade number was reported before the event.
     */
    public String currentOrderNo;
    /**
     * First price entry from the commodity data; optionPay does nothing while it is null, so a
     * click before the data loads places no order.
     */
    private QjPriceBean mPriceBean;
    public QjPayViewModel payViewModel;

    public QjSafetyVerificationFirstDialog(ComponentActivity activity, SafetyCallback callback) {
        super(activity, 2131493694);
        this.mActivity = activity;
        this.callback = callback;
        // Registers this dialog on the event bus, bound to the activity, so onOsPayEvent can
        // receive payment events.
        EventBusLifecycleKt.bindEventBusTo(activity, this);
        payRootview = findViewById(2131298696);
        payClose = findViewById(2131298686);
        tvDescription = findViewById(2131299476);
        tvFinalPrice = findViewById(2131299483);
        payAlipayRlyt = findViewById(2131298684);
        payWxpayRlyt = findViewById(2131298701);
        initListener();
        // Channels switched off in PayChannelManager are hidden, so their rows cannot be tapped.
        if (!PayChannelManager.getInstance().isWechatEnabled()) {
            payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            payAlipayRlyt.setVisibility(View.GONE);
        }

        // The provider is keyed on the activity, so this dialog and the second dialog get the same
        // QjPayViewModel and the same commodity data.
        payViewModel = new ViewModelProvider(activity).get(QjPayViewModel.class);
        // Observed with the activity as lifecycle owner; setData runs for each delivered value,
        // including a value already held when observing starts.
        payViewModel.getCommodityData().observe(activity, this::setData);
        payViewModel.commodityList(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Back press and outside touches cannot close it; the user leaves through the close view
        // or through a completed payment.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setTouchOutside(false);
    }

    private void initListener() {
        payClose.setOnClickListener(this);
        payWxpayRlyt.setOnClickListener(this);
        payAlipayRlyt.setOnClickListener(this);
        // Root view clicks reach onClick but match no branch, so they are consumed without any
        // action.
        payRootview.setOnClickListener(this);
    }

    private void statisticClick(String elementName) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent, elementName);
    }

    @Override
    public void onClick(View view) {
        // The tracker sees every click, including ones the rapid-click guard then drops.
        Tracker.onClick(view);
        if (ClickGuard.isRapidClick()) { // 防快速点击
            return;
        }
        // Closing does not end the flow: the click is recorded, the second dialog is shown, and
        // only then is this one dismissed.
        if (view.getId() == payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            new QjSafetyVerificationSecondDialog(mActivity, callback).show();
            dismiss();
        } else if (view.getId() == payWxpayRlyt.getId()) {//微信支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The network check comes before mPayType is set, so an offline tap leaves the earlier
            // channel unchanged and places no order.
            if (!TsNetworkUtils.d(mActivity)) {
                ToastUtils3.showCentered(mActivity.getResources().getString(2131821212));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            optionPay();
        } else if (view.getId() == payAlipayRlyt.getId()) {//支付宝支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (!TsNetworkUtils.d(mActivity)) {
                ToastUtils3.showCentered(mActivity.getResources().getString(2131821212));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Only a visible dialog reacts to a set flag, so a first dialog already dismissed (for
        // example after close opened the second one) ignores the event.
        if (this.isShowing() && event.flag) {
            // The third dialog gets the same callback and is shown before onFirstPay runs and
            // before this dialog is dismissed.
            new QjSafetyVerificationThirdDialog(mActivity, callback).show();
            if (callback != null) {
                callback.onFirstPay(currentOrderNo);
            }
            dismiss();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The user service is looked up when the event arrives and may be absent; the privacy
            // page is then skipped.
            QjUserService service = ServiceManager.getInstance().getService(QjUserService.class);
            if (service != null) {
                service.openPrivacyPolicy(mActivity);
            }
        }
    }

    public void optionPay() {
        if (mPriceBean != null) {
            // The order result comes back through mOrderCallback, which starts the actual payment.
            PayApi.paySingle(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    /**
     * Turns the order result into a payment: a null result is dropped, isAlipay chooses Alipay and
     * any other result goes to WeChat Pay, with msg passed to the payment helper.
     */
    private PayResultCallback mOrderCallback = new PayResultCallback() {
        @Override
        public void onPayResult(QjPayResultBean resultBean) {
            if (resultBean == null) {
                return;
            }
            if (resultBean.isAlipay()) {// 支付宝
                PayHelper.payAlipay(mActivity, resultBean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String orderNo) {
                        // mPriceBean is non-null here, because optionPay only places an order once
                        // setData has set it.
                        currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {// 微信
                PayHelper.payWechat(mActivity, resultBean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String orderNo) {
                        currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    public void setData(QjCommodityBean bean) {
        // A null bean, a null list or an empty list is ignored and the previous price stays; with
        // two price entries, only the first is used.
        if (bean != null && bean.commodityPriceList != null && !bean.commodityPriceList.isEmpty()) {
            QjPriceBean priceBean = bean.commodityPriceList.get(0);
            this.mPriceBean = priceBean;
            this.goods_id = priceBean.goodsId;
            // The description is rendered as HTML; the final price goes through PriceFormatter.
            tvDescription.setText(Html.fromHtml(priceBean.description));
            tvFinalPrice.setText(PriceFormatter.format(priceBean.price));
        }
    }

    @Override
    public void show() {
        // The show statistic is sent before the dialog appears, once for each call to show.
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }
}
