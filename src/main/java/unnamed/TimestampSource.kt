/*
 * Abstract supplier of a time in milliseconds for subclasses to implement.
 */
package unnamed

abstract class TimestampSource {
    abstract fun getTimeMillis(): Long
}
