package unnamed

import android.content.Context
import android.os.Bundle

/** Opens the page at a route path with the given extras. */
object IntentRouter {
    fun navigate(context: Context, path: String, extras: Bundle) {
        ServiceLocator.getInstance().build(path).with(extras).navigation(context)
    }
}
