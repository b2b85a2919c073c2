/*
 * A ViewModel that keeps the followed-city list and publishes it through refreshAttentionCity.
 * requestAttentionCityInfo fetches each city's daily weather over the network in a coroutine. It
 * builds an area-code map of the city entities, then parseAttentionCityWeathers writes today's
 * forecast into those same entities, sorts them and saves them to the database. If any exception
 * escapes that path, it falls back to refreshAttentionCitys, which posts the stored list from the
 * database instead. queryAttentionCity and getLocationCity are plain read helpers over the stored
 * entities.
 */
package com.dravato.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.DayCollectCity
import com.service.dbcitys.entity.AttentionCityEntity
import java.util.Collections
import kotlin.math.roundToInt
import unnamed.AppLogger
import unnamed.AreaStore
import unnamed.AttentionCityHelper
import unnamed.CityDbManager
import unnamed.CoroutineLauncher
import unnamed.DateFormatter
import unnamed.RetrofitHolder
import unnamed.ScopeRunner
import unnamed.StringDecoder
import unnamed.WeatherApiService
import unnamed.WeatherFetcher
import unnamed.WeatherMainFacade

class QjAttentionCityModel(application: Application) : AndroidViewModel(application) {

    /**
     * Values are set with postValue, so they can come from background work; observers may receive
     * null when parsing yields no cities.
     */
    var refreshAttentionCity =
        MutableLiveData<List<AttentionCityEntity?>?>()

