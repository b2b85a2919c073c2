/*
 * Implements AppLifecycle with attach, create and terminate hooks that do nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleHook : AppLifecycle {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
