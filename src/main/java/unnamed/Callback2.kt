package unnamed

/** Gets the result of a load (null when there is none). */
interface Callback2 {
    fun onResult(result: Any?)
}
