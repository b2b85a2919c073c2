/*
 * Shows one price or ticket option in a list row and passes clicks on that row to a
 * PriceSelectCallback. bindData stores the bean in mPriceBean and shows the limited-time badge. It
 * sets the description and enabled state from sellOut, then shows either the formatted ticket
 * price or the commodity price cut to an int. It registers the holder as the click listener of the
 * root view last. onClick reads the stored bean, so a click only reaches the callback after
 * bindData has run with a non-null bean.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.R;
import com.module.core.user.databinding.QjLayoutPaycenterItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.PriceSelectCallback;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

public class QjTicketPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private QjLayoutPaycenterItemPriceBinding mBinding;
    /**
     * May be null, in which case clicks do nothing.
     */
    private PriceSelectCallback mCallback;
    /**
     * Set only in bindData; stays null until the first non-null bean is bound.
     */
    private QjPriceBean mPriceBean;

    public QjTicketPriceItemHolder(QjLayoutPaycenterItemPriceBinding binding, PriceSelectCallback callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // bindData registers this listener only on the root view, so this check matches that view.
        if (v.getId() == mBinding.getRoot().getId()) {
            if (mPriceBean == null) {
                return;
            }
            if (mCallback == null) {
                return;
            }
            // equals is called on the decoded constant, so a null sellOut matches no branch and
            // reaches the final else, which still calls onPriceClick.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mCallback.onPriceClick(mPriceBean);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                mCallback.onPriceClick(mPriceBean);
            }

        }
    }

    @Override
    public void bindData(QjPriceBean bean, List<Object> datas) {
        super.bindData(bean, datas);
        // A null bean leaves mPriceBean, the views and the click listener as they were from the
        // previous binding.
        if (bean == null) {
            return;
        }
        mPriceBean = bean;
        // limitedTimeTips is used as the image source for the badge; null or empty hides the
        // badge.
        if (!TextUtils.isEmpty(bean.limitedTimeTips)) {
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, mBinding.paycenterPriceItemLimitedTime, bean.limitedTimeTips);
        } else {
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.GONE);
        }

        // On this match the description is hidden and the enabled-state updates below are skipped,
        // so those four views keep the state from the previous binding of this holder.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            mBinding.paycenterPriceItemDescription.setVisibility(View.GONE);
        } else {
            mBinding.paycenterPriceItemDescription.setVisibility(View.VISIBLE);
            // Starts as true, so a sellOut that matches none of the branches leaves the four views
            // enabled and the description text unchanged.
            boolean isSelectDisable = true;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                isSelectDisable = true;
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                isSelectDisable = false;
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                isSelectDisable = true;
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // One flag drives all four views so their enabled styling stays in step.
            mBinding.paycenterPriceItemDescription.setEnabled(isSelectDisable);
            mBinding.paycenterPriceItemTicketPrice.setEnabled(isSelectDisable);
            mBinding.paycenterPriceItemPriceTips.setEnabled(isSelectDisable);
            mBinding.paycenterPriceItemPrice.setEnabled(isSelectDisable);
        }

        if (mPriceBean.isTicket) {
            mBinding.paycenterPriceItemRoot.setSelected(true);
            try {
                // Float.valueOf throws on a null or non-numeric ticketTitle; the catch then leaves
                // the price text as it was.
                float ticketPrice = Float.valueOf(bean.ticketTitle);
                DecimalFormat df1 = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mBinding.paycenterPriceItemPrice.setText(df1.format(ticketPrice));
            } catch (Exception e) {
                e.printStackTrace();
            }

            mBinding.paycenterPriceItemTicketPrice.setText(bean.ticketName);
            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.VISIBLE);

        } else {
            mBinding.paycenterPriceItemRoot.setSelected(false);

            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.GONE);
            try {
                // The cast truncates toward zero: "19.9" becomes 19 and is shown as "19".
                int price = (int) Float.valueOf(bean.commodityPrice).floatValue();
                mBinding.paycenterPriceItemPrice.setText(price + "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                int price = (int) Float.valueOf(bean.price).floatValue();
                // The truncated price fills the resource format string, so a price of "30.5" is
                // shown as 30.
                String ticketText = String.format(getContext().getString(R.string.paycenter_item_ticket_2), price + "");
                mBinding.paycenterPriceItemTicketPrice.setText(ticketText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Registered again on each non-null bind, so a recycled row keeps answering clicks.
        mBinding.getRoot().setOnClickListener(this);

    }
}
