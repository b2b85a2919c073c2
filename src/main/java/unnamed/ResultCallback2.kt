package unnamed

/** One result of a request, null when there is none. */
interface ResultCallback2<T> {
    fun onResult(result: T?)
}
