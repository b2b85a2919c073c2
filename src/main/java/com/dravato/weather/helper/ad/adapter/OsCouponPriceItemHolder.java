/*
 * Binds one QjPriceBean to a price row and reports row clicks through ItemCallback. bindData
 * stores the bean in mPriceBean, then sets the limited-time image, description text and enabled
 * states from sellOut, margins and selected state from isDefault, and the two price texts; onClick
 * later reads the stored bean. A price that fails to parse is printed and leaves that text
 * unchanged.
 */
package com.dravato.weather.helper.ad.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.dravato.weather.databinding.LayoutItemConponPriceBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.DensityUtils3;
import unnamed.ImageLoader;
import unnamed.ItemCallback;
import unnamed.StringDecoder;

public class OsCouponPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    /**
     * Latest bound bean; onClick acts on this, not on the adapter list.
     */
    private QjPriceBean mPriceBean;
    private LayoutItemConponPriceBinding mBinding;
    private ItemCallback mCallback;

    public OsCouponPriceItemHolder(LayoutItemConponPriceBinding binding, ItemCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Only clicks on the row root are handled.
        if (v.getId() == mBinding.getRoot().getId()) {
            if (mPriceBean != null && mCallback != null) {
                // The callback fires when sellOut equals the first decoded value, or when it
                // equals neither of the next two.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mCallback.onItemClick(mPriceBean);
                } else if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mCallback.onItemClick(mPriceBean);
                }
            }
        }
    }

    @Override
    public void bindData(QjPriceBean priceBean, List<Object> payloads) {
        super.bindData(priceBean, payloads);
        // A null bean leaves the previous bean, views and listener in place.
        if (priceBean == null) return;
        mPriceBean = priceBean;
        // The tips string is loaded as an image; when empty the image is hidden.
        if (!TextUtils.isEmpty(priceBean.limitedTimeTips)) {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, mBinding.payconponPriceItemLimitedTime, priceBean.limitedTimeTips);
        } else {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }
        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);


        // The description and enabled states change only when sellOut differs from this decoded
        // value.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            boolean isDefault;
            // First match shows text and enables the price views, second match shows text and
            // disables them, anything else hides the description and enables them.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isDefault = true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isDefault = false;
            } else {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mBinding.payconponPriceItemDescription.setText("");
                    mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                } else {
                    mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                }
                isDefault = true;
            }
            mBinding.payconponPriceItemDescription.setEnabled(isDefault);
            mBinding.payconponPriceItemTicketPrice.setEnabled(isDefault);
            mBinding.payconponPriceItemPriceTips.setEnabled(isDefault);
            mBinding.payconponPriceItemPrice.setEnabled(isDefault);
            mBinding.payconponPriceItemTicketPrice.setEnabled(isDefault);
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.payconponPriceItemBg.getLayoutParams();


        // isDefault of 1 marks the selected row: margins 1 dp instead of 6 dp, so the background
        // fills more of it.
        boolean isSelected = mPriceBean.isDefault == 1;
        if (isSelected) {
            int w = DensityUtils3.dp2px(mContext, 1.0f);
            layoutParams.setMargins(w, w, w, w);
        } else {
            int w = DensityUtils3.dp2px(mContext, 6.0f);
            layoutParams.setMargins(w, w, w, w);
        }

        // Drives selected-state drawables on the root.
        mBinding.payconponPriceItemRoot.setSelected(isSelected);


        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);
        try {
            // Truncates commodityPrice, so "19.9" shows as 19; a null or non-numeric value throws
            // and keeps the old text.
            int ndPrice = (int) Float.parseFloat(priceBean.commodityPrice);
            mBinding.payconponPriceItemPrice.setText("" + ndPrice);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String text = "";
            // Selected rows show the price with decimals, reduced by the coupon price when a
            // coupon exists, for example 30 minus 10 gives 20 in the coupon string resource.
            if (isSelected) {
                float price = Float.parseFloat(priceBean.price);
                QjCouponBean couponBean = mPriceBean.coupon;
                if (couponBean == null) {
                    String priceN = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
                    text = String.format(getContext().getString(2131821038), "" + priceN);
                } else {
                    //优惠券抵扣后的价格
                    float c_price = Float.parseFloat(couponBean.getPrice());
                    String priceN = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), price - c_price);
                    text = String.format(getContext().getString(2131821039), "" + priceN);
                }
            } else {
                // Unselected rows show the truncated price, so "12.5" becomes 12.
                int np = (int) Float.parseFloat(priceBean.price);
                text = String.format(getContext().getString(2131821038), "" + np);
            }
            mBinding.payconponPriceItemTicketPrice.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set on every bind; onClick checks that the view is the root.
        mBinding.getRoot().setOnClickListener(this);
    }
}
