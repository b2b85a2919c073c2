/*
 * Binds the real-time air quality reading to the top card of the air quality list and opens detail
 * pages when the card is tapped. bindData stores the reading in realAqiBean, shows the overall AQI
 * with its grade and release time, and, when the AQI is positive, fills six pollutant cells
 * through setSixContent. setSixContent caches each pollutant as value0 to value5. The click
 * handler later reads those cached values and realAqiBean, so taps act on whatever the last bind
 * left behind.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.dravato.weather.business.airquality.bean.QjRealAqiBean;
import com.dravato.weather.widget.QjFontTextView;
import com.dravato.weather.widget.chart.QjNewAirQualityProgressView;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import unnamed.Logger2;
import unnamed.NavigationHelper2;
import unnamed.StringDecoder;
import unnamed.NumberUtils;
import unnamed.WeatherUtils;
import unnamed.ClickThrottle2;
import unnamed.JsActionIds;

/**
 * Recycler item holder for the top air quality card; the views below are injected by ButterKnife
 * in the constructor.
 */
public class QjAirQualityTopItemHolder extends CommItemHolder<QjAirQualityRealTimeBean> {

    @BindView(R.id.leftView)
    public QjFontTextView tvAqiNumber;//aqi数值
    @BindView(R.id.tv_kongqi_grade)
    public TextView tvKongqiGrade;//空气质量等级
    @BindView(R.id.tv_fabu_time)
    public TextView tvFabuTime;//数据发布时间
    @BindView(R.id.airPropose)
    public TextView airPropose;//空气质量介绍
    @BindView(R.id.tv_value0)
    public TextView tvValue0;
    @BindView(R.id.tv_value1)
    public TextView tvValue1;
    @BindView(R.id.tv_value2)
    public TextView tvValue2;
    @BindView(R.id.tv_value3)
    public TextView tvValue3;
    @BindView(R.id.tv_value4)
    public TextView tvValue4;
    @BindView(R.id.tv_value5)
    public TextView tvValue5;
    @BindView(R.id.mAirQualityProgressView)
    public QjNewAirQualityProgressView mAirQualityProgressView;
    @BindView(R.id.mAqiQuestion)
    public TextView mAqiQuestion;
    @BindView(R.id.view_bottom_value0)
    public QjRadiusTextView viewBottomValue0;
    @BindView(R.id.view_bottom_value1)
    public QjRadiusTextView viewBottomValue1;
    @BindView(R.id.view_bottom_value2)
    public QjRadiusTextView viewBottomValue2;
    @BindView(R.id.view_bottom_value3)
    public QjRadiusTextView viewBottomValue3;
    @BindView(R.id.view_bottom_value4)
    public QjRadiusTextView viewBottomValue4;
    @BindView(R.id.view_bottom_value5)
    public QjRadiusTextView viewBottomValue5;
    @BindView(R.id.llAqiDetail)
    public ConstraintLayout llAqiDetail;
    @BindView(R.id.mTextNoDataTop)
    public TextView mTextNoDataTop;
    @BindView(R.id.mTextNoDataBottom)
    public TextView mTextNoDataBottom;
    /**
     * Overall AQI converted through NumberUtils.toInt, used for both the number text and the
     * progress view.
     */
    private long mCurrentAirQuality;
    /**
     * True only when the raw AQI is above zero; picks between the detail layout and the no-data
     * layout.
     */
    private boolean mHaveQualityValue;
    /**
     * Reading from the last bindData call; gotoH5 reads pollutant values from it to build detail
     * URLs.
     */
    public QjRealAqiBean realAqiBean;

