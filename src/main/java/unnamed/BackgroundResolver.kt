package unnamed

/** The 45-day calendar card's background for a sky condition code (e.g. CLEAR_DAY, LIGHT_RAIN) by day or night. */
object BackgroundResolver {
    @JvmStatic
    fun resolveBackground(skycon: String?, isNight: Boolean): Int {
        val code = skycon?.uppercase() ?: ""
        return when {
            code.contains("RAIN") || code.contains("STORM") -> R.drawable.qj_calendar_bg_rain
            code.contains("SNOW") || code.contains("SLEET") -> R.drawable.qj_calendar_bg_snow
            code.contains("CLOUDY") || code.contains("FOG") || code.contains("HAZE") || code.contains("DUST") ||
                code.contains("SAND") -> R.drawable.qj_calendar_bg_cloudy
            isNight -> R.drawable.qj_calendar_bg_night
            else -> R.drawable.qj_calendar_bg_sunny
        }
    }
}
