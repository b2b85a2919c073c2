/*
 * Reports night as the negation of DateFormatter.isDayTime; null times throw.
 */
package unnamed

class SunTimeUtils
{
	companion object
	{
		@JvmStatic
		fun isNightTime(sunRiseTime: String?, sunSetTime: String?): Boolean
		{
			return !DateFormatter.isDayTime(sunRiseTime!!, sunSetTime!!)
		}
	}
}
