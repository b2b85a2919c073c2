/*
 * Small lookup helpers over lists and arrays. The inline ones scan in order and stop at the first
 * element the predicate accepts, so later elements are never tested.
 */
@file:JvmName("CollectionUtilsKt")

package unnamed

// ==================== List extensions ====================

inline fun <T> List<T>.findFirstMatch(predicate: (T) -> Boolean): T? {
    for (item in this) if (predicate(item)) return item
    return null
}

inline fun <T> Array<T>.findFirstMatchArray(predicate: (T) -> Boolean): T? {
    for (item in this) if (predicate(item)) return item
    return null
}

fun <T> List<T>.getOrNullAt(index: Int): T? {
        return this.getOrNull(index)
}

inline fun <T> List<T>.indexOfFirstMatch(predicate: (T) -> Boolean): Int {
    return indexOfFirst(predicate)
}
