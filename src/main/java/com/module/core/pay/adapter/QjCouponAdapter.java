/*
 * Binds each coupon item into one list row. The row shows the price cut to a whole number, the use
 * threshold, the description, the held count and the formatted end time, and its button opens
 * QjPayCenterActivity with one int extra set to 1. The adapter framework calls convert for every
 * row it shows. The click handler, the resource lookups and the margins all read the mContext
 * field, which the Context constructor stores and the layout-id constructor leaves unset. The last
 * row gets an extra bottom margin.
 */
package com.module.core.pay.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.service.user.bean.QjCouponBean;

import java.text.SimpleDateFormat;

import unnamed.StringDecoder;
import unnamed.ViewUtilsKt;

public class QjCouponAdapter extends BaseQuickAdapter<QjCouponBean, BaseViewHolder> {

    /**
     * Context used to start the pay-centre activity and to read the margin dimension; assigned by
     * the Context constructor.
     */
    public Context mContext;

    public QjCouponAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public QjCouponAdapter(Context context) {
        // Passes a fixed row layout resource id instead of taking one from the caller.
        super(2131493622);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, QjCouponBean item) {
        // Read before binding so the margin step at the end can tell whether this is the last item
        // of getData().
        int position = helper.getLayoutPosition();
        // A failure in any step here is caught once, leaving the later steps in this block
        // unbound, but the margins below are still applied. For example, price "12.9" parses to
        // 12.9 and is cast to 12, and a non-numeric price throws at the first step.
        try {
            //自定义布局
            helper.setText(2131299707, "" + (int)Float.parseFloat(item.getPrice()))//优惠券价格
                    .setText(2131299769, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getUsePrice() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText(2131299754, item.getCouponDesc());
            //优惠券数量
            TextView tvHoldCouponNum = helper.getView(2131299608);
            try {
                // A non-numeric count is caught locally, so the end time and button below are
                // still bound. A count of 1 or less hides the badge, and "3" shows it.
                int couponNum = Integer.parseInt(item.getCouponNum());
                if (couponNum > 1) {
                    tvHoldCouponNum.setVisibility(View.VISIBLE);
                    tvHoldCouponNum.setText(item.getCouponNum() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    tvHoldCouponNum.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //优惠券时效
            if (item.getEndTime() != null) {
                // Skipped when the end time is null, which leaves this view's text as it was.
                TextView tvHoldCouponTime = helper.getView(2131299755);
                // A new SimpleDateFormat is built for every bound row, with its pattern taken from
                // the decoded string.
                SimpleDateFormat fmt = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String strendTime = fmt.format(item.getEndTime());
                tvHoldCouponTime.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + strendTime);
            }
            //使用券按钮
            View tvHoldCouponUse = helper.getView(2131299397);
            // Each bind replaces the listener. The click is reported to Tracker before the
            // activity starts.
            tvHoldCouponUse.setOnClickListener(v->{
                Tracker.onClick(v);
                Intent intent = new Intent(mContext, QjPayCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        //最后一项额外设置底部间距
        ViewGroup viewGroup = helper.getView(2131299966);
        // Left, top and right always use the same dimension, while bottom is 0 except on the last
        // row. With 5 items, only position 4 gets the bottom margin.
        ViewUtilsKt.setMargins2(viewGroup, mContext.getResources().getDimensionPixelSize(2131165486), mContext.getResources().getDimensionPixelSize(2131165486),
                mContext.getResources().getDimensionPixelSize(2131165486), position == getData().size() - 1 ? mContext.getResources().getDimensionPixelSize(2131165486) : 0);

    }
}
