package unnamed

/** The day texts (festival or lunar date) the day strip has already worked out, by the day's time. */
class DataHelper private constructor() {
    val cache: MutableMap<Long, String> = HashMap()

    companion object {
        private val instance = DataHelper()

        fun getInstance(): DataHelper = instance
    }
}
