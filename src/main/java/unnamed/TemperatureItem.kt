/*
 * Holds one row of temperature display data: a description resource, high and low temperatures and
 * a position. The temperature getters substitute a fallback string for null and append a suffix,
 * so they never return null. equals and hashCode compare the raw fields rather than the getter
 * output.
 */
package unnamed

data class TemperatureItem(
    private val leftDesc: Int?,
    private val highTemp: String?,
    private val lowTemp: String?,
    private val position: Int?
) {
    /**
     * A null highTemp is replaced by the decoded fallback before the decoded suffix is appended.
     */
    fun getHighTemp(): String {
        return (highTemp ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getLeftDesc(): Int? {
        return leftDesc
    }

    /**
     * Follows the same rule as getHighTemp: a fallback replaces null, and the suffix is always
     * appended.
     */
    fun getLowTemp(): String {
        return (lowTemp ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getPosition(): Int? {
        return position
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TemperatureItem) {
            return false
        }
        if (leftDesc != other.leftDesc) {
            return false
        }
        if (highTemp != other.highTemp) {
            return false
        }
        if (lowTemp != other.lowTemp) {
            return false
        }
        if (position != other.position) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with a multiplier of 31. Null fields contribute 0, which matches
        // equals treating two nulls as equal.
        var result = leftDesc?.hashCode() ?: 0
        result = 31 * result + (highTemp?.hashCode() ?: 0)
        result = 31 * result + (lowTemp?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Uses the raw fields, so a null temperature or position appears here as "null" rather
        // than as the getter fallback.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + leftDesc + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + highTemp + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lowTemp + 
               StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + ")"
    }
}
