/*
 * Binds each hourly forecast entry to one cell of the home screen's 24-hour strip, filling in
 * wind, sky description, icon, a Lottie weather animation and the temperature. Two positions get
 * special treatment: position 0 gets a fixed bold time label, and tomorrowIndex marks where today
 * ends and tomorrow begins. The caller supplies today's and tomorrow's min and max, and each
 * cell's temperature is compared against the pair for its day to choose between two temperature
 * views. The constructor values are read during binding, so a change to them shows only in cells
 * bound afterwards. Tapping a cell reports a statistics event carrying the time label the cell
 * shows.
 */
package com.dravato.weather.main.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.main.bean.QjHours72Bean
import unnamed.WeatherUtils2
import unnamed.rx1
import unnamed.setDebouncedClickListener

/**
 * tomorrowIndex defaults to 0, and with that value no position is below it, so every cell is
 * compared with tomorrowMin and tomorrowMax.
 */
class QjHome24HourAdapter(
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null,
    var todayMin: Int = 0,
    var todayMax: Int = 0,
    var tomorrowMin: Int = 0,
    var tomorrowMax: Int = 0,
    var tomorrowIndex: Int = 0
) : BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder>(2131493035, hour24Data) {

    override fun convert(helper: BaseViewHolder, item: QjHours72Bean.HoursEntity) {
        val layoutPosition = helper.layoutPosition
        // The first flag is true for every position except 0 and tomorrowIndex; the second is true
        // only at tomorrowIndex.
        helper.setGone(
            2131299945,
            layoutPosition != 0 && layoutPosition != tomorrowIndex
        ).setGone(
            2131298254, layoutPosition == tomorrowIndex
        ).setText(
            2131299548, item.windSpeedDirect
        ).setText(
            2131299549, item.windSpeed
        ).setText(
            2131299544, item.skyConDesc
        ).setImageDrawable(
            2131297372, item.skyconDrawable
        )
        val tvItemHome24Time: TextView = helper.getView(2131299530)
        // Both branches set the typeface because holders are recycled; without the reset to
        // DEFAULT, a cell reused from position 0 would stay bold.
        if (layoutPosition == 0) {
            tvItemHome24Time.text = rx1.a(byteArrayOf(), byteArrayOf())
            tvItemHome24Time.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tvItemHome24Time.text = item.time
            tvItemHome24Time.typeface = Typeface.DEFAULT
        }
        val ivItemHome24TempRed: TextView = helper.getView(2131299513)
        val ivItemHome24TempBlue: TextView = helper.getView(2131299518)
        val temperValue: Int = item.temperValue
        // Hours before tomorrowIndex belong to today, the rest to tomorrow
        if (layoutPosition < tomorrowIndex) {
            // Min is tested before max, so if the day's min equals its max, matching hours get the
            // min background. Example: todayMin 18 and todayMax 25; an hour at 25 shows
            // ivItemHome24TempBlue with the max background, and an hour at 21 shows
            // ivItemHome24TempRed.
            if (temperValue == todayMin) {
                ivItemHome24TempRed.visibility = View.GONE
                ivItemHome24TempBlue.visibility = View.VISIBLE
                ivItemHome24TempBlue.setBackgroundResource(2131624014)
            } else if (temperValue == todayMax) {
                ivItemHome24TempRed.visibility = View.GONE
                ivItemHome24TempBlue.visibility = View.VISIBLE
                ivItemHome24TempBlue.setBackgroundResource(2131624013)
            } else {
                ivItemHome24TempRed.visibility = View.VISIBLE
                ivItemHome24TempBlue.visibility = View.GONE
            }
        } else {
            // This branch covers tomorrowIndex itself and every later position.
            if (temperValue == tomorrowMin) {
                ivItemHome24TempRed.visibility = View.GONE
                ivItemHome24TempBlue.visibility = View.VISIBLE
                ivItemHome24TempBlue.setBackgroundResource(2131624014)
            } else if (temperValue == tomorrowMax) {
                ivItemHome24TempRed.visibility = View.GONE
                ivItemHome24TempBlue.visibility = View.VISIBLE
                ivItemHome24TempBlue.setBackgroundResource(2131624013)
            } else {
                ivItemHome24TempRed.visibility = View.VISIBLE
                ivItemHome24TempBlue.visibility = View.GONE
            }
        }
        // Both views get text because either may be the visible one; the blue view carries an
        // extra suffix after the number.
        ivItemHome24TempRed.text = temperValue.toString()
        ivItemHome24TempBlue.text = "$temperValue${rx1.a(byteArrayOf(), byteArrayOf())}"
        WeatherUtils2.playWeatherAnimation(
            helper.getView<LottieAnimationView>(2131298343),
            item.skycon
        )
        val layoutContent: View = helper.getView(2131298943)
        // The listener reads tvItemHome24Time at click time, so position 0 reports its fixed label
        // rather than item.time.
        layoutContent.setDebouncedClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                QjStatisticHelper.hour24Click(rx1.a(byteArrayOf(), byteArrayOf()), tvItemHome24Time.text.toString(), null)
            }
        })
    }
}
