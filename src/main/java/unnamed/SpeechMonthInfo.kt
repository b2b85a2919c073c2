/*
 * Holds a speech-month model with a count, label, detail and value range for one area code.
 * Equality and hashing use only areaCode, so instances with the same code collide in sets and maps
 * whatever their other fields.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechMonthModel

class SpeechMonthInfo
/**
 * Creates a new instance of SpeechMonthInfo.
 *
 * @param areaCode the area code
 */
internal constructor(val areaCode: String) {
    var speechMonth: OsSpeechMonthModel? = null
    var count: Int = 0
    var label: String? = null
    var detail: String? = null
    // The range bounds default to 0 but are nullable.
    var minValue: Int? = 0
    var maxValue: Int? = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpeechMonthInfo) {
            return false
        }
        if (this.areaCode != other.areaCode)
            return false
        return true
    }

    override fun hashCode(): Int {
        return this.areaCode.hashCode()
    }

    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf())
                + this.areaCode + ")")
    }
}
