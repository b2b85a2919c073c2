package unnamed

/** Calls a function of the page's JavaScript with one text argument. */
interface JsCallback {
    fun jsCallback(function: String?, value: String?)
}
