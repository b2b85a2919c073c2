package unnamed

/** The bridge a page calls with one JSON message: {"function": ..., "params": {...}}. */
interface NativeBridge {
    fun callNativeFunction(json: String?)
}
