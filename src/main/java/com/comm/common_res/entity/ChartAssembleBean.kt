/*
 * Bundles three required MinutelyShowerImages values and one optional one that defaults to null.
 */
package com.comm.common_res.entity

data class ChartAssembleBean(
    val tempEntity: MinutelyShowerImages,
    val windEntity: MinutelyShowerImages,
    val humidityEntity: MinutelyShowerImages,
    val minutesEntity: MinutelyShowerImages? = null
) {



}