    /**
     * Pollutant values cached by setSixContent, in this order: PM2.5, PM10, SO2, NO2, CO, O3; a
     * negative value disables the click for that cell.
     */
    private long value0;
    private long value1;
    private long value2;
    private long value3;
    private long value4;
    private long value5;
    public QjAirQualityTopItemHolder(@NonNull View itemView) {
        super(itemView);

        // Injects every @BindView field and wires the @OnClick handler, so no view field is usable
        // before this call.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.llayout_0, R.id.leftView,R.id.llayout_1,R.id.llayout_2,R.id.llayout_3,R.id.llayout_4,R.id.llayout_5})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before any navigation or statistics call.
        if (ClickThrottle2.isThrottled()) {
            return;
        }
        int i = view.getId();
        // Each cell id maps to the pollutant index used by gotoH5; a cell opens its page only when
        // its cached value is zero or more, matching the cells whose color swatch setSixContent
        // shows.
        if (i == R.id.llayout_0) {
            if (value0 >= 0) {
                gotoH5(0);
            }
        } else if (i == R.id.llayout_1) {
            if (value1 >= 0) {
                gotoH5(1);
            }
        } else if (i == R.id.llayout_2) {
            if (value2 >= 0) {
                gotoH5(2);
            }
        } else if (i == R.id.llayout_3) {
            if (value3 >= 0) {
                gotoH5(3);
            }
        } else if (i == R.id.llayout_4) {
            if (value4 >= 0) {
                gotoH5(4);
            }
        } else if (i == R.id.llayout_5) {
            if (value5 >= 0) {
                gotoH5(5);
            }
        } else if (i == R.id.leftView) {
            // The AQI number opens a fixed AQI page and does not depend on realAqiBean or the
            // cached values.
            QjStatisticHelper.airQuality1Click(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NavigationHelper2.openStyledPage(mContext, JsActionIds.AQI_PAGE_URL,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds title, source tag and URL for one pollutant index from 0 to 5, then logs a click
     * event and opens the styled page.
     */
    private void gotoH5(int i){
        // Taps that arrive before any reading has been bound do nothing.
        if(realAqiBean == null){
            return;
        }
        String url = null;
        String from = null;
        String title = null;
        // Any index outside 0 to 5 matches no case, so url stays null and the empty check below
        // returns.
        switch (i){
            case 0:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                // URL_FORMAT receives the pollutant index and the integer reading; for index 2 it
                // receives 2 and the integer form of the SO2 value.
                url = String.format(JsActionIds.URL_FORMAT, 0, NumberUtils.toInt(realAqiBean.getAirPm25()));
                break;
            case 1:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(JsActionIds.URL_FORMAT, 1, NumberUtils.toInt(realAqiBean.getAirPm10()));
                break;
            case 2:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(JsActionIds.URL_FORMAT, 2, NumberUtils.toInt(realAqiBean.getAirSo2()));
                break;
            case 3:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(JsActionIds.URL_FORMAT, 3, NumberUtils.toInt(realAqiBean.getAirNo2()));
                break;
            case 4:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(JsActionIds.URL_FORMAT, 4, NumberUtils.toInt(realAqiBean.getAirCo()));
                break;
            case 5:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(JsActionIds.URL_FORMAT, 5, NumberUtils.toInt(realAqiBean.getAirO3()));
                break;
        }
        // Checked before the statistics call, so no click event is logged when no page opens.
        if(TextUtils.isEmpty(url)){
            return;
        }
        // The source tag chosen in the switch doubles as the statistics label for the click.
        QjStatisticHelper.airQuality1Click(from);
        NavigationHelper2.openStyledPage(mContext, url, from, title,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void bindData(QjAirQualityRealTimeBean data, List<Object> payloads) {
        // Nothing is changed for a null item or a null real-time reading, so the views keep their
        // previous content.
        if (data == null) return;
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        realAqiBean = data.realtimeBean;
        if (realAqiBean == null) return;


        // The AQI is converted once and reused, so the number text and the progress view always
        // show the same value.
        mCurrentAirQuality = NumberUtils.toInt(realAqiBean.getAirAqi());
        tvAqiNumber.setText(String.valueOf(mCurrentAirQuality));
        mAirQualityProgressView.setValue(mCurrentAirQuality);
        // The grade uses the raw AQI instead of the converted one, so it is computed from the
        // unconverted reading.
        tvKongqiGrade.setText(WeatherUtils.getAqiDesc(Double.valueOf(realAqiBean.getAirAqi())));
        tvFabuTime.setText(realAqiBean.getReleaseTime());

        // Zero counts as missing data: an AQI of 0 takes the no-data branch, while 42 shows the
        // detail layout.
        mHaveQualityValue = realAqiBean.getAirAqi() > 0.0 ? true: false;

        if (mHaveQualityValue) {
            // Pollutant cells are refreshed only on this branch; in the no-data branch value0 to
            // value5 keep whatever the previous bind stored.
            setSixContent();
            llAqiDetail.setVisibility(View.VISIBLE);
            tvAqiNumber.setVisibility(View.VISIBLE);
            tvKongqiGrade.setVisibility(View.VISIBLE);
            mAqiQuestion.setVisibility(View.VISIBLE);
            mTextNoDataBottom.setVisibility(View.GONE);
            mTextNoDataTop.setVisibility(View.GONE);
            tvFabuTime.setVisibility(View.VISIBLE);
            showAirQualityDetail(realAqiBean.getAirAqiDetail());
        } else {
            // Every view shown in the branch above is hidden here and the two no-data texts are
            // shown instead, so the two branches toggle the same set of views.
            llAqiDetail.setVisibility(View.GONE);
            tvAqiNumber.setVisibility(View.GONE);
            tvKongqiGrade.setVisibility(View.GONE);
            mAqiQuestion.setVisibility(View.GONE);
            mTextNoDataBottom.setVisibility(View.VISIBLE);
            mTextNoDataTop.setVisibility(View.VISIBLE);
            tvFabuTime.setVisibility(View.GONE);
            // The description text is replaced with a fixed string, so no description from an
            // earlier bind stays on screen.
            showAirQualityDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the six pollutant cells from realAqiBean; bindData calls it only after confirming
     * realAqiBean is not null and the AQI is positive.
     */
    private void setSixContent() {

        // 数值为负时不显示数值对应的底部色块
        this.value0 = NumberUtils.toInt(realAqiBean.getAirPm25());
        // Each pollutant uses its own mapper, whose result ContextCompat.getColor resolves as a
        // color resource id. The color is applied even when the swatch is about to be hidden.
        viewBottomValue0.getDelegate().setSolidColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils.mapValueToStage(value0)));
        // A reading of 0 is still shown with its swatch; only negative readings, such as -1, get
        // placeholder text and a hidden swatch.
        if (value0 >= 0) {
            tvValue0.setText(String.valueOf(value0));
            viewBottomValue0.setVisibility(View.VISIBLE);
        } else {
            tvValue0.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue0.setVisibility(View.GONE);
        }

        this.value1 = NumberUtils.toInt(realAqiBean.getAirPm10());
        // PM10 follows the same pattern as PM2.5 but with a different color mapper; the remaining
        // cells repeat it for SO2, NO2, CO and O3.
        viewBottomValue1.getDelegate().setSolidColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils.mapValueToGrade(value1)));
        if (value1 >= 0) {
            tvValue1.setText(String.valueOf(value1));
            viewBottomValue1.setVisibility(View.VISIBLE);
        } else {
            tvValue1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue1.setVisibility(View.GONE);
        }

        this.value2 = NumberUtils.toInt(realAqiBean.getAirSo2());
        viewBottomValue2.getDelegate().setSolidColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils.mapValueToBand(value2)));
        if (value2 >= 0) {
            tvValue2.setText(String.valueOf(value2));
            viewBottomValue2.setVisibility(View.VISIBLE);
        } else {
            tvValue2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue2.setVisibility(View.GONE);
        }

        this.value3 = NumberUtils.toInt(realAqiBean.getAirNo2());
        viewBottomValue3.getDelegate().setSolidColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils.mapValueToTier(value3)));
        if (value3 >= 0) {
            tvValue3.setText(String.valueOf(value3));
            viewBottomValue3.setVisibility(View.VISIBLE);
        } else {
            tvValue3.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue3.setVisibility(View.GONE);
        }

        this.value4 = NumberUtils.toInt(realAqiBean.getAirCo());
        viewBottomValue4.getDelegate().setSolidColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils.mapValueToLevel(value4)));
        if (value4 >= 0) {
            tvValue4.setText(String.valueOf(value4));
            viewBottomValue4.setVisibility(View.VISIBLE);
        } else {
            tvValue4.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue4.setVisibility(View.GONE);
        }

        this.value5 = NumberUtils.toInt(realAqiBean.getAirO3());
        viewBottomValue5.getDelegate().setSolidColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils.mapValueToRank(value5)));
        if (value5 >= 0) {
            tvValue5.setText(String.valueOf(value5));
            viewBottomValue5.setVisibility(View.VISIBLE);
        } else {
            tvValue5.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue5.setVisibility(View.GONE);
        }
    }

    /**
     * Single place where the description text is set, used by both branches of bindData.
     */
    private void showAirQualityDetail(String detail) {
        airPropose.setText(detail);
    }
}
