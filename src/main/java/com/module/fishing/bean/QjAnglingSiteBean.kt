/*
 * Holds a list of site entries, each with location, distance, rating, images and a list of dated
 * weather records. Entries extend CommItemBean so code that dispatches on view type can show them,
 * and the weather records are Serializable.
 */
package com.module.fishing.bean

import com.comm.common_res.entity.CommItemBean
import java.io.Serializable

data class QjAnglingSiteBean(
    val fish_farm: List<AnglingSiteBeanItem>
) {
    data class AnglingSiteBeanItem(
        val address: String,
        val distance: Double,
        val fishingType: String,
        val imgUrl: List<String>,
        val info: List<Info>,

        val latitude: Double,
        val longitude: Double,
        val name: String,
        val score: Int,
        val tese: String
    ):CommItemBean(){
        /**
         * Every entry returns the fixed view type 1, whatever its field values.
         */
        override fun getViewType(): Int {
            return 1
        }
    }

    /**
     * Implements Serializable, so any field added here must also be serializable.
     */
    data class Info(
        val airPress: Int,
        val content: String,
        val date: Long,
        val desc: String,
        val humidity: String,
        val skycons: String,
        val detail: String,
        val index: Int,
        val temperature: String,
        val temperatureMax: Int,
        val temperatureMin: Int,
        val weatherCode: String,
        val windPower: String,
        val humiditys: String,
        val windDirection: String
    ):Serializable
}
