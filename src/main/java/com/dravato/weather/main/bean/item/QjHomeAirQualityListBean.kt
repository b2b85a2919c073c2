/*
 * Plain data holder for one air-quality list row, with three optional texts and a main flag that
 * defaults to false; unlike the other beans here it has no view type.
 */
package com.dravato.weather.main.bean.item

import unnamed.StringDecoder

data class QjHomeAirQualityListBean(

    var textLeft1:String? = null,
    var textLeft2:String? = null,
    var textRight:String? = null,
    var main:Boolean = false
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())+textLeft1+StringDecoder.decode(byteArrayOf(), byteArrayOf())+textLeft2+StringDecoder.decode(byteArrayOf(), byteArrayOf())+textRight+StringDecoder.decode(byteArrayOf(), byteArrayOf())+main+ ")"
    }
}
