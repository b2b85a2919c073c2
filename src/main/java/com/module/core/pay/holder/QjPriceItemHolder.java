/*
 * Binds one price option into a list row and reports taps on it. bindData stores the bean, toggles
 * the save-money and limited-time images, and switches the title weight and the price background,
 * font and size by the bean's selected flag. It then paints the price with a gradient shader and
 * shows it as a whole number. The holder is also the row's click listener, and onClick passes the
 * last bound bean to PriceCallback; this holder only reads the selected flag and never changes it.
 */
package com.module.core.pay.holder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.R;
import com.module.core.user.databinding.QjLayoutItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.PriceCallback;
import unnamed.StringDecoder;

public class QjPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private QjLayoutItemPriceBinding mBinding;
    /**
     * Set by bindData and read by onClick, so a tap before any non-null bind reports nothing.
     */
    private QjPriceBean mPriceBean;
    private PriceCallback mCallback;

    public QjPriceItemHolder(QjLayoutItemPriceBinding binding, PriceCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    /**
     * Only taps on the root view count, and they need both a bound bean and a callback.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        if (id == mBinding.priceItemRoot.getId()) {
            if (mPriceBean != null) {
                if (mCallback != null) {
                    mCallback.onPriceSelected(mPriceBean);
                }
            }
        }
    }

    /**
     * 动态设置 TextView 的渐变字体颜色
     */
    private void setTextViewStyles(TextView textView, boolean selected) {
        // The text size in pixels becomes the gradient height, so colour runs top to bottom across
        // one line and CLAMP keeps the end colour below it; the unselected case passes one colour
        // twice, giving a flat tint.
        float width = textView.getPaint().getTextSize();
        LinearGradient lg;
        if (selected) {
            final int startColor = itemView.getContext().getResources().getColor(R.color.qj_color_ffc64a);
            final int endColor = itemView.getContext().getResources().getColor(R.color.qj_color_fe9741);
            lg = new LinearGradient(0, 0, 0, width, startColor, endColor, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(lg);
        } else {
            final int startColor = itemView.getContext().getResources().getColor(R.color.qj_color_6b8cc5);
            final int endColor = itemView.getContext().getResources().getColor(R.color.qj_color_6b8cc5);
            lg = new LinearGradient(0, 0, 0, width, startColor, endColor, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(lg);
        }
        textView.invalidate();
    }

    @Override
    public void bindData(QjPriceBean s, List<Object> list) {
        super.bindData(s, list);
        if (s == null) {
            return;
        }
        mPriceBean = s;
        // The save-money image shows only for the selected option with a non-empty tip, and the
        // tip string is the image source passed to ImageLoader.
        if (TextUtils.isEmpty(s.saveMoneyTips) || !s.selected) {
            mBinding.priceItemSaveMoney.setVisibility(View.GONE);
        } else {
            ImageLoader.loadImage(mContext, mBinding.priceItemSaveMoney, s.saveMoneyTips);
            mBinding.priceItemSaveMoney.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(s.limitedTimeTips)) {
            mBinding.priceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, mBinding.priceItemLimitedTime, s.limitedTimeTips);
        } else {
            mBinding.priceItemLimitedTime.setVisibility(View.GONE);
        }

        // Selected options get a bold title, the selected price background and 36dip price text;
        // unselected ones get normal weight, the default background and 28dip.
        if (s.selected) {
            mBinding.priceItemRoot.setSelected(true);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_pay_way_line_price_selected));
            mBinding.priceItemPrice.setFontType(10);

            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36);

        } else {
            mBinding.priceItemRoot.setSelected(false);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_pay_way_line_price_default));
            mBinding.priceItemPrice.setFontType(8);

            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
        }

        // Runs after setTextSize so the gradient height matches the size just chosen, 36dip or
        // 28dip converted to pixels.
        setTextViewStyles(mBinding.priceItemPrice, s.selected);


        mBinding.priceItemTitle.setText(s.name);

        try {
            // The cast truncates toward zero, so "19.9" shows 19; a null or non-numeric price
            // throws, is caught and logged, and the price view keeps its previous text.
            float value = Float.parseFloat(s.price);
            int i = (int) value;
            mBinding.priceItemPrice.setText(i + "");
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mBinding.priceItemCommodityPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + s.commodityPrice);
        mBinding.priceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + s.description);
        // Registered again on every bind, with the holder itself as the listener.
        mBinding.priceItemRoot.setOnClickListener(this);
    }
}
