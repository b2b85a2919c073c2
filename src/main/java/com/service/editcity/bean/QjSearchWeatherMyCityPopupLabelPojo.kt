/*
 * Wraps one label type for a city popup; equality, hashing and text all depend on it alone.
 */
package com.service.editcity.bean

import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.StringDecoder

data class QjSearchWeatherMyCityPopupLabelPojo(
    var labelType: AttentionCityEntity.LabelType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjSearchWeatherMyCityPopupLabelPojo) return false

        if (labelType != other.labelType) return false

        return true
    }

    override fun hashCode(): Int {
        return labelType.hashCode()
    }

    override fun toString(): String {
        // Builds a decoded prefix, then the label type and a closing parenthesis.
        return StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(labelType).append(')')
            .toString()
    }
}