    /**
     * 解析关注城市列表天气数据
     *
     */
    private fun parseAttentionCityWeathers(
        results: List<DayCollectCity>?,
        hashMap: Map<String, AttentionCityEntity>
    ): List<AttentionCityEntity?>? {
        //过滤重复的城市
        val entityLinkedHashSet: MutableSet<AttentionCityEntity> = LinkedHashSet()
        // Reference time: a forecast entry is applied only when its date falls on the same day as
        // this moment, so an entry dated for another day is skipped.
        val pre_dateTime = DateFormatter.now()
        if (!results.isNullOrEmpty()) {
            val dayDays = results
            for (day in dayDays!!) {
                val temp = day.temp
                if (null == temp) {
                    continue
                }
                var summary = ""
                var skyCon = day.skycon
                if (null == skyCon) {
                    continue
                }
                var areaCode = day.areaCode
                // The key is the area-code string built in requestAttentionCityInfo; the entity is
                // changed in place, so the caller's objects carry the new values too.
                var currentCity = hashMap[areaCode] ?: continue
                var preDate = DateFormatter.formatDate(day.date)
                var dateTime = DateFormatter.parseDate(day.date)
                if (!DateFormatter.isSameDay(pre_dateTime, dateTime)) {
                    continue
                }
                // roundToInt rounds to nearest with ties upward, e.g. min 12.4 becomes "12" and
                // -2.5 becomes "-2".
                currentCity.lowestTemperature = (temp.min.roundToInt().toString())
                currentCity.highestTemperature = (temp.max.roundToInt().toString())
                currentCity.weatherDate = (summary + preDate)
                // Only strings longer than ten characters are cut to their first ten; shorter ones
                // leave weatherInfoYYYYMMDD as it was.
                if (!TextUtils.isEmpty(preDate) && preDate.length > 10) {
                    currentCity.weatherInfoYYYYMMDD = (preDate.substring(0, 10))
                }
                currentCity.skyCondition = (skyCon.all)
                currentCity.skyDay = (skyCon.day)
                currentCity.skyNight = (skyCon.night)
                currentCity.desc = (day.desc)
                currentCity.sunRiseTime = (day.sunrise.toString())
                currentCity.sunSetTime = (day.sunset.toString())


                // LinkedHashSet keeps insertion order and drops entries equal to one already
                // added.
                entityLinkedHashSet.add(currentCity)
            }
        }

        try {
            // Every city in the map is added next, so cities with no usable forecast still appear
            // with their stored values; an exception here is only printed and the updated cities
            // are still returned.
            val locationCityList = AttentionCityHelper.unwrap(hashMap)

            for (attentionCityEntity in locationCityList) {
                if (null == attentionCityEntity) {
                    continue
                }
                entityLinkedHashSet.add(attentionCityEntity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Null, not an empty list, signals that there is nothing to publish.
        if (entityLinkedHashSet.isEmpty()) {
            return null
        }
        val temp = ArrayList<AttentionCityEntity>(entityLinkedHashSet)

        if (temp.isEmpty()) {
            return null
        }

        // Sorting follows AttentionCityEntity's own natural ordering.
        Collections.sort(temp) //升序

        if (!temp.isEmpty()) {
            // The merged, sorted list is persisted before it is returned.
            CityDbManager.getInstance().saveAttentionCities(temp)
        }
        return temp
    }

    /**
     * 获取城市列表中的定位城市
     */
    fun getLocationCity(cities: List<AttentionCityEntity>?): AttentionCityEntity? {
        // Returns the first entity flagged isPositionCity, or null for a null or empty list or
        // when none is flagged.
        if (cities.isNullOrEmpty()) {
            return null
        }
        for (currentCity in cities) {
            if (currentCity.isPositionCity) {
                return currentCity
            }
        }
        return null
    }

    /**
     * 查询关注城市列表
     *
     * @return
     */
    fun queryAttentionCity(): List<AttentionCityEntity>? {
        // Stays null if the database query throws, so callers must handle null as well as an empty
        // list.
        var cities: MutableList<AttentionCityEntity>? = null
        try {
            cities =
                CityDbManager.getInstance().queryAttentionCities()

            if (!cities.isNullOrEmpty()) {
                if (cities!!.size > 1) {
                    cities!!.sort() // 使用排序
                    AppLogger.info(
                        TAG,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cities!!.size
                    )
                }
            }
        } catch (e: Exception) {
            AppLogger.error(
                TAG,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            e.printStackTrace()
        }
        return cities
    }

    /**
     * Database-only refresh: if the query gives null, nothing is posted and observers keep their
     * previous value.
     */
    fun refreshAttentionCitys() {
        val attentionCityList = queryAttentionCity()
        if (attentionCityList == null) {
            return
        }
        for (attentionCityEntity in attentionCityList as List<AttentionCityEntity?>) {
            if (attentionCityEntity != null) {
                // Re-derives weatherInfoYYYYMMDD from the stored weatherDate using the same
                // ten-character rule as parsing.
                val weatherInfoYYYYMMDD = attentionCityEntity.weatherDate
                if (!TextUtils.isEmpty(weatherInfoYYYYMMDD) && weatherInfoYYYYMMDD.length > 10) {
                    attentionCityEntity.weatherInfoYYYYMMDD = (weatherInfoYYYYMMDD.substring(0, 10))
                }
            }
        }
        refreshAttentionCity.postValue(attentionCityList)
    }

    /**
     * 查询关注城市列表天气数据
     *
     */
    fun requestAttentionCityInfo(attentionCityListTemp: List<AttentionCityEntity>) {
        var context: Application = getApplication()
        // The facade is initialised with the application context before any request is started.
        WeatherMainFacade.init(context)
        CoroutineLauncher.launch(viewModelScope) {
            ScopeRunner.runScoped {
                try {
                    var attentionCityList = attentionCityListTemp
                    var arrayList = ArrayList<DayCollectCity>()

                    var hashMap = hashMapOf<String, AttentionCityEntity>()

                    // Requests run one after another, one per city; a later city with the same
                    // area code replaces the earlier one in the map.
                    for (attentionCity in attentionCityList) {
                        val areaCode: String = attentionCity.areaCode.toString()
                        hashMap.put(areaCode, attentionCity)

                        // The non-null assertion throws if no Retrofit instance is available, and
                        // the catch below then turns that into the database fallback.
                        var retrofit = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                        var service = retrofit.create(WeatherApiService::class.java)

                        var baseResponse = WeatherFetcher.fetch(
                            service,
                            areaCode,
                            AreaStore.readLocation(),
                            AreaStore.readAddress(),
                            attentionCity.isPosition
                        )
                        // Only the first attention entry of a successful response with data is
                        // kept; a failed or empty response adds nothing, and that city is still
                        // published with its stored values.
                        var current: DayCollectCity? = null
                        if (baseResponse != null) {
                            if (baseResponse?.isSuccess == true) {
                                if (baseResponse?.data != null) {
                                    baseResponse.data.let { body ->
                                        if (body?.attention != null) {
                                            (body?.attention)?.let {
                                                if (it != null) {
                                                    val first: DayCollectCity? = it.getOrNull(0)
                                                    if (first != null) {
                                                        current = first
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        current?.let {
                            arrayList.add(it)
                        }
                    }
                    var attentions = parseAttentionCityWeathers(arrayList, hashMap)

                    refreshAttentionCity.postValue(attentions)
                } catch (e: Exception) {
                    e.printStackTrace()
                    refreshAttentionCitys()
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used by the logging calls in queryAttentionCity.
         */
        @JvmField
        val TAG: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
