/*
 * Keeps the application Context in a lazily created singleton and runs app startup once through
 * init. getOrCreate uses double-checked locking on the volatile instance. init stores the
 * application context, then initializes AppContextHolder4, ConfigLoader, ContextInitializer and
 * PreferenceStore2 in that order. It sets the flag only after all of them return, so later calls
 * do nothing. A null context is ignored.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

class AppContextHolder3 private constructor() {
    var context: Context? = null
        private set

    companion object AppContextHolderFactory {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AppContextHolder3? = null
        private var initialized: Boolean = false

        @JvmStatic
        fun obtain(): AppContextHolder3 = getOrCreate()

        @JvmStatic
        fun getOrCreate(): AppContextHolder3 {
            if (instance == null) {
                synchronized(AppContextHolder3::class.java) {
                    if (instance == null) {
                        instance = AppContextHolder3()
                    }
                }
            }
            val manager: AppContextHolder3 = instance!!
            return manager
        }
    }

    fun init(context: Context?) {
        if (context == null || initialized) {
            return
        }
        val applicationContext = context.applicationContext
        this.context = applicationContext
        // Throws ClassCastException if the application context is not an Application, leaving
        // initialized false.
        AppContextHolder4.init(applicationContext as Application)
        ConfigLoader.load(ComponentProvider.of(this.context).config)
        // These two receive the caller's context as passed, not its application context.
        ContextInitializer.init(context)
        PreferenceStore2.init(context)
        initialized = true
    }
}
