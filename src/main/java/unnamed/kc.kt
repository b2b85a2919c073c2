package unnamed

/** Whether the JVM runs with assertions on for the app's classes (`kc.a()`). */
object kc {
    private val enabled = kc::class.java.desiredAssertionStatus()

    @JvmStatic
    fun a(): Boolean = enabled
}
