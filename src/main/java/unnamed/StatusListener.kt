/*
 * Callback that exposes an integer code and a no-argument onEvent hook.
 */
package unnamed

interface StatusListener {
    val code: Int

    fun onEvent()
}
