/*
 * Implements AppInitConfig to plug this module into app startup. Only the application lifecycle
 * hook adds anything, registering AppLifecycleDelegate2. The activity, fragment and options hooks
 * are left empty.
 */
package com.module.voicenew.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.AppLifecycleDelegate2

/**
 * 全局配置
 */
class QjGlobalConfiguration : AppInitConfig {
    override fun injectAppLifecycle(
        context: Context,
        lifecycles: MutableList<AppLifecycle>
    ) {
        // The delegate is appended, so lifecycles already in the shared list stay in place.
        lifecycles.add(AppLifecycleDelegate2())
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

    override fun applyOptions(
        context: Context,
        builder: AppConfig.AppConfigBuilder
    ) {
    }

}
