package unnamed

import com.comm.widget.recyclerview.ChildRecyclerView

/**
 * Keeps the inner lists (e.g. a news feed at the bottom of a page) by key, so the page's outer
 * list can hand a fling on to the one shown.
 */
class ChildRecyclerViewManager private constructor() {
    private val children = LinkedHashMap<String, ChildRecyclerView>()
    private var current: ChildRecyclerView? = null

    fun register(key: String, child: ChildRecyclerView) {
        children[key] = child
        current = child
    }

    fun unregister(key: String) {
        val removed = children.remove(key)
        if (removed === current) current = children.values.lastOrNull()
    }

    fun getChildRecyclerView(key: String): ChildRecyclerView? = children[key] ?: current

    fun getCurrentChild(): ChildRecyclerView? = current

    /** The inner lists kept, or null when there are none. */
    fun getChildList(): List<ChildRecyclerView>? = if (children.isEmpty()) null else children.values.toList()

    companion object {
        private val manager = ChildRecyclerViewManager()

        @JvmStatic
        fun getInstance(): ChildRecyclerViewManager = manager
    }
}

/** The same registry under the name the life-index page uses. */
typealias ChildRecyclerManager = ChildRecyclerViewManager
