/*
 * Fills the rain card of the forty-five-day screen from a list of daily rain entries. bindData
 * unwraps the bean and, for a non-empty list, setWeatherRainData first builds the RecyclerView
 * through setAdapter. It then finds the first entry passing dateIsAfter's date test and writes two
 * labels: how many entries remain from there and how far that entry lies from today, measured by
 * differentDaysByMillisecond. Dates are compared as DateFormatter strings, not as raw timestamps.
 */
package com.module.fortyfivedays.mvp.holder

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainAdapter
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainVerticalAdapter
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import java.util.Date
import unnamed.DateFormatter
import unnamed.DensityConverter
import unnamed.StringDecoder

class QjWeatherRainHolder(itemRainBinding: QjFortyfiveHolderItemRainBinding) :
    CommItemHolder<Any>(itemRainBinding.root) {

    private val bindingView: QjFortyfiveHolderItemRainBinding = itemRainBinding

    override fun bindData(bean: Any?,payloads: List<Any>?) {
        // Any non-null item that is not a rain bean makes this cast throw.
        bindData(bean as TsWeatherHolderRainBean?, payloads)
    }

    fun bindData(beanTs: TsWeatherHolderRainBean?, payloads: List<Any>?) {
        // Nothing binds when payloads is null, so the views keep their previous content; an empty
        // payload list still binds.
        if (null == payloads || null == beanTs || null == beanTs.dataBean) {
            return
        }

        val dataBean: List<D45RainDayInfo> = beanTs.dataBean!!
        // An empty list skips binding, so neither the adapter nor the labels change.
        if (dataBean.isNotEmpty()) {
            setWeatherRainData(dataBean)
        }
    }

    // Counts the rain days from the first matching date on and the days until it
    private fun calculateRainDay(dayInfoList: List<D45RainDayInfo>) {
        // Stays 0 when no entry passes dateIsAfter, so the count then covers the whole list.
        var location = 0
        for (d45RainDayInfo: D45RainDayInfo in dayInfoList) {
            if (dateIsAfter(d45RainDayInfo.date)) {
                location = dayInfoList.indexOf(d45RainDayInfo)
                break
            }
        }
        val d45RainList: List<D45RainDayInfo> =
            dayInfoList.subList(location, dayInfoList.size)

        var rainDayStr = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        var rainLinestStr = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        if (d45RainList.isNotEmpty()) {
            rainDayStr = d45RainList.size.toString()
            val time = differentDaysByMillisecond(d45RainList[0].date)
            rainLinestStr = if (time == 0) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else {
                time.toString() + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
        }
        bindingView.textContentRainDays.text=rainDayStr
        bindingView.textContentRainLatest.text=rainLinestStr
    }

    private fun setWeatherRainData(dayInfoList: List<D45RainDayInfo>) {
        setAdapter(dayInfoList)
        // Same search as calculateRainDay, with dateIsAfter's test written inline: an entry
        // matches when its formatted date equals today's or compareDate ranks it below today.
        var location = 0
        for (d45RainDayInfo: D45RainDayInfo in dayInfoList) {
            val date = d45RainDayInfo.date
            if (TextUtils.equals(
                    DateFormatter.getCurrentDate(),
                    DateFormatter.formatDateString(Date(date))
                ) || DateFormatter.compareDate(
                    DateFormatter.formatDateString(Date(date)),
                    DateFormatter.getCurrentDate()
                ) < 0
            ) {
                location = dayInfoList.indexOf(d45RainDayInfo)
                break
            }
        }
        // Example: with five entries and the third as the first match, location is 2, the view
        // keeps the last three entries and the days label shows 3.
        val d45RainList: List<D45RainDayInfo> =
            dayInfoList.subList(location, dayInfoList.size)

        var rainDayStr = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        var rainLinestStr = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        if (d45RainList.isNotEmpty()) {
            rainDayStr = d45RainList.size.toString()
            val time = differentDaysByMillisecond(d45RainList[0].date)
            // A distance of 0 gives the first decoded text; any other value is written as the
            // number followed by the second decoded text.
            rainLinestStr = if (time == 0) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else {
                 time.toString() + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
        }
        bindingView.textContentRainDays.text=rainDayStr
        bindingView.textContentRainLatest.text=rainLinestStr
    }

    /**
     * True when the formatted date equals today's or compareDate of it against today is negative,
     * false when compareDate is zero or positive.
     */
    fun dateIsAfter(giveDate:Long):Boolean{
        val today = DateFormatter.getCurrentDate()
        var dataStr =DateFormatter.formatDateString(Date(giveDate))
        if (TextUtils.equals(today,dataStr)){
            return true
        }
        return if (DateFormatter.compareDate(dataStr,today)>=0){
            false
        }else{
            true
        }

    }

    fun differentDaysByMillisecond(date:Long):Int{
        val dataSdf = DateFormatter.dayFormat
        val todaySdf = DateFormatter
        val parse1 = dataSdf.parse(todaySdf.formatDateString(Date()))
        val parse2 = dataSdf.parse(todaySdf.formatDateString(Date(date)))

        val diff = parse2.time - parse1.time
        // Formatting then parsing reduces both dates to what formatDateString keeps; the gap is
        // divided by 86,400,000 ms per day, truncating toward zero. Example: values 2.5 days apart
        // give 2, and a date before today gives a negative count.
        val day = diff / (1000 * 60 * 60 * 24)
        return day.toInt()
    }

    fun setAdapter(dayInfo : List<D45RainDayInfo>){

        val layoutManager: LinearLayoutManager
        val adapter: BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>
        val layoutParams: ViewGroup.LayoutParams? =
            bindingView.recyclerViewRain.layoutParams

        // The current layout params must be MarginLayoutParams; null or any other type makes this
        // cast throw.
        val marginLayoutParams:ViewGroup.MarginLayoutParams= layoutParams as ViewGroup.MarginLayoutParams

        // Example: 5 entries give a vertical list with 8 dp top and 3 dp bottom margins; 6 or more
        // give a horizontal list with 20 and 15 dp.
        if (dayInfo.size < 6) {
            //垂直模式
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // toMutableList gives the adapter its own copy, so later changes to the bean's list do
            // not reach it.
            adapter = QjWeatherRainVerticalAdapter(dayInfo.toMutableList())
            marginLayoutParams.topMargin = DensityConverter.dpToPx(mContext, 8f)
            marginLayoutParams.bottomMargin = DensityConverter.dpToPx(mContext, 3f)
        }else{
            //横版模式
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = QjWeatherRainAdapter(dayInfo.toMutableList())
            marginLayoutParams.topMargin = DensityConverter.dpToPx(mContext, 20f)
            marginLayoutParams.bottomMargin = DensityConverter.dpToPx(mContext, 15f)
        }
        bindingView.recyclerViewRain.layoutManager =layoutManager
        // Reassigning the edited params makes the view request a new layout, applying the new
        // margins.
        bindingView.recyclerViewRain.layoutParams =marginLayoutParams
        bindingView.recyclerViewRain.adapter =adapter

    }

}
