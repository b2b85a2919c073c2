package unnamed

import com.alibaba.android.arouter.facade.Postcard

/** The router under the short names some helpers use: c() the router, g() a service, a() a route. */
object h {
    @JvmStatic
    fun c(): h = this

    fun <T> g(service: Class<T>): T? = ServiceLocator.getInstance().getService(service)

    fun a(path: String): Postcard = ServiceLocator.getInstance().build(path)
}
