/*
 * Binds one air-quality ranking row. It shows or hides the current-city marker, shows an image for
 * ranks 1 to 3 or the rank number otherwise, sets the area name larger and bold ahead of the
 * province, and fills in the AQI value, label, badge and text color. bindData stops after the base
 * call when the item or its city entity is null. The rank views are reset on every bind, so a
 * reused holder shows only this item's rank.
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
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.databinding.QjListItemAqiBinding;

import java.util.List;

import unnamed.WeatherUtils;

public class QjAqiHolder extends CommItemHolder<QjAqiBean> {
    /**
     * Row binding, set once in the constructor and read by every bindData call.
     */
    public QjListItemAqiBinding mBinding;

    public QjAqiHolder(@NonNull QjListItemAqiBinding itemView) {
        super(itemView.getRoot());
        mBinding = itemView;
    }

    @Override
    public void bindData(QjAqiBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        // A null item or a null city entity ends binding here, so the row's views keep whatever
        // they already showed.
        if (item == null) {
            return;
        }
        QjCityEntity aqiDetailEntity = item.getCityEntity();
        if (aqiDetailEntity == null) {
            return;
        }

        if (item.isCurrentCity()) {
            mBinding.rankCurrent.setVisibility(View.VISIBLE);
        } else {
            mBinding.rankCurrent.setVisibility(View.GONE);
        }
        // Both views are hidden first so that exactly one of rankIcon or rankNumber is visible
        // after the branch below, whatever an earlier bind of this holder showed.
        mBinding.rankIcon.setVisibility(View.GONE);
        mBinding.rankNumber.setVisibility(View.GONE);

        //排名插图
        if (aqiDetailEntity.getRankIdx() == 1) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(2131624518);
        } else if (aqiDetailEntity.getRankIdx() == 2) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(2131624520);
        } else if (aqiDetailEntity.getRankIdx() == 3) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(2131624519);
        } else {
            // Any rank other than 1, 2 or 3 lands here, including 0 or a negative value; for
            // example, rank 4 shows the text "4".
            mBinding.rankNumber.setVisibility(View.VISIBLE);
            mBinding.rankNumber.setText(aqiDetailEntity.getRankIdx() + "");
        }

        //地址
        int firstLength = aqiDetailEntity.getAreaName().length();
        // firstLength covers only the area name. For area "Haidian" (7 chars) and province
        // "Beijing", the text is "Haidian Beijing" and both spans cover indices 0 to 7, so the
        // space and province keep the view's default style. getAreaName must not be null, since
        // its length is read above.
        String address = aqiDetailEntity.getAreaName() + " " + aqiDetailEntity.getProvince();
        SpannableString spannableString = new SpannableString(address);
        // getDimension returns pixels as a float, and the cast truncates it for AbsoluteSizeSpan's
        // int pixel size.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(2131165530));
        spannableString.setSpan(absoluteSizeSpan, 0, firstLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //区域名加粗
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, firstLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(spannableString);

        //设置Aqi
        if (aqiDetailEntity.getAvgAirQuality() != null) {
            // intValue drops any fraction, so an average of 57.8 shows as "57". The label, badge
            // background and text color are all chosen by WeatherUtils from the same value.
            mBinding.rankAqi.setText(aqiDetailEntity.getAvgAirQuality().intValue() + "");
            mBinding.rankDesc.setText(WeatherUtils.getAqiLabel(aqiDetailEntity.getAvgAirQuality()));
            mBinding.rankDesc.setBackgroundResource(WeatherUtils.getAqiIconRes(aqiDetailEntity.getAvgAirQuality()));
            mBinding.rankDesc.setTextColor(mContext.getResources().getColor(WeatherUtils.getAqiColorRes(aqiDetailEntity.getAvgAirQuality())));
        }
    }
}
