@file:JvmName("ArrayUtilsKt")

package unnamed

/** The first element that matches, or null. */
fun <T> findFirstMatchArray(array: Array<T>, predicate: (T) -> Boolean): T? = array.firstOrNull(predicate)

fun indexOf(array: Array<String>, element: String): Int {
    return array.indexOf(element)
}
