/*
 * Lists price plans with selection through SelectAdapter, using two row layouts chosen by
 * isTicket: ordinary plans (type 0) and a ticket entry (type 1). Ordinary rows show a whole-number
 * price, a sell-out state and a price after the largest received coupon whose usePrice equals the
 * plan price, searched in phoneCouponBean. Both row kinds send clicks to one shared listener and
 * store their adapter position as a view tag, so the listener can find the item. The getCurrent
 * methods join the selected item with the same coupon searches.
 */
package com.module.core.pay.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.adapter.SelectAdapter;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.ItemTypeDelegate;
import unnamed.StringDecoder;

public class QjPayCenterAdapter extends SelectAdapter<QjPriceBean, BaseViewHolder> {

    /**
     * Shared handler for the buy button and the ticket row, each tagged with its position under
     * R.id.position.
     */
    public View.OnClickListener listener;
    /**
     * Searched by the max-coupon methods. It starts empty, so every lookup returns null until
     * callers add coupons, and convert reads it only at bind time.
     */
    public ArrayList<QjPhoneCouponBean> phoneCouponBean = new ArrayList<>();


    public QjPayCenterAdapter(View.OnClickListener listener) {
        super(false);
        this.listener = listener;
        // Set before the registration below, which reads this delegate back through
        // getMultiTypeDelegate.
        setMultiTypeDelegate(new ItemTypeDelegate<QjPriceBean>() {
            @Override
            public int getItemType(QjPriceBean priceBean) {
                if (priceBean.isTicket) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        // Gives each item type its own row layout resource.
        getMultiTypeDelegate()
                .registerItemType(0, 2131493689)
                .registerItemType(1, 2131493687);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull QjPriceBean item, boolean isSelect) {
        int position = helper.getLayoutPosition();
        ImageView iv_limit_time = helper.getView(2131298714);
        // TextUtils.isEmpty treats null as empty, so a null or empty limitedTimeTips hides the
        // badge, and any other value is loaded as an image.
        if (!TextUtils.isEmpty(item.limitedTimeTips)) {
            iv_limit_time.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, iv_limit_time, item.limitedTimeTips);
        } else {
            iv_limit_time.setVisibility(View.GONE);
        }
        if (helper.getItemViewType() == 0) {
            TextView tv_member_name = helper.getView(2131298713);
            TextView tv_member_price = helper.getView(2131298720);
            View ll_member_bg = helper.getView(2131298717);
            TextView tv_member_money = helper.getView(2131298715);
            View view_member_split = helper.getView(2131298716);
            // If sellOut equals the first decoded value, the name is hidden. Otherwise the name is
            // shown, and the enabled state of the name, price, background and amount views depends
            // on which decoded value sellOut matches, with enabled as the fallback.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                tv_member_name.setVisibility(View.GONE);
            } else {
                tv_member_name.setVisibility(View.VISIBLE);
                boolean isEnable = false;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                    isEnable = true;
                    tv_member_name.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                    isEnable = false;
                    tv_member_name.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                    isEnable = true;
                    tv_member_name.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    isEnable = true;
                }
                tv_member_name.setEnabled(isEnable);
                tv_member_price.setEnabled(isEnable);
                ll_member_bg.setEnabled(isEnable);
                tv_member_money.setEnabled(isEnable);
            }
            view_member_split.setVisibility(View.GONE);
            int price = 0;
            // If the price does not parse, price stays 0, the amount text is left unchanged and
            // the after-coupon price is computed from 0. For example, "29.9" gives 29.
            try {
                price = (int) Float.parseFloat(item.price);
                tv_member_money.setText("" + price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, a price of 30 with a matching received coupon of price 5 formats 25
            // into the string resource, and with no such coupon a decoded fixed text is shown.
            QjPhoneCouponBean couponBean = getMaxHoldCoupon(item);
            if (couponBean != null) {
                String memberPrice = String.format(mContext.getString(2131821034), (int) (price - couponBean.getPrice()) + "");
                tv_member_price.setText(memberPrice);
            } else {
                tv_member_price.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            View tv_member_buy = helper.getView(2131299947);
            // Stored under the ConstraintLayout library's R.id.position key, so the listener must
            // read that same key.
            tv_member_buy.setTag(R.id.position, position);
            tv_member_buy.setOnClickListener(listener);
            // The background follows the isSelect flag that SelectAdapter passes into convert.
            tv_member_buy.setBackgroundResource(isSelect ? 2131231750 : 2131231749);
        } else if (helper.getItemViewType() == 1) {
            helper.setText(2131299596, item.ticketTitle);
            View ll_member_card_coupon = helper.getView(2131299948);
            // Uses the same tag key as the buy button, so one lookup in the listener serves both
            // row kinds.
            ll_member_card_coupon.setTag(R.id.position, position);
            ll_member_card_coupon.setOnClickListener(listener);
        }
    }

    //根据priceBean 查找最大优惠券 没有返回null
    public QjPhoneCouponBean getMaxCoupon(QjPriceBean priceBean) {
        // Matches by exact float equality between the parsed plan price and usePrice, and keeps
        // the coupon with the highest getPrice, the first one on ties. For plan "30" with coupons
        // (usePrice 30, price 5) and (usePrice 30, price 8), it returns the price-8 coupon.
        QjPhoneCouponBean result = null;
        for (QjPhoneCouponBean phoneCouponBean : phoneCouponBean) {
            // The plan price is parsed again for every coupon, and an unparsable price counts as
            // 0. With an empty list, the loop never runs and null is returned.
            float price = 0;
            try {
                price = Float.parseFloat(priceBean.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (price == phoneCouponBean.getUsePrice()) {
                if (result == null || result.getPrice() < phoneCouponBean.getPrice()) {
                    result = phoneCouponBean;
                }
            }
        }
        return result;
    }

    //根据priceBean 查找最大优惠券 -- 用户已领取的
    public QjPhoneCouponBean getMaxHoldCoupon(QjPriceBean priceBean) {
        // Same search as getMaxCoupon, but coupons with a non-zero getReceive() are skipped.
        // convert uses this variant for the displayed price.
        QjPhoneCouponBean result = null;
        for (QjPhoneCouponBean phoneCouponBean : phoneCouponBean) {
            float price = 0;
            try {
                price = Float.parseFloat(priceBean.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (price == phoneCouponBean.getUsePrice()) {
                if (phoneCouponBean.getReceive() == 0) {
                    if (result == null || result.getPrice() < phoneCouponBean.getPrice()) {
                        result = phoneCouponBean;
                    }
                }
            }
        }
        return result;
    }

    //返还选中的item 适配器中的最大优惠券
    public QjPhoneCouponBean getCurrentMaxCoupon() {
        QjPhoneCouponBean result = null;
        // Null when getSelectSingle finds no selected item, in which case no search runs.
        QjPriceBean priceBean = getSelectSingle();
        if (priceBean != null) {
            result = getMaxCoupon(priceBean);
        }
        return result;
    }

    //返还选中的item 适配器中的最大优惠券 --用户已领取的
    public QjPhoneCouponBean getCurrentHoldMaxCoupon() {
        QjPhoneCouponBean result = null;
        // Same as getCurrentMaxCoupon, but limited to coupons with getReceive() of 0.
        QjPriceBean priceBean = getSelectSingle();
        if (priceBean != null) {
            result = getMaxHoldCoupon(priceBean);
        }
        return result;
    }

    public QjPriceBean getTicketBean() {
        // Returns the first item in getData() with isTicket set, or null if there is none.
        QjPriceBean ticketBean = null;
        List<QjPriceBean> priceBeans = getData();
        for (QjPriceBean b : priceBeans
        ) {
            if (b.isTicket) {
                ticketBean = b;
                break;
            }
        }
        return ticketBean;
    }

}
