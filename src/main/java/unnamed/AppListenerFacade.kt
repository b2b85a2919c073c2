/*
 * Static entry points that pass an AppStateListener to the AppStateManager singleton. Registering
 * first initialises the manager with the Application and then adds the listener.
 */
package unnamed

import android.app.Application

class AppListenerFacade {

    companion object {
        @JvmStatic
        fun register(application: Application, listener: AppStateListener) {
            AppStateManager.init(application)
            AppStateManager.getInstance().addListener(listener)
        }

        @JvmStatic
        fun unregister(listener: AppStateListener) {
            AppStateManager.getInstance().removeListener(listener)
        }
    }
}
