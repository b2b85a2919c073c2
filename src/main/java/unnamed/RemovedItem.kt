package unnamed

import kotlin.jvm.JvmField

// Marks the wrapped node reference as removed.
internal class RemovedItem(@JvmField val value: LinkedNode) {
    override fun toString(): String = "Removed[$value]"
}
