/*
 * Holds one shared record of the last located place: record sets the province, city and district
 * names, and recordCode sets the area code and parent area code. The fields are written only
 * through these two methods.
 */
package unnamed

/** Keeps the names and codes of the last located place. */
class AreaRecorder private constructor() {
    var province: String? = null
        private set
    var city: String? = null
        private set
    var district: String? = null
        private set
    var areaCode: String? = null
        private set
    var parentAreaCode: String? = null
        private set

    /**
     * Each call replaces all three names, nulls included.
     */
    fun record(province: String?, city: String?, district: String?) {
        this.province = province
        this.city = city
        this.district = district
    }

    fun recordCode(areaCode: String?, parentAreaCode: String?) {
        this.areaCode = areaCode
        this.parentAreaCode = parentAreaCode
    }

    companion object {
        private val recorder = AreaRecorder()

        @JvmStatic
        fun get(): AreaRecorder = recorder
    }
}
