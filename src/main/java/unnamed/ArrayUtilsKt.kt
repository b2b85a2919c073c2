@file:JvmName("ArrayUtilsKt")

package unnamed

fun indexOf(array: Array<String>, element: String): Int {
    return array.indexOf(element)
}
