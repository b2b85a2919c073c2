/*
 * Supplies the framework's initialization hooks. Only the app-lifecycle hook does anything: it
 * registers one AppLifecycleCallbacks instance. The activity, fragment and builder hooks leave
 * their arguments as they are.
 */
package com.module.meteorogram.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.AppLifecycleCallbacks

/**
 * ================================================
 * 实现 [AppInitConfig] 可以配置一些框架的初始化操作
 * ================================================
 */
class QjGlobalConfiguration : AppInitConfig {
    @Override
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends rather than replacing, so entries already in the list stay registered alongside
        // the new one.
        lifecycles.add(AppLifecycleCallbacks())
    }

    @Override
    override fun injectActivityLifecycle(context: Context,
                                         lifecycles: List<Application.ActivityLifecycleCallbacks>) {
    }

    @Override
    override fun injectFragmentLifecycle(context: Context,
                                         lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {

    }

    /**
     * No options are set, so the builder keeps whatever values it already holds.
     */
    @Override
    override fun applyOptions(context: Context,
                              builder: AppConfig.Builder) {

    }
}
