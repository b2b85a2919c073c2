package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The coroutine debug settings: the JVM's assertions and the library's system properties. */
object DebugFlags {
    private val ASSERTIONS: Boolean = DebugFlags::class.java.desiredAssertionStatus()

    @JvmStatic
    fun assertionsEnabled(): Boolean = ASSERTIONS

    @JvmStatic
    fun recoverStackTraces(): Boolean = ASSERTIONS && systemProp("kotlinx.coroutines.stacktrace.recovery") != "false"
}

internal val DEBUG: Boolean = when (val value = systemProp("kotlinx.coroutines.debug")) {
    null, "auto" -> DebugFlags.assertionsEnabled()
    "on", "" -> true
    "off" -> false
    else -> error("System property 'kotlinx.coroutines.debug' has unrecognized value '$value'")
}

internal val coroutineIdCounter = AtomicLong(0)

/** The number a coroutine gets in debug mode. */
data class CoroutineId(val id: Long) : AbstractCoroutineContextElement(CoroutineId) {
    companion object Key : CoroutineContext.Key<CoroutineId>
}

/** A system property, or null when unset or not readable. */
fun systemProp(propertyName: String): String? =
    try {
        System.getProperty(propertyName)
    } catch (e: SecurityException) {
        null
    }

internal val assertionsEnabled: Boolean get() = DebugFlags.assertionsEnabled()
