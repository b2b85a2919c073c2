/*
 * Registers the app module's startup hooks with the framework's init configuration. Only the
 * application lifecycle list gets an entry; the activity, fragment and options hooks leave their
 * inputs untouched.
 */
package com.module.weathernews.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.DefaultAppLifecycle2

class QjGlobalConfiguration : AppInitConfig {
    /**
     * Appends one DefaultAppLifecycle2 to the caller's mutable list, so calling this twice adds
     * two instances.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        lifecycles.add(DefaultAppLifecycle2())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }

    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {
    }
}
