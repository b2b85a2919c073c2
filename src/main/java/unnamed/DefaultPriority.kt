/*
 * A StatusListener whose code is always 0 and whose onEvent does nothing.
 */
package unnamed

internal object DefaultPriority : StatusListener {
    override val code: Int
        get() = DEFAULT_PRIORITY

    override fun onEvent() {}
    const val DEFAULT_PRIORITY = 0
}
