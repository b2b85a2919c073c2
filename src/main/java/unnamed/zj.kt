package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** The app-wide coroutine scope that the code's short names reach (`zj.a`). */
object zj {
    @JvmField
    val a: CoroutineScope = GlobalScope
}
