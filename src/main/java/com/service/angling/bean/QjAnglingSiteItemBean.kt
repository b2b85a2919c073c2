/*
 * Holds a list of fishing sites, each with its address, coordinates, distance, score, image URLs
 * and weather entries; the classes carry data only, with Kotlin's generated equality, copy and
 * toString.
 */
package com.service.angling.bean

import java.io.Serializable

data class QjAnglingSiteItemBean(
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
    )

    /**
     * Only this nested class implements Serializable, so an Info can go through Java serialization
     * on its own, while the two enclosing classes cannot.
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
    ) : Serializable
}
