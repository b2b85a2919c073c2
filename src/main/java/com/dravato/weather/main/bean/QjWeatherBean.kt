/*
 * Holds a weather payload as Gson-mapped fields, many of them encoded strings, and turns each
 * encoded string into a typed object on demand through computed getters. Each getter decodes the
 * text and parses it with Gson, returning null when the field is empty or parsing throws. The
 * 45-day, three-day-compare and typhoon strings are decoded with GzipDecoder, and the rest with
 * StringCodec. getWeatherChartData combines the minute-level image string and the weather map
 * string into one ChartAssembleBean. The outer bean's Parcelable support carries only a marker
 * int, while the nested SeventyTwoHoursBean parcels its two strings.
 */
package com.dravato.weather.main.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.DayCollectCity
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.common_res.entity.weather.WaterEntity
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dravato.weather.business.airquality.bean.QjRealAqiBean
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew
import com.dravato.weather.entitys.QjHourRainTrendBean
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity
import com.dravato.weather.main.banner.QjLivingEntity
import kotlin.jvm.JvmField
import unnamed.GsonHelper
import unnamed.GzipDecoder
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.WeatherCache2

class QjWeatherBean : Parcelable {
    @SerializedName("h24_weather")
    @JvmField
    var seventyTwoHours: ArrayList<QjHours72Bean.HoursEntity>? = null

    /**
     * Encoded 45-day list. Read it through d45Weather, which decodes it with GzipDecoder before
     * parsing.
     */
    @SerializedName("d45_weather")
    var weatherData: String? = null //day45

    /**
     * The four trend strings are all decoded with StringCodec and parsed as D45RainTrend by their
     * matching Info getters, the temperature ones included.
     */
    @SerializedName("d15_rain_trend")
    var days15RainTrend: String? = null //day15

    @SerializedName("d15_temp_trend")
    var days15TempTrend: String? = null //day15

    @SerializedName("d45_rain_trend")
    var days45RainTrend: String? = null //day45

    @SerializedName("d45_temp_trend")
    var days45TempTrend //day45
            : String? = null

    @SerializedName("hour_rain_trend")
    var hourRainTrend: QjHourRainTrendBean? = null // 小时降雨量预测

    @SerializedName("weather_day_index_desc")
    var weatherDesc: WeatherDescBean? = null

    /**
     * Raw encoded form. minutesRainInfo parses it into a WaterEntity.
     */
    @SerializedName("minutes_rain")
    var minutesRain: String? = null //点雨预报，分钟级降水

    /**
     * Read by both minutesImagesInfo and getWeatherChartData, and each of them decodes it
     * separately.
     */
    @SerializedName("minutes_img")
    var minutesImage: String? = null //点雨预报，分钟级降水

    /**
     * Required by getWeatherChartData: when this is empty, that method returns null even if minute
     * images exist.
     */
    @SerializedName("weather_map_caiyun")
    var weatherMap: String? = null // 天气地图:风，湿度，温度

    @SerializedName("day3_compare")
    var day3CompareData: String? = null //最近三天对比

    @SerializedName("day_collect_city")
    var attention: ArrayList<DayCollectCity>? = null //我的关注

    /**
     * Only the first parsed entry is exposed, through typhoonInfo.
     */
    @SerializedName("typhoon_v3")
    var typhoon: String? = null //台风列表

    var threeHundredSixtyHours //360hours
            : SeventyTwoHoursBean? = null

    @SerializedName("weather_day_pop")
    var weatherReminder //下雨提醒
            : WeatherReminderInfo? = null

    @SerializedName("real_aqi")
    var realAqiBean: QjRealAqiBean? = null

    @SerializedName("alert")
    @JvmField
    var alertInfo: ArrayList<QjWarnWeatherPushEntity>? = null

    @SerializedName("hour_focus_v2")
    var hourFocus: QjHourFocusBean? = null //小时舒适度v2

