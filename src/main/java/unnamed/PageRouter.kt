package unnamed

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page that a route path names, with the given extras. */
object PageRouter {
    @JvmStatic
    fun startPage(context: Context, path: String, bundle: Bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context)
    }
}
