/*
 * Calendar-day helpers in the default time zone: formatDateLabel returns a fixed label for today
 * and three checked past days, or one built from month and day. shouldRefresh tests whether a
 * number of days has elapsed since a time, logging both times and the target via dateFormat, and
 * both rely on getCalendar and addDays.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils3
{
	private val dateFormat: SimpleDateFormat = SimpleDateFormat(rx1.a(byteArrayOf(), byteArrayOf()),
													   Locale.getDefault())

	private fun getCalendar(date: Date): Calendar
	{
		val calendar = Calendar.getInstance()
		calendar.time = date
		return calendar
	}

	private fun addDays(date: Date, add: Int): Date
	{
		val c = getCalendar(date)
		// Calendar.DATE rolls over month and year, so adding 3 days to the 30th of a 31-day month
		// gives the 2nd.
		c.add(Calendar.DATE, add)
		return c.time
	}

	// Label for today and the recent days, otherwise month followed by day of month
	fun formatDateLabel(time: Long): String
	{
		if (DateUtils4.isSameDay(time, System.currentTimeMillis()))
		{
			return rx1.a(byteArrayOf(), byteArrayOf())
		}

		if (DateUtils4.isSameDay(DateFormatter.yesterday().time, time))
		{
			return rx1.a(byteArrayOf(), byteArrayOf())
		}

		if (DateUtils4.isSameDay(DateFormatter.dayBeforeYesterday().time, time))
		{
			return rx1.a(byteArrayOf(), byteArrayOf())
		}

		if (DateUtils4.isSameDay(DateFormatter.lastWeek().time, time))
		{
			return rx1.a(byteArrayOf(), byteArrayOf())
		}

		val c = Calendar.getInstance()
		c.timeInMillis = time
		// Calendar.MONTH is zero-based, hence the plus one before the day of month is appended.
		return (c.get(Calendar.MONTH) + 1).toString() + c.get(Calendar.DATE).toString()
	}

	// True once the given number of days has passed since lastTime
	fun shouldRefresh(curTime: Long, lastTime: Long, number: Int): Boolean
	{
		Logger.write("", rx1.a(byteArrayOf(), byteArrayOf()) + dateFormat.format(Date(curTime)))
		Logger.write("", rx1.a(byteArrayOf(), byteArrayOf()) + dateFormat.format(Date(lastTime)))
		val time1 = Date(curTime)
		val time2 = addDays(Date(lastTime), number)
		Logger.write("", rx1.a(byteArrayOf(), byteArrayOf()) + dateFormat.format(time2))

		// Example: lastTime on the 1st at 18:00 with number 3 gives a target of the 4th at 18:00;
		// curTime on the 4th at 09:00 is earlier but the same day, so this returns true.
		return isSameDay(time1, time2) || !time1.before(time2)
	}

	fun isSameDay(date1: Date?, date2: Date?): Boolean
	{
		var same = false
		if (date1 != null && date2 != null)
		{
			val c1 = getCalendar(date1)
			val year1 = c1[Calendar.YEAR]
			val month1 = c1[Calendar.MONTH]
			val day1 = c1[Calendar.DAY_OF_MONTH]

			val c2 = getCalendar(date2)
			val year2 = c2[Calendar.YEAR]
			val month2 = c2[Calendar.MONTH]
			val day2 = c2[Calendar.DAY_OF_MONTH]
			if (year2 == year1)
			{
				if (month2 == month1 && day2 == day1)
				{
					same = true
				}
			}
		}
		return same
	}
}
