/*
 * Declares a nullable MinHeap reference and a mutable integer index.
 */
package unnamed

interface IndexedItem {

    var item: MinHeap<*>?

    var index: Int
}
