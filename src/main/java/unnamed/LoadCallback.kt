package unnamed

/** Hears the result of a load. */
fun interface LoadCallback<T> {
    fun onSuccess(data: T?)
}
