package unnamed

/** The spoken forecasts (the day's and the month's) a voice request produced; null when none. */
interface PermissionCallback2 {
    fun onResult(dayInfo: Any?, monthInfo: Any?)
}
