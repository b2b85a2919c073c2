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
}
