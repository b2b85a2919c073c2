/*
 * Supplies app initialization hooks. The only thing it contributes is an EmptyAppLifecycle added
 * to the caller's list; app options and the activity and fragment callbacks are left unchanged.
 */
package com.module.weatherlist.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.EmptyAppLifecycle

/**
 * 全局配置
 */
class QjGlobalConfiguration : AppInitConfig {
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // This adds to the list instead of replacing it, so lifecycles contributed by other
        // configurations stay registered.
        lifecycles.add(EmptyAppLifecycle())
    }

    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {}

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {

    }
}
