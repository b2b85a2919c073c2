package unnamed

/** Keys of the values the app keeps in [CalendarPreferences]. */
object PrefKeys {
    const val PERCENT_KEY = "upgrade_percent"
    const val LEVEL_KEY = "upgrade_level"
    const val UNSET_PERCENT = -1
    /** When the permission gate last ran. */
    const val LAST_TIME = "permission_gate_last_time"
}
