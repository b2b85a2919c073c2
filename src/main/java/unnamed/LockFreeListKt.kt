@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode as ListNode

internal val conditionFalse: Any = TextSymbol("CONDITION_FALSE")
@JvmField
internal val listEmpty: Any = TextSymbol("LIST_EMPTY")

// A removed marker stands for the node it refers to; anything else is the node itself.
@PublishedApi
internal inline fun Any.asNode(): ListNode = (this as? RemovedItem)?.ref ?: this as ListNode
