/*
 * Hooks this module into the app framework's startup; only injectAppLifecycle contributes, adding
 * one AppInitializer, while the other three hooks do nothing.
 */
package com.module.core.user.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppInitializer
import unnamed.AppLifecycle

/**
 * module 库中框架配置内容
 */
class QjGlobalConfiguration : AppInitConfig {

    /**
     * Appends, so lifecycles added by other configurations stay in the list.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        lifecycles.add(AppInitializer())
    }

    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {}

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {}

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {}
}
