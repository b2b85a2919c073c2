/*
 * Implements the create, terminate and base-context attach hooks with empty bodies, so none of
 * them act.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleCallbacks : AppLifecycle {
    override fun onCreate(application: Application) {}

    override fun onTerminate(application: Application) {}

    override fun attachBaseContext(base: Context) {}
}
