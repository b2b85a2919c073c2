/*
 * Binds a temperature list item: it scans the day entries' average temperatures for the highest
 * and lowest, writes four evenly spaced scale labels, hands the entries to the chart view and
 * shows the two tip texts. The constructor links the scroll view to the chart view once, before
 * any binding. The generic bindData casts its argument and delegates to the typed overload, so the
 * item must be a TsWeatherHolderTemperatureBean or null.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import unnamed.FloatFormatter
import unnamed.StringDecoder

class QjWeatherTemperatureHolder(private val bindingView: QjFortyfiveHolderItemTemperatureBinding) : CommItemHolder<Any>(bindingView.root) {

    init {
        bindingView.scrollView.setTodayChartView(bindingView.chartview)
    }

    /**
     * Needs a non-empty list, since it starts from list[0]; an entry whose temp or avg is null
     * counts as 0f, and the result is ordered max then min.
     */
    private fun getMaxAndMinTemperature(list:List<D45RainDayInfo>): Array<Float> {
        var max_temperature = list[0].temp?.avg ?: 0f
        var min_temperature = list[0].temp?.avg ?: 0f
        for (item in list) {
            val temperature = item.temp?.avg ?: 0f
            if (temperature > max_temperature) {
                max_temperature = temperature
            }
            if (temperature < min_temperature) {
                min_temperature = temperature
            }
        }
        return arrayOf(max_temperature, min_temperature)
    }
    override fun bindData(beanAny:Any?, payloads: List<Any?>?) {
        bindData(beanAny as TsWeatherHolderTemperatureBean?,payloads)
    }

    fun bindData(beanTs:TsWeatherHolderTemperatureBean?, payloads: List<Any?>?){
        // A null bean returns at once and leaves every view, including the tip texts, as it was.
        beanTs ?:return
        val data = beanTs.dataBean
        // 温度图表
        data.dayInfos?.takeIf { it.isNotEmpty() }?.let {
            // Same scan as getMaxAndMinTemperature, run only for a non-null, non-empty dayInfos;
            // otherwise the labels and chart keep their previous content.
            var max_temperature = it[0].temp?.avg ?: 0f
            var min_temperature = it[0].temp?.avg ?: 0f
            for (item in it) {
                val temperature = item.temp?.avg ?: 0f
                if (temperature > max_temperature) {
                    max_temperature = temperature
                }
                if (temperature < min_temperature) {
                    min_temperature = temperature
                }
            }
            val (maxTemperature,minTemperature) = arrayOf(max_temperature,min_temperature)
            bindingView.textFirst.text = "${FloatFormatter.format(maxTemperature)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            // The labels split the range into thirds; for example, max 30 and min 12 give 30,
            // (60+12)/3 = 24, (24+30)/3 = 18 and 12.
            bindingView.textSecond.text = "${FloatFormatter.format((maxTemperature * 2 + minTemperature) / 3)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            bindingView.textThird.text= "${FloatFormatter.format((minTemperature * 2 + maxTemperature) / 3)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            bindingView.textFourth.text = "${FloatFormatter.format(minTemperature)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            data.dayInfos?.let { dayInfos ->
                bindingView.chartview.setTempDay(dayInfos)
            }
            // Requests a new layout after the data is set, so the chart view is measured and drawn
            // again.
            bindingView.chartview.requestLayout()
        }
        //温度指数
        bindingView.temperatureIndexItemHighDesc.text = data.heatTip
        bindingView.temperatureIndexItemDesc.text = data.coolTip
    }

}
