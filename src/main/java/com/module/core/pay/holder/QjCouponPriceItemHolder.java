/*
 * Binds one price option (a QjPriceBean) into a list row and passes taps on that row to a
 * CouponPriceCallback. bindData keeps the bean in mPriceBean. It shows the limited-time image,
 * sets the description text and the enabled state from sellOut, and sets the background margin
 * from the selected flag. It then fills the price and amount-to-pay labels. onClick reads the same
 * mPriceBean, so a tap acts on the bean from the most recent non-null bind.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.R;
import com.module.core.user.databinding.QjLayoutItemConponPriceBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.CouponPriceCallback;
import unnamed.DensityUtils3;
import unnamed.ImageLoader;
import unnamed.StringDecoder;

public class QjCouponPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {
    private QjLayoutItemConponPriceBinding mBinding;
    /**
     * Last non-null bean given to bindData; a null bean leaves the earlier one here for onClick.
     */
    private QjPriceBean mPriceBean;
    /**
     * May be null, in which case onClick ignores taps.
     */
    private CouponPriceCallback mCallback;

    public QjCouponPriceItemHolder(QjLayoutItemConponPriceBinding binding, CouponPriceCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void bindData(QjPriceBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // A null bean returns before any view is touched, so the row keeps whatever the previous
        // bind set.
        if (bean == null) {
            return;
        }
        mPriceBean = bean;

        //限时特惠
        if (!TextUtils.isEmpty(bean.limitedTimeTips)) {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            // limitedTimeTips is used as the image source; an empty or null value hides the image
            // view instead.
            ImageLoader.loadImage(mContext, mBinding.payconponPriceItemLimitedTime, bean.limitedTimeTips);
        } else {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }

        // 副文描述
        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);
        // The block runs only when sellOut differs from the first decoded marker; when it matches,
        // description text and enabled states stay as earlier binds left them.
        if (!StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
            // Drives the enabled state of the description and price labels, which lets the layout
            // draw them differently.
            boolean isSelected;
            if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
                isSelected = true;
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
                isSelected = false;
            } else {
                // Any other sellOut hides the description; the text is also cleared when it
                // matches this marker.
                if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
                    mBinding.payconponPriceItemDescription.setText("");
                    mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                } else {
                    mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                }
                isSelected = true;
            }

            mBinding.payconponPriceItemDescription.setEnabled(isSelected);
            mBinding.payconponPriceItemTicketPrice.setEnabled(isSelected);
            mBinding.payconponPriceItemPriceTips.setEnabled(isSelected);
            mBinding.payconponPriceItemPrice.setEnabled(isSelected);
            mBinding.payconponPriceItemTicketPrice.setEnabled(isSelected);
        }

        // 背景框
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.payconponPriceItemBg.getLayoutParams();
        // Selected rows get a 1dp margin around the background and unselected rows get 6dp; the
        // layout params object is changed in place.
        if (mPriceBean.selected) {
            int margin = DensityUtils3.dpToPx(mContext, 1.0f);
            marginLayoutParams.setMargins(margin, margin, margin, margin);
        } else {
            int margin = DensityUtils3.dpToPx(mContext, 6.0f);
            marginLayoutParams.setMargins(margin, margin, margin, margin);
        }
        // The root's selected state follows the same flag, so state-based drawables in the layout
        // track the selection.
        mBinding.payconponPriceItemRoot.setSelected(mPriceBean.selected);

        // 原价字段一直不显示
        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);
        // 原价
        try {
            // The price is parsed as a float and truncated toward zero, e.g. "29.9" shows 29; a
            // null or non-numeric value throws, is caught, and the label keeps its previous text.
            int intPrice = (int) Float.parseFloat(bean.commodityPrice);
            mBinding.payconponPriceItemPrice.setText(intPrice + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 立即支付-需要支付的金额差
        try {
            String text = "";
            // For a selected row with a coupon, the coupon price is subtracted, e.g. price 30 and
            // coupon 10 pass 20.0 to the decoded format pattern before it fills
            // qj_cure_pay_number_text1.
            if (mPriceBean.selected) {
                float zhifu = Float.parseFloat(bean.price);
                QjCouponBean couponBean = mPriceBean.coupon;
                if (couponBean == null) {
                    String xiangceFloat = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), zhifu);
                    text = String.format(getContext().getString(R.string.qj_cure_pay_number_text), xiangceFloat);
                } else {
                    float juanbi = Float.parseFloat(couponBean.getPrice());
                    String cha = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), (zhifu - juanbi));
                    text = String.format(getContext().getString(R.string.qj_cure_pay_number_text1), cha);
                }
            } else {
                // Unselected rows ignore any coupon and show the price truncated to an int, e.g.
                // 19.9 shows 19.
                int intZhifu = (int) Float.parseFloat(bean.price);
                text = String.format(getContext().getString(R.string.qj_cure_pay_number_text), intZhifu + "");
            }
            // Reached only when every parse succeeded; a failed parse leaves the label unchanged.
            mBinding.payconponPriceItemTicketPrice.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tap is reported to the click tracker before any check, so taps that are then ignored
        // are still recorded.
        Tracker.onClick(v);
        int vid = v.getId();
        if (vid == mBinding.getRoot().getId()) {
            // Nothing happens until a bean has been bound and a callback was supplied.
            if (mPriceBean != null && mCallback != null) {
                // The callback fires when sellOut matches the first marker or matches neither of
                // the other two; otherwise the tap is ignored.
                if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
                    mCallback.onPriceClick(mPriceBean);
                } else if (!StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut) && !StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
                    mCallback.onPriceClick(mPriceBean);
                }
            }
        }
    }
}
