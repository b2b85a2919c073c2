/*
 * A process-wide singleton holding a debug flag that selects the test or product environment.
 * setDebug stores the flag and reruns initRetrofit. initRetrofit first calls initEnvironment and
 * then registers the request_token and upgrade domains with RetrofitUrlManager, using values from
 * ConfigHolder.
 */
package unnamed

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

internal class MainApp {

    private var debug = false
    private val TAG = "MainApp"
    /**
     * 动态配置 test/product
     */
    fun setDebug(b: Boolean) {
        debug = b
        // Setup runs again so that the new flag reaches initEnvironment and the domain
        // registration.
        initRetrofit()
    }

    fun isDebug(): Boolean {
        return debug
    }


    fun initRetrofit() {
        val cpu = System.getProperty("os.arch")
        initEnvironment()
        try {
            RetrofitUrlManager.getInstance().setDebug(true)
            RetrofitUrlManager.getInstance()
                .putDomain("request_token", ConfigHolder.requestToken)
            RetrofitUrlManager.getInstance()
                .putDomain("upgrade", ConfigHolder.upgrade)
        } catch (e: Exception) {
            LogUtils3.error(TAG, "onCreate()->" + e.message)
            e.printStackTrace()
        }
    }

    fun initEnvironment() {
        EnvironmentConfig.setup(object : EnvironmentConfig.CodeProvider {
            // The getter calls isDebug() on every read: Test's ordinal when debug is true,
            // Product's otherwise.
            override val code: Int
                get() = if (isDebug()) EnvironmentConfig.Env.Test.ordinal else EnvironmentConfig.Env.Product.ordinal
        }, ProductEnvironmentFlag())
    }

    companion object {
        private var instance: MainApp? = null
        /**
         * Creates the instance on the first call, with the check repeated inside a class-level
         * lock.
         */
        fun getInstance(): MainApp? {
            if (instance == null) {
                synchronized(MainApp::class.java) {
                    if (instance == null) {
                        instance = MainApp()
                    }
                }
            }
            return instance
        }
    }
}
