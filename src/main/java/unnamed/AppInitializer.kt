package unnamed

import android.app.Application
import android.content.Context

class AppInitializer:AppLifecycle {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    companion object {
        /** Runs this module's start-up for an Application of the module's own. */
        @JvmStatic
        fun init(application: Application) = AppInitializer().onCreate(application)
    }
}
