/*
 * Fills one order-list row from a QjOrderItemBean and turns its single action button into one of
 * three actions. bindData writes the title, icon, price, pay type, order number and pay time,
 * colours the status badge by order flag, and picks the header background by order type. The
 * orderPayContinue button starts hidden. It is then shown as continue payment for FLAG0 when a
 * global switch is on, or, for FLAG2 orders of one type, as fill address or view express depending
 * on whether the address is empty. Its click listener repeats those checks in the same order and
 * either hands address or express handling to OrderCallback or starts a payment through
 * QjUserService, reporting onPayStart and, for in-app payment, onPayFinished.
 */
package com.module.core.pay.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.R;
import com.module.core.user.databinding.QjItemUserOrderBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.H5PayManager;
import unnamed.ImageLoader;
import unnamed.GlobalConfig;
import unnamed.DateFormatUtil;
import unnamed.OrderCallback;
import unnamed.PayCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

public class QjOrderHolder extends CommItemHolder<QjOrderItemBean> {

    private QjItemUserOrderBinding mBinding;

    /**
     * Receives address, express and payment-progress calls from the action button; it may be null,
     * and every use below is guarded.
     */
    private OrderCallback mCallback;

    /**
     * Looked up once in the constructor and reused by every copy click on this holder.
     */
    private ClipboardManager clipboardManager;

