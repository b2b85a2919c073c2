/*
 * Data class carrying two mutable network-state flags, compared by value.
 */
package com.dravato.weather.main.vpfragment.bean

data class QjChangeNetworkBean(
    var flag: Boolean,
    var isInitNetStatus: Boolean
)
