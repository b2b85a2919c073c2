/*
 * Formats and compares millisecond timestamps for display: current time, today's date, month-day
 * and full-time strings, a relative elapsed-time label, weekday names and a same-day test. All
 * functions are static in the companion and work through SimpleDateFormat or Calendar in the
 * default time zone and locale, keeping no state between calls beyond the shared formatter fields.
 * Formatting exceptions are printed and turned into an empty string, while a failed parse yields
 * the time of the call.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

public class DateUtils4 {

    companion object {

        private val hourFormat = SimpleDateFormat("HH", Locale.getDefault())

        @JvmField
        val monthDayFormat = SimpleDateFormat("", Locale.getDefault())

        @JvmField
        val YYYY_MM_DD_FORMAT = SimpleDateFormat("", Locale.getDefault())

        private val dateTimeFormat = SimpleDateFormat("", Locale.getDefault())

        private val shortFormat = SimpleDateFormat("", Locale.getDefault())

        @JvmStatic
        fun getCurrentTime(): String {
            try {
                val format = SimpleDateFormat("", Locale.getDefault())
                val time = format.format(Date())
                return time
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        @JvmStatic
        fun formatMonthDay(timestamp: Long): String {
            var timestamp = timestamp
            // Zero or negative input is treated as missing, so the current moment is formatted
            // instead.
            if (timestamp <= 0L) {
                timestamp = System.currentTimeMillis()
            }
            try {
                val mDate = Date(timestamp)
                val format = SimpleDateFormat("", Locale.getDefault())
                val time = format.format(mDate)
                return time
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        @JvmStatic
        fun formatRelativeTime(timestamp: Long): String {
            val stamp = StringBuffer()
            var current = System.currentTimeMillis()
            // Elapsed milliseconds; a timestamp in the future makes this negative, every derived
            // count comes out zero or below, and the result is 刚刚.
            val tempfs = current - timestamp
            val fs = Math.ceil((tempfs / 1000).toDouble()).toLong()
            // Each count uses Long division for all but the last step, which is in float, then
            // rounds up, so any partial unit counts as a whole one: 90 000 ms gives fs 90, fm
            // ceil(1.5)=2, tfm 1, fh 1, fd 0.
            val fm = Math.ceil((tempfs / 60 / 1000f).toDouble()).toLong()
            val tfm = Math.ceil((tempfs / 60 / 60 / 1000f).toDouble()).toLong()
            val fh = Math.ceil((tempfs / 24 / 60 / 60 / 1000f).toDouble()).toLong()
            val fd = Math.ceil((tempfs / 30 / 24 / 60 / 60 / 1000f).toDouble()).toLong()
            val fmo = Math.ceil((tempfs / 12 / 30 / 24 / 60 / 60 / 1000f).toDouble()).toLong()
            val c = Calendar.getInstance()
            c.timeInMillis = timestamp
            // Calendar fields of the timestamp itself, used only by the absolute form; MONTH is
            // zero-based, hence the +1, and minutes are concatenated without zero-padding.
            var curY = c.get(Calendar.YEAR).toLong()
            var curM = c.get(Calendar.MONTH).toLong() + 1
            var curD = c.get(Calendar.DATE).toLong()
            var curH = c.get(Calendar.HOUR_OF_DAY).toLong()
            var curMin = c.get(Calendar.MINUTE).toLong()

            // Units are tried from largest to smallest, and each needs a count of at least 2
            // because rounding up turns any nonzero fraction into 1; in the 90 000 ms case only fm
            // and fs pass, so the minute branch outputs 2.
            if (fd - 1 > 0) {
                // fd of 12 or more means more than 330 days have passed, so an absolute date
                // replaces the relative count.
                if (fd >= 12) {
                    stamp.append(curY.toString() + "." + curM + "." + curD + " " + curH + ":" + curMin)
                } else {
                    stamp.append(fd.toString() + "")
                }
            } else if (fh - 1 > 0) {
                if (fh >= 30) {
                    stamp.append("")
                } else {
                    stamp.append(fh.toString() + "")
                }
            } else if (tfm - 1 > 0) {
                if (tfm >= 24) {
                    stamp.append("")
                } else {
                    stamp.append(tfm.toString() + "")
                }
            } else if (fm - 1 > 0) {
                if (fm == 60L) {
                    stamp.append("")
                } else {
                    stamp.append(fm.toString() + "")
                }
            } else if (fs - 1 > 0) {
                if (fs == 60L) {
                    stamp.append("")
                } else {
                    stamp.append(fs.toString() + "")
                }
            } else {
                // Reached when fs is at most 1, that is under 2 000 ms elapsed, or when the
                // timestamp lies in the future.
                stamp.append("刚刚")
            }
            // The suffix is added to relative counts and also to the absolute date when fd is
            // exactly 12; only 刚刚 and dates with fd above 12 go without it.
            if (fd <= 12 && stamp.toString() != "刚刚") {
                stamp.append("")
            }
            return stamp.toString()
        }

        @JvmStatic
        fun parseToMillis(dateString: String?, pattern: String?): Long {
            val dateFormat = SimpleDateFormat(pattern)
            // date starts as the time of the call, so a ParseException leaves the result at the
            // current time instead of failing.
            var date = Date()
            try {
                date = dateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val millis = date.time
            return millis
        }

        @JvmStatic
        fun getTodayDate(): String {
            try {
                val time = YYYY_MM_DD_FORMAT.format(Date())
                return time
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

        @JvmStatic
        fun formatTime(longTime: Long): String {
            // Non-positive values give an empty string here, unlike formatMonthDay, which
            // substitutes the current time.
            if (longTime <= 0L) {
                return ""
            }
            try {
                val date = Date(longTime)
                val format = SimpleDateFormat("", Locale.getDefault())
                val time = format.format(date)
                return time
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        @JvmStatic
        fun getWeekdayName(timestamp: Long): String {
            var weekdayName = ""
            val date = Date(timestamp)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // DAY_OF_WEEK yields exactly one of the seven constants, so exactly one of the
            // branches below appends text.
            val weekday = calendar.get(Calendar.DAY_OF_WEEK)
            if (weekday == Calendar.SUNDAY) {
                weekdayName += ""
            }
            if (weekday == Calendar.MONDAY) {
                weekdayName += ""
            }

            if (weekday == Calendar.TUESDAY) {
                weekdayName += ""
            }

            if (weekday == Calendar.WEDNESDAY) {
                weekdayName += ""
            }

            if (weekday == Calendar.THURSDAY) {
                weekdayName += ""
            }
            if (weekday == Calendar.FRIDAY) {
                weekdayName += ""
            }

            if (weekday == Calendar.SATURDAY) {
                weekdayName += ""
            }

            return weekdayName
        }

        @JvmStatic
        fun isSameDay(time1: Long, time2: Long): Boolean {
            val date1 = Date()
            date1.time = time1
            val date2 = Date()
            date2.time = time2
            val calendar1 = Calendar.getInstance()
            calendar1.time = date1
            val calendar2 = Calendar.getInstance()
            calendar2.time = date2
            // Compares calendar fields in the default time zone, not elapsed time: 23:59 and 00:01
            // of the next day are two minutes apart yet give false.
            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                    && calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE)
        }
    }
}