    public QjOrderHolder(QjItemUserOrderBinding binding, OrderCallback callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;

        // Obtained through mContext from the superclass; the service name comes from a decoded
        // string and the result is cast to ClipboardManager.
        clipboardManager = (ClipboardManager)(mContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * True only when the flag is FLAG2, the type equals a decoded string, and the address is null
     * or empty; bindData and the click handler both call it so the button's label and its action
     * stay in step.
     */
    public boolean isNeedAddress(QjOrderBean bean) {
        //FLAG2 订单、类型匹配且地址为空
        if (TextUtils.equals(bean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.code)
                && TextUtils.equals(bean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                && TextUtils.isEmpty(bean.getAddress())) {
            return true;
        }
        return false;
    }
    /**
     * Same flag and type test as isNeedAddress but with a non-empty address, so for any order at
     * most one of the two returns true.
     */
    public boolean isNeedShowExpress(QjOrderBean bean) {
        //FLAG2 订单、类型匹配且地址不为空
        if (TextUtils.equals(bean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.code)
                && TextUtils.equals(bean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !TextUtils.isEmpty(bean.getAddress())) {
            return true;
        }
        return false;
    }

    @Override
    public void bindData(QjOrderItemBean bean, List<Object> list) {
        super.bindData(bean, list);
        // A null item or one without an order returns early and leaves the views showing whatever
        // an earlier bind set.
        if (bean == null || bean.orderBean == null) {
            return;
        }
        mBinding.orderTitle.setText(bean.orderBean.getCommodityName());
        ImageLoader.loadImage(mContext, mBinding.orderIcon, bean.orderBean.getCommodityCoverUrl());
        mBinding.orderPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.orderBean.getPayPrice());
        mBinding.orderPayType.setText(bean.orderBean.getPayTypeString());
        // FLAG0, FLAG1 and FLAG4 get the red badge style; every other flag, including one that
        // matches none of the branches below, gets grey.
        if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.code) ||
                TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.code) ||
                TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.code)) {
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.qj_save_money_red));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_shape_f64d59_ffffff_corner3);
        } else {
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.qj_color_bababa));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_shape_bababa_ffffff_corner3);
        }

        // Reset on every bind so a button shown for a previously bound order does not carry over;
        // the branches below show it again only when they apply.
        mBinding.orderPayContinue.setVisibility(View.GONE);
        if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG0.text);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
            // For FLAG0 the continue-payment button appears only if at least one of the two global
            // switches is on; otherwise it stays hidden.
            boolean openW = GlobalConfig.isOpenWEnabled();
            boolean openSa = GlobalConfig.isOpenSaEnabled();
            if(openSa || openW){
                mBinding.orderPayContinue.setVisibility(View.VISIBLE);
                mBinding.orderPayContinue.setText(R.string.qj_order_pay_continue);
                mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.qj_save_money_red));
                mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_shape_f64d59_ffffff_corner3);
            }
        } else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG1.text);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG2.text);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG3.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG3.text);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG4.text);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG5.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG5.text);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        }
        else {
            // A flag matching none of FLAG0 to FLAG5 hides the badge entirely.
            mBinding.orderFlag.setVisibility(View.GONE);
        }

        // Only the first order type shows the commodity icon; the other two matched types swap in
        // their own background, and any other type gets a transparent one.
        if (TextUtils.equals(bean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_icon_order_logo_theme);
            mBinding.orderIcon.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_icon_order_logo_sf);
            mBinding.orderIcon.setVisibility(View.GONE);
        } else if (TextUtils.equals(bean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_icon_order_logo_yunying);
            mBinding.orderIcon.setVisibility(View.GONE);
        } else {
            mBinding.tvBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qj_transparent));
            mBinding.orderIcon.setVisibility(View.GONE);
        }
        // These checks run after the status block, so for a matching FLAG2 order they set the
        // button's visibility, text and colours last; since the address is either empty or not,
        // only one of the two blocks runs.
        if (isNeedAddress(bean.orderBean)) {
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.qj_color_f64d58));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_common_order_address_bg);
        }
        if (isNeedShowExpress(bean.orderBean)) {
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.qj_save_money_green));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_common_order_to_express_bg);
        }
        try {
            // The pay time is parsed as a long and formatted with a decoded pattern; a value such
            // as "abc" throws NumberFormatException, which is caught and logged, and the time view
            // then keeps its earlier text.
            String payTime = bean.orderBean.getPayTime();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payTime);
            if (!TextUtils.isEmpty(payTime)) {
                mBinding.orderPayTime.setText(DateFormatUtil.formatDate(Long.parseLong(payTime), StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
        mBinding.orderNo.setText(bean.orderBean.getOrderNo());

        mBinding.orderCopy.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Copies the trimmed text currently shown in orderNo, which bindData set from the bean
            // just above, rather than reading the bean again.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mBinding.orderNo.getText().toString().trim()));
            //复制成功
            ToastUtils3.showCentered(mContext.getString(R.string.qj_order_copy_succeed));
        });


        // The listener captures this bind's bean and is replaced on the next bind; the address
        // check comes first, then express, and only then payment.
        mBinding.orderPayContinue.setOnClickListener(v -> {
            Tracker.onClick(v);
            if(isNeedAddress(bean.orderBean)){
                //填写地址
                if(mCallback!=null){
                    mCallback.onAddressRequired(bean.orderBean.getOrderNo());
                }
                return;
            }
            if(isNeedShowExpress(bean.orderBean)){
                //显示物流
                if(mCallback!=null){
                    mCallback.onExpressRequired();
                }
                return;
            }
            //继续支付
            QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
            if (service != null) {
                if (mCallback != null) {
                    mCallback.onPayStart();
                }

                //拼装数据
                QjPayExtraBean payExtraBean = new QjPayExtraBean();
                payExtraBean.setCouponNo(bean.orderBean.getCouponNo());
                payExtraBean.setPhoneNumber(bean.orderBean.getMobile());
                payExtraBean.setPurchaseAmount(1);
                payExtraBean.setGiftName(bean.orderBean.getGiftName());
                payExtraBean.setBussType(bean.orderBean.getBussType());
                payExtraBean.setRedPacket(bean.orderBean.getRedPacket());

                // Only the price id and commodity info id are filled in; no other price fields are
                // set for the request.
                QjPriceBean priceBean = new QjPriceBean();
                priceBean.id = bean.orderBean.getCommodityPriceId();
                priceBean.commodityInfoId = bean.orderBean.getCommodityInfoId();

                // H5 orders go to H5PayManager with just the order number; other orders need
                // mContext to be a ComponentActivity, and otherwise no payment is started.
                if(bean.orderBean.checkPayTypeIsH5()){
                    //启动H5支付
                    H5PayManager.getInstance().startPay(bean.orderBean.getOrderNo());
                }else if(mContext instanceof ComponentActivity){
                    service.payForCommodity((ComponentActivity)mContext, bean.orderBean.getPayType() + "", priceBean, payExtraBean, 0x01C8, new PayCallback() {
                        @Override
                        public void onPayEvent(QjPayEvent payEvent) {
                            // On a successful event a Qj29PayEndEvent is posted on the default
                            // EventBus and service.openPrivacyPolicy is called with mContext;
                            // onPayFinished follows for every event, successful or not.
                            if (payEvent.flag) {

                                EventBus.getDefault().post(new Qj29PayEndEvent());

                                service.openPrivacyPolicy(mContext);
                            }
                            if (mCallback != null) {
                                mCallback.onPayFinished();
                            }
                        }
                    });
                }
            }
        });
    }
}