    /**
     * No-arg constructor, used by CREATOR.createFromParcel and available for Gson to instantiate
     * the bean.
     */
    constructor() {}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only a single int. CREATOR.createFromParcel consumes it and builds a fresh bean, so
     * no field values are carried through the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * 获取最近三天天数变化内容
     */
    val day3Compare: Day3Compare?
        get() {
            // The getter has no backing field, so every access repeats the decode and the parse,
            // and callers that read it repeatedly pay that cost each time.
            if (!TextUtils.isEmpty(day3CompareData)) {
                // The !! holds because TextUtils.isEmpty returned false, which rules out null.
                // Decoding sits outside the try, so only Gson parse failures are swallowed, and an
                // exception from decodeContent reaches the caller.
                val data: String = GzipDecoder.decodeContent(day3CompareData!!)
                if (!TextUtils.isEmpty(data)) {
                    // The TypeToken subclass supplies the nullable Day3Compare type to GsonHelper.
                    val type = Day3CompareTypeToken().type
                    try {
                        val day3Compare = GsonHelper.fromJson<Day3Compare>(data, type)
                        return day3Compare
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

    /**
     * 获取点雨预报
     */
    val minutesRainInfo: WaterEntity?
        get() {
            if (!TextUtils.isEmpty(minutesRain)) {
                // Unlike the Gzip-based getters, this one does not check the decoded text for
                // emptiness before parsing it.
                val data: String = StringCodec.decode(minutesRain)
                try {
                    // A parse exception is printed, and the getter then falls through to return
                    // null.
                    val waterEntity = GsonHelper.fromJson(data, WaterEntity::class.java)
                    return waterEntity
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * 获取点雨预报图片
     */
    val minutesImagesInfo: MinutelyShowerImages?
        get() {
            // Follows the same decode-then-parse path as minutesRainInfo, but parses into
            // MinutelyShowerImages.
            if (!TextUtils.isEmpty(minutesImage)) {
                val data: String = StringCodec.decode(minutesImage)
                try {
                    val waterEntity = GsonHelper.fromJson(data, MinutelyShowerImages::class.java)
                    return waterEntity
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * 45日天气数据
     */
    val d45Weather: List<D45WeatherX>?
        get() {
            if (!TextUtils.isEmpty(weatherData)) {
                val data: String = GzipDecoder.decodeContent(weatherData!!)
                if (!TextUtils.isEmpty(data)) {
                    // The token subclass captures the generic list type, which a plain class
                    // literal cannot express, so Gson can build the D45WeatherX elements.
                    val type = D45WeatherTypeToken().type
                    try {
                        val weatherEntity = GsonHelper.fromJson<List<D45WeatherX>>(data, type)
                        return weatherEntity
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

    /**
     * 获取15天降水趋势数据
     */
    val days15RainTrendInfo: D45RainTrend?
        get() {
            // All four trend getters share this shape: an empty field gives null, otherwise the
            // text is decoded via StringCodec and parsed as D45RainTrend, with null on a parse
            // failure.
            if (!TextUtils.isEmpty(days15RainTrend)) {
                val data: String = StringCodec.decode(days15RainTrend)
                try {
                    val data45RainTrend = GsonHelper.fromJson(data, D45RainTrend::class.java)
                    return data45RainTrend
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * 获取15天温度趋势数据
     */
    val days15TempTrendInfo: D45RainTrend?
        get() {
            // Parsed into D45RainTrend, exactly like the rain trends.
            if (!TextUtils.isEmpty(days15TempTrend)) {
                val data: String = StringCodec.decode(days15TempTrend)
                try {
                    val data45RainTrend = GsonHelper.fromJson(data, D45RainTrend::class.java)
                    return data45RainTrend
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * 获取45天降水趋势数据
     */
    val days45RainTrendInfo: D45RainTrend?
        get() {
            if (!TextUtils.isEmpty(days45RainTrend)) {
                val data: String = StringCodec.decode(days45RainTrend)
                try {
                    val data45RainTrend = GsonHelper.fromJson(data, D45RainTrend::class.java)
                    return data45RainTrend
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * 获取45天温度趋势数据
     */
    val days45TempTrendInfo: D45RainTrend?
        get() {
            if (!TextUtils.isEmpty(days45TempTrend)) {
                val data: String = StringCodec.decode(days45TempTrend)
                try {
                    val data45RainTrend = GsonHelper.fromJson(data, D45RainTrend::class.java)
                    return data45RainTrend
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * 获取台风列表中的第一条数据
     */
    val typhoonInfo: QjTyphoonSingleNew?
        get() {
            // The local copy lets the null check smart-cast the mutable property.
            val typhoon = this.typhoon
            // Only null is ruled out here; an empty string is still passed on, unlike in the other
            // getters.
            if (typhoon != null) {
                val data: String = GzipDecoder.decodeContent(typhoon)
                val singleBeanList: List<QjTyphoonSingleNew>? = WeatherCache2.parseList(data)
                // Example: a parsed list of three typhoons returns the entry at index 0, while a
                // null or empty list returns null.
                if (singleBeanList != null && !singleBeanList.isEmpty()) {
                    return singleBeanList[0]
                }
            }
            return null
        }

    /**
     * Returns null when weatherMap is empty or decodes to empty text. Otherwise it returns a bean
     * even if the map JSON fails to parse, and in that case the three entities keep their empty
     * MinutelyShowerImages.
     */
    fun getWeatherChartData(): ChartAssembleBean? {
        var minutelyImages: MinutelyShowerImages? = null
        // Minute images are optional: any failure here leaves minutelyImages null, and chart
        // assembly continues.
        if (!TextUtils.isEmpty(minutesImage)) {
            val data: String = StringCodec.decode(minutesImage)
            if (!TextUtils.isEmpty(data)) {
                try {
                    val minutesImagesInfo = GsonHelper.fromJson(data, MinutelyShowerImages::class.java)
                    minutelyImages = minutesImagesInfo
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (TextUtils.isEmpty(weatherMap)) {
            return null
        }
        if (!TextUtils.isEmpty(weatherMap)) {
            // Three fresh MinutelyShowerImages act as placeholders that the loops below fill; the
            // fourth argument carries the minute images parsed above.
            val chartAssembleBean = ChartAssembleBean(MinutelyShowerImages(),
                    MinutelyShowerImages(),
                    MinutelyShowerImages(),
                    minutelyImages)
            val data: String = StringCodec.decode(weatherMap)
            // Writes the decoded map text to the warning log.
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data)
            if (!TextUtils.isEmpty(data)) {
                // A new Gson instance is used here instead of GsonHelper.
                val gson = Gson()
                try {
                    val tsGraphicBean = gson.fromJson(data, TsGraphicBean::class.java)

                    // 温度、风力、湿度统一按风力列表长度分配
                    chartAssembleBean.tempEntity.images = ArrayList(tsGraphicBean.windList.size)
                    chartAssembleBean.windEntity.images = ArrayList(tsGraphicBean.windList.size)
                    chartAssembleBean.humidityEntity.images = ArrayList(tsGraphicBean.windList.size)
                    // Each list is filled from its own source, so lengths can differ. With 3 wind
                    // entries and 2 rh2m entries, windEntity gets 3 images and humidityEntity gets
                    // 2; the windList size only sets the initial capacity.
                    for (dto in tsGraphicBean.windList) {
                        chartAssembleBean.windEntity.images.add(assembleBean(tsGraphicBean, dto.url))
                    }
                    for (dto in tsGraphicBean.rh2mList) {
                        chartAssembleBean.humidityEntity.images.add(assembleBean(tsGraphicBean, dto.url))
                    }
                    for (dto in tsGraphicBean.t2mList) {
                        chartAssembleBean.tempEntity.images.add(assembleBean(tsGraphicBean, dto.url))
                    }
                } catch (e: Exception) {
                    // A failure partway through a loop keeps the images added so far, and the bean
                    // is still returned.
                    e.printStackTrace()
                }
                return chartAssembleBean
            }
        }
        return null
    }

    private fun assembleBean(tsGraphicBean: TsGraphicBean, url: String): MinutelyShowerImages.ImagesBean {
        val imagesBean = MinutelyShowerImages.ImagesBean()
        imagesBean.lat1 = tsGraphicBean.lat1.toDouble()
        imagesBean.lat2 = tsGraphicBean.lat2.toDouble()
        imagesBean.lng1 = tsGraphicBean.lng1.toDouble()
        imagesBean.lng2 = tsGraphicBean.lng2.toDouble()
        imagesBean.url = url
        return imagesBean
    }

    /**
     * A data class that parcels its two nullable strings.
     */
    data class SeventyTwoHoursBean(var areaCode: String?, var content: String?) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order, areaCode then content, must match the read order in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(areaCode)
            parcel.writeString(content)
        }

        companion object CREATOR : Parcelable.Creator<SeventyTwoHoursBean> {
            override fun createFromParcel(parcel: Parcel): SeventyTwoHoursBean {
                // Arguments are evaluated left to right, so the first readString fills areaCode.
                return SeventyTwoHoursBean(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SeventyTwoHoursBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JvmField
    var realTime: QjRealTimeWeatherBean? = null

    /**
     * Serialized under living_list and exposed to Java as a plain field.
     */
    @SerializedName("living_list")
    @JvmField
    var living: ArrayList<QjLivingEntity>? = null

    companion object CREATOR : Parcelable.Creator<QjWeatherBean> {
        override fun createFromParcel(parcel: Parcel): QjWeatherBean {
            // Consumes the marker int from writeToParcel; the returned bean has every field at its
            // default value.
            parcel.readInt()
            return QjWeatherBean()
        }

        override fun newArray(size: Int): Array<QjWeatherBean?> {
            return arrayOfNulls(size)
        }
    }
}
