/*
 * Hooks this module into app start-up by adding an AppLifecycleCallbacks2 to the application
 * lifecycle list; the option, activity and fragment hooks add nothing.
 */
package com.module.redpacket.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.AppLifecycleCallbacks2

class QjGlobalConfiguration : AppInitConfig {
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends to the caller's list, so any callbacks already in it are kept.
        lifecycles.add(AppLifecycleCallbacks2())
    }
    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {}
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

}
