/*
 * Shows daily forecast entries as a row of fixed-width cells, each one a third of the screen width
 * after 30dp of padding. The cell width and the big-font flag are computed once when the adapter
 * is built, and every bind reuses them. On each bind, convert first sets the cell width, then
 * applies the big-font sizes, then fills in the date, icon, status, temperature range and AQI
 * badge. A tap passes the item and its current position to the onItemClick callback given to the
 * constructor.
 */
package com.dravato.weather.main.adapter

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.R
import com.dravato.main.app.QjMainApp
import com.dravato.weather.widget.radius.QjRadiusTextView

import unnamed.DensityUtils3
import unnamed.FontScaleSetting
import unnamed.StringDecoder
import unnamed.WeatherDisplayHelper

class QjHomeThreeDaysAdapter (
    val onItemClick: (D45WeatherX, pos: Int) -> Unit
) : BaseQuickAdapter<D45WeatherX, BaseViewHolder>(R.layout.item_main_home_weather_day) {
    /**
     * Whole pixels from truncation: a 1080px screen with dp2px(30) = 90 gives (1080 - 90) / 3 =
     * 330. It is not recomputed if the screen width changes later.
     */
    private var widthPer = 0
    /**
     * Read only once, so a font-scale change takes effect only in a new adapter instance.
     */
    private var isBigFont: Boolean = false

    init {
        isBigFont = FontScaleSetting.getInstance().isBigFont()
        // Three items share the screen width minus 30dp of padding
        widthPer =
            ((DensityUtils3.getScreenWidth(QjMainApp.getContext()) - DensityUtils3.dp2px(QjMainApp.getContext(), 30F)) / 3F).toInt()
    }

    /**
     * Only enlarges the text. Because isBigFont is fixed for the adapter's lifetime, recycled
     * views never need to be reset to the smaller sizes.
     */
    private fun initBigFont(helper: BaseViewHolder) {
        if (isBigFont) {
            helper.getView<TextView>(R.id.tv_item_main_home_weather_day_desc)
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)

            helper.getView<TextView>(R.id.tv_item_main_home_weather_day_temp)
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX) {
        val root = helper.getView<FrameLayout>(R.id.fl_item_main_home_weather_day)
        var layoutParams = root.layoutParams
        if (layoutParams == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // The cast requires the cell root to be a direct child of the RecyclerView, otherwise it
        // throws ClassCastException.
        layoutParams = layoutParams as RecyclerView.LayoutParams
        layoutParams.width = widthPer
        root.layoutParams = layoutParams

        initBigFont(helper)

        helper.setText(R.id.tv_item_main_home_weather_day_date, item.getDateDesc(3))

        val weatherHomeIcon = helper.getView<ImageView>(R.id.iv_item_main_home_weather_day_icon)
        weatherHomeIcon.setImageDrawable(item.getSkycon(mContext))
        val lineBg = helper.getView<View>(R.id.line_item_main_home_weather_day_bg)
        // The divider is hidden only after the last cell, so with 3 items position 2 hides it.
        // Both branches set visibility because recycled views keep their earlier state.
        if (helper.layoutPosition == itemCount - 1) {
            lineBg.visibility = View.GONE
        } else {
            lineBg.visibility = View.VISIBLE
        }
        helper.setText(R.id.tv_item_main_home_weather_day_desc, item.getWeatherStatus())
        helper.setText(R.id.tv_item_main_home_weather_day_temp, item.tempScopeValue)
        val aqiTv = helper.getView<QjRadiusTextView>(R.id.tv_item_main_home_weather_day_aqi)
        aqiTv.delegate.setBackgroundColor(
            helper.itemView.context.resources.getColor(
                WeatherDisplayHelper.getAqiBackgroundRes(
                    item.aqiValue
                )
            )
        )
        // An AQI of 0 or below is treated as having no reading. Otherwise the text is aqiDesc, a
        // space and the number, such as a description followed by " 35".
        aqiTv.text = if (item.aqiValue <= 0) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf());
        } else {
            item.aqiDesc + " " + item.aqiValue
        }

        helper.itemView.setOnClickListener {
            Tracker.onClick(it)
            // layoutPosition is read when the tap happens, not when the view is bound, so the
            // position passed is current.
            onItemClick(item, helper.layoutPosition)
        }
    }
}
