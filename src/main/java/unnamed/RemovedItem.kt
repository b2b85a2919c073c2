@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.jvm.JvmField
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode as LinkedNode

// Marks the wrapped node reference as removed.
@PublishedApi
internal class RemovedItem(@JvmField val ref: LinkedNode) {
    override fun toString(): String = "Removed[$ref]"
}
