/*
 * Binds one temperature ranking row. The current-city marker, rank image or number, and styled
 * area-plus-province text work as in the air-quality row. The row then colors the high and low
 * values depending on which side the item highlights, and writes both values with a decoded
 * suffix. A null item or null city entity ends binding after the base call, and rank views are
 * reset on each bind so reused holders show only the current item.
 */
package com.module.weatherlist.holder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjListItemTempBinding;

import java.util.List;

import unnamed.StringDecoder;

public class QjTempHolder extends CommItemHolder<QjTempBean> {
    /**
     * Row binding, assigned in the constructor before any bindData call uses it.
     */
    public QjListItemTempBinding mBinding;

    public QjTempHolder(@NonNull QjListItemTempBinding itemView) {
        super(itemView.getRoot());
        mBinding = itemView;
    }

    @Override
    public void bindData(QjTempBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        if (item == null) {
            return;
        }
        QjCityEntity temperatureDetailEntity = item.getCityEntity();
        if (temperatureDetailEntity == null) {
            return;
        }

        if (item.isCurrentCity()) {
            mBinding.rankCurrent.setVisibility(View.VISIBLE);
        } else {
            mBinding.rankCurrent.setVisibility(View.GONE);
        }
        // Hiding both first guarantees that only the branch below decides which one is shown, so a
        // row rebound from rank 2 to rank 7 loses its image and shows "7".
        mBinding.rankIcon.setVisibility(View.GONE);
        mBinding.rankNumber.setVisibility(View.GONE);

        //排名插图
        if (temperatureDetailEntity.getRankIdx() == 1) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(2131624518);
        } else if (temperatureDetailEntity.getRankIdx() == 2) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(2131624520);
        } else if (temperatureDetailEntity.getRankIdx() == 3) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(2131624519);
        } else {
            mBinding.rankNumber.setVisibility(View.VISIBLE);
            // Ranks outside 1 to 3, such as 0, negatives or 12, are shown as plain numbers.
            mBinding.rankNumber.setText(temperatureDetailEntity.getRankIdx() + "");
        }

        //地址
        int firstLength = temperatureDetailEntity.getAreaName().length();
        // The spans stop at the area name's length, so for area "Pudong" (6 chars) and province
        // "Shanghai" only indices 0 to 6 are enlarged and bold. getAreaName must not be null,
        // since its length is read first.
        String address = temperatureDetailEntity.getAreaName() + " " + temperatureDetailEntity.getProvince();
        SpannableString spannableString = new SpannableString(address);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(2131165530));
        spannableString.setSpan(absoluteSizeSpan, 0, firstLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //区域名加粗
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, firstLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(spannableString);

        // Exactly one side gets a highlight color on each bind. With isHighLightMax, the high
        // value takes 2131100036 and the low takes 2131099755; otherwise the high takes 2131099755
        // and the low takes 2131100037. Both colors are always set, so a reused row never keeps
        // the previous item's highlight.
        if (item.isHighLightMax()) {
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(2131100036));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(2131099755));
        } else {
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(2131099755));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(2131100037));
        }

        //设置气温
        mBinding.rankLowTemp.setText(temperatureDetailEntity.getMinTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The low value above and the high value here both get the same decoded suffix appended to
        // the entity's number.
        mBinding.rankHighTemp.setText(temperatureDetailEntity.getMaxTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
