/*
 * Mutable holder for one area's weather texts, enabled flag and speech-day data. Equality and hash
 * depend only on areaCode, so two instances with the same code count as one key in sets and maps
 * even when their other fields differ.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechDayModel

class AreaWeatherState(val areaCode: String) {
    var cityName: String? = null
    var districtName: String? = null

    var enabled:Boolean = false

    /**
     * This returns the same value as the enabled property; both read one field.
     */
    fun isEnabled(): Boolean = enabled
    var tip:String? = null
    var detail:String? = null
    var summary:String? = null
    var actionText:String? = null

    var speechDay: OsSpeechDayModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AreaWeatherState) return false
        if (areaCode != other.areaCode) return false
        return true
    }

    override fun hashCode(): Int {
        return areaCode.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + ")"
    }
}
