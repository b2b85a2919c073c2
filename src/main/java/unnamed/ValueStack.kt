/*
 * Stores values in a fixed array tied to a coroutine context; index is the next slot, and clear
 * rewinds it to 0 while leaving old values in place.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ValueStack(val context: CoroutineContext, capacity: Int) {

    @JvmField
    var index = 0

    @JvmField
    val values = arrayOfNulls<Any?>(capacity)

    /**
     * Throws ArrayIndexOutOfBoundsException once index reaches capacity.
     */
    fun push(value: Any?) {
        values[index++] = value
    }

    fun clear() {
        index = 0
    }

    fun pop(): Any? {
        return values[index++]
    }
}
