package unnamed

/** The 45-day calendar's cell texts, worked out once a day and kept. */
class CalendarDataHelper private constructor() {
    private val cache = HashMap<Long, String>()

    fun dateTextCache(): MutableMap<Long, String> = cache

    companion object {
        @JvmStatic
        val instance: CalendarDataHelper by lazy { CalendarDataHelper() }
    }
}
