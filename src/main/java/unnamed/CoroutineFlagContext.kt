package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

// Coroutine context element carrying a single boolean flag
class CoroutineFlagContext : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<CoroutineFlagContext>
    @JvmField
    var flag = false
}
