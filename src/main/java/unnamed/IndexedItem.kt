package unnamed

internal interface IndexedItem {

    var item: MinHeap<*>?

    var index: Int
}
