/*
 * Binds each QjWeatherIndexBean row of the weather index list. The chart view gets this row's
 * minimum, maximum and current value plus the next row's current value, so consecutive rows join
 * into one line. The row's four texts are filled and styled by selection state. The two lazy
 * dimensions serve as vertical bounds for both the chart and the marker view's top margin, which
 * keeps the two aligned.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.dravato.weather.R
import com.dravato.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.dravato.weather.business.widget.QjWeatherIndexChartView
import unnamed.ColorUtils
import unnamed.setMargins2
import unnamed.setTopMargin

class QjWeatherIndexAdapter(val listener: View.OnClickListener? = null) : SelectAdapter<QjWeatherIndexBean, BaseViewHolder>(R.layout.qj_weather_item_weather_index) {
    /**
     * Lazy, so the dimension is read from mContext on the first bind and then reused for every
     * row.
     */
    val startEnableY by lazy { ColorUtils.getDimen(mContext, R.dimen.dimen_17dp).toFloat() }
    val endEnableY by lazy { ColorUtils.getDimen(mContext, R.dimen.dimen_5dp).toFloat() }

    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexBean, isSelect: Boolean) {
        val position = helper.layoutPosition
        // the chart line runs to the next item's value; the last item has none
        val nextItem = if (position == data.size - 1) null else data[position + 1]
        val chartView = helper.getView<QjWeatherIndexChartView>(R.id.cv_qj_weather_item_weather_index_chart)
        // For the last row, 0f stands in for the next value and finalFlag is true. The icon flag
        // is true only for rows without an icon.
        chartView.update(item.minValue, item.maxValue, item.currentValue, nextItem?.currentValue ?: 0f, startEnableY, endEnableY,
                item.icon == null, circleCenterColor = item.circleCenterColor, finalFlag = nextItem == null)

        // The divider is hidden on the selected row. The fourth text's color comes from the
        // selection state, not from the bean. A null icon leaves the image invisible (setVisible),
        // so it still keeps its space.
        helper
                .setGone(R.id.v_qj_weather_item_weather_index_line, isSelect)
                .setText(R.id.tv_qj_weather_item_weather_index_time1, item.text1)
                .setText(R.id.tv_qj_weather_item_weather_index_time2, item.text2)
                .setText(R.id.tv_qj_weather_item_weather_index_time3, item.text3)
                .setText(R.id.tv_qj_weather_item_weather_index_time4, item.text4)
                .setTextColor(R.id.tv_qj_weather_item_weather_index_time1, item.text1Color)
                .setTextColor(R.id.tv_qj_weather_item_weather_index_time2, item.text2Color)
                .setTextColor(R.id.tv_qj_weather_item_weather_index_time3, item.text3Color)
                .setTextColor(R.id.tv_qj_weather_item_weather_index_time4, ColorUtils.getColor(mContext, if (isSelect) R.color.clrSelectedAqiText else R.color.clrNormalAqiText))
                .setVisible(R.id.iv_qj_weather_item_weather_index_now, item.icon != null)
                .also { helper -> item.icon?.let { helper.setImageResource(R.id.iv_qj_weather_item_weather_index_now, it) } }

        // Both branches assign a typeface, so a recycled view that was bold is set back to normal.
        helper.getView<TextView>(R.id.tv_qj_weather_item_weather_index_time1).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tv_qj_weather_item_weather_index_time2).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tv_qj_weather_item_weather_index_time3).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tv_qj_weather_item_weather_index_time4).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        // Uses the same mapValueToY inputs and bounds as the chart, so the marker lines up with
        // the chart point for currentValue.
        helper.getView<View>(R.id.v_qj_weather_item_weather_index_now).setTopMargin(QjWeatherIndexChartView.mapValueToY(item.currentValue, item.maxValue, item.minValue, startEnableY, endEnableY).toInt())
        // Applied on every bind, so each row ends up with the same 52dp right margin.
        helper.getView<RelativeLayout>(R.id.rl_qj_weather_item_weather_index_parent).setMargins2(right = ColorUtils.getDimen(mContext, R.dimen.dimen_52dp))
    }
}
