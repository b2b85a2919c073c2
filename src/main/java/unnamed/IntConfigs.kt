package unnamed

/** The system values the coroutine settings start from. */
object IntConfigs {
    /** The number of processors the runtime has. */
    fun getDefault(): Int = Runtime.getRuntime().availableProcessors()

    /** The system property's value, empty when it is not set. */
    fun getString(key: String): String = try {
        System.getProperty(key) ?: ""
    } catch (e: SecurityException) {
        ""
    }
}
