package unnamed

import android.content.Context
import android.icu.util.ChineseCalendar
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import java.util.Calendar
import java.util.Date

/**
 * Festivals and calendar-cell text of a day, worked out with the platform's Chinese calendar
 * (android.icu.util.ChineseCalendar) and the solar terms of LunarUtils.
 */
class LunarLoader {
    companion object {
        private val LUNAR_FESTIVALS = mapOf(
            "1-1" to "春节", "1-15" to "元宵节", "5-5" to "端午节", "7-7" to "七夕节",
            "7-15" to "中元节", "8-15" to "中秋节", "9-9" to "重阳节", "12-8" to "腊八节")
        private val SOLAR_FESTIVALS = mapOf(
            "1-1" to "元旦", "2-14" to "情人节", "3-8" to "妇女节", "3-12" to "植树节", "4-1" to "愚人节",
            "5-1" to "劳动节", "5-4" to "青年节", "6-1" to "儿童节", "7-1" to "建党节", "8-1" to "建军节",
            "9-10" to "教师节", "10-1" to "国庆节", "12-24" to "平安夜", "12-25" to "圣诞节")

        /** The day's traditional festival, solar term and international festival ("" where none). */
        @JvmStatic
        fun festivalOf(date: Date): QjFestivalBean {
            val lunar = ChineseCalendar(date)
            val lunarMonth = lunar.get(ChineseCalendar.MONTH) + 1
            val lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH)
            val leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1
            var traditional = if (leap) "" else LUNAR_FESTIVALS["$lunarMonth-$lunarDay"] ?: ""
            if (!leap && lunarMonth == 12) {
                // New Year's Eve: the day before the first day of the next lunar year
                val next = ChineseCalendar(Date(date.time + 24L * 3600 * 1000))
                if (next.get(ChineseCalendar.MONTH) == 0 && next.get(ChineseCalendar.DAY_OF_MONTH) == 1) {
                    traditional = "除夕"
                }
            }
            val solar = Calendar.getInstance().apply { time = date }
            val international = SOLAR_FESTIVALS["${solar.get(Calendar.MONTH) + 1}-${solar.get(Calendar.DAY_OF_MONTH)}"] ?: ""
            return QjFestivalBean(LunarUtils.getSolarTerm(date.time), traditional, international)
        }

        @JvmStatic
        fun loadFestival(context: Context?, date: Date, callback: LoadCallback<QjFestivalBean>) {
            callback.onSuccess(festivalOf(date))
        }

        /**
         * The text of a calendar cell: the festival, else the solar term, else the lunar day
         * (the lunar month on its first day).
         */
        @JvmStatic
        fun calendarText(date: Date): String {
            val festival = festivalOf(date)
            if (festival.chuantong.isNotEmpty()) return festival.chuantong
            if (festival.guoji.isNotEmpty()) return festival.guoji
            if (festival.solarTerm24.isNotEmpty()) return festival.solarTerm24
            val lunar = TimeFormatter2.formatLunar(date)
            val monthEnd = lunar.lastIndexOf('月')
            return if (ChineseCalendar(date).get(ChineseCalendar.DAY_OF_MONTH) == 1) {
                lunar.substring(0, monthEnd + 1)
            } else {
                lunar.substring(monthEnd + 1)
            }
        }

        @JvmStatic
        fun loadCalendarText(context: Context?, date: Date, callback: LoadCallback<String>) {
            callback.onSuccess(calendarText(date))
        }
    }
}
