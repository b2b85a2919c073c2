/*
 * Holds a city entry with an area code, name, string coordinates and a location flag, with value
 * equality over all five fields.
 */
package unnamed

class CityLocation(val areaCode: String?,
                   var cityName: String?,
                   var longitude: String?,
                   var latitude: String?,
                   val isLocationCity: Boolean) {

    /**
     * Two instances are equal only when all five fields match, with null fields equal to each
     * other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CityLocation) {
            return false
        }
        val t = other as CityLocation?
        if (areaCode != t!!.areaCode) {
            return false
        }
        if (cityName != t.cityName) {
            return false
        }
        if (longitude != t.longitude) {
            return false
        }
        return if (latitude != t.latitude) {
            false
        } else isLocationCity == t.isLocationCity
    }

    override fun hashCode(): Int {
        // Null fields contribute 0 and the flag 1 or 0, combined with a multiplier of 31. Because
        // the string fields are mutable, changing one after the object is put in a hash-based
        // collection changes its hash.
        var result = areaCode?.hashCode() ?: 0
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + if (isLocationCity) 1 else 0
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())+areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf())+cityName+StringDecoder.decode(byteArrayOf(), byteArrayOf())+longitude+StringDecoder.decode(byteArrayOf(), byteArrayOf())+latitude+StringDecoder.decode(byteArrayOf(), byteArrayOf())+isLocationCity+")";
    }
}
