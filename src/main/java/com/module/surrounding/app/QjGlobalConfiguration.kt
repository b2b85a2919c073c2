/*
 * Registers this module's startup hooks with the app init framework. Only the app-lifecycle hook
 * adds anything, and the activity, fragment and option hooks are left empty.
 */
package com.module.surrounding.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.DefaultAppLifecycle

class QjGlobalConfiguration : AppInitConfig {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends to the shared list the caller passes in rather than replacing it, so lifecycles
        // that other configurations registered stay in place.
        lifecycles.add(DefaultAppLifecycle())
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
