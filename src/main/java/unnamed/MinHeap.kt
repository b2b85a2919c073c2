/*
 * A binary min-heap backed by a growable array. Each element records its own slot index and the
 * heap that owns it, so it can be removed from the middle without a search. peek, poll and remove
 * lock on the heap. add, removeAt and the sift helpers take no lock and must be called while
 * holding it. Every move goes through swap, which keeps each element's index equal to its array
 * slot.
 */
package unnamed

open class MinHeap<T> where T : IndexedItem, T : Comparable<T> {
    private var items: Array<T?>? = null
    @Volatile
    private var count = 0

    var size: Int
        get() = count
        set(v) {
            count = v
        }

    fun isEmpty(): Boolean {
        return size == 0
    }

    val peek: T?
        get() {
            synchronized(this) { return peekNoLock() }
        }

    @PublishedApi
    internal fun peekNoLock(): T? {
        // Slot 0 holds the smallest element. It reads null when nothing was ever added or when
        // every element has been removed, because removeAt clears vacated slots.
        return if (items != null) items!![0] else null
    }

    fun poll(): T? {
        synchronized(this) { return if (size > 0) removeAt(0) else null }
    }

    /**注意使用下面的方法前要确保自己的代码运行在锁保护下**/
    @PublishedApi
    internal fun add(item: T) {
        if (kc.a() && item.item != null) {
            throw AssertionError()
        }
        // Marks the item as belonging to this heap; remove() returns false for items whose mark is
        // null.
        item.item = this
        val array = ensureCapacity()
        // The item goes into the first free slot and then rises. For example, with size 3 it lands
        // at index 3 and is compared with its parent at (3-1)/2 = 1.
        val i = size
        size = i + 1
        array[i] = item
        item.index = i
        siftUp(i)
    }

    fun remove(item: T): Boolean {
        synchronized(this) {
            if (item.item == null) {
                return false
            }
            val i = item.index
            if (kc.a() && i < 0) {
                throw AssertionError()
            }
            removeAt(i)
            return true
        }
    }

    @PublishedApi
    internal fun removeAt(i: Int): T {
        if (kc.a() && size <= 0) {
            throw AssertionError()
        }
        val array = items!!
        size = size - 1
        // The removed slot is filled with the last element. If that element is smaller than its
        // new parent, it moves up; otherwise it sinks. Removing the last slot itself needs no
        // reordering.
        if (i < size) {
            swap(i, size)
            val parent = (i - 1) / 2
            if (i > 0 && array[i]!!.compareTo(array[parent]!!) < 0) {
                swap(i, parent)
                siftUp(parent)
            } else {
                siftDown(i)
            }
        }
        // After the swap, the removed element sits at the old last slot, now index size. It is
        // detached, its index is set to -1, and its slot is cleared.
        val item: T = array[size]!!
        if (kc.a() && item.item != this) {
            throw AssertionError()
        }
        item.item = null
        item.index = -1
        array[size] = null
        return item
    }

    fun ensureCapacity(): Array<T?> {
        if (items == null) {
            // Capacity starts at 4 and doubles when full, for example from 4 to 8 when a fifth
            // item is added.
            items = arrayOfNulls<IndexedItem>(4) as Array<T?>
        } else if (size >= items!!.size) {
            items = items!!.copyOf(size * 2) as Array<T?>
        }
        return items!!
    }

    fun swap(i: Int, parent: Int) {
        val array = items!!
        val tmp = array[parent]
        array[parent] = array[i]
        array[i] = tmp
        array[parent]!!.index = parent
        array[i]!!.index = i
    }

    fun siftUp(i: Int) {
        var i = i
        while (i > 0) {
            val array = items!!
            val parent = (i - 1) / 2
            if (array[parent]!!.compareTo(array[i]!!) > 0) {
                swap(i, parent)
                i = parent
            } else {
                break
            }
        }
    }

    fun siftDown(i: Int) {
        var i = i
        while (true) {
            var child = i * 2 + 1
            if (child >= size) {
                break
            }
            val array = items!!
            val with = child + 1
            // Picks the smaller of the two children so that the parent ends up no larger than
            // either of them.
            if (with < size && array[with]!!.compareTo(array[child]!!) < 0) {
                child = with
            }
            if (array[i]!!.compareTo(array[child]!!) > 0) {
                swap(i, child)
                i = child
            } else {
                break
            }
        }
    }
}
