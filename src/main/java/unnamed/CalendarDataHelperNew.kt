package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The extended 45-day calendar's cell texts and its pages of days. */
class CalendarDataHelperNew private constructor() {
    private val cache = HashMap<Long, String>()

    /** The calendar's pages, each a list of cells. */
    val calendarGroupList = ArrayList<ArrayList<MultiItemEntity>>()

    fun dateTextCache(): MutableMap<Long, String> = cache

    companion object {
        private val helper: CalendarDataHelperNew by lazy { CalendarDataHelperNew() }

        @get:JvmName("instance")
        @JvmStatic
        val instance: CalendarDataHelperNew
            get() = helper

        @JvmStatic
        fun getInstance(): CalendarDataHelperNew = helper
    }
}
