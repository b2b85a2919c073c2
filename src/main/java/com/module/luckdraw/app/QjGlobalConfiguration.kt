/*
 * Plugs this module into the framework's lifecycle injection. Only the app lifecycle receives an
 * entry, a QjAppLifecycle. The fragment and activity hooks and applyOptions add nothing.
 */
package com.module.luckdraw.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfig.AppConfigBuilder
import unnamed.AppLifecycle
import unnamed.FragmentLifecycleInjector
import unnamed.QjAppLifecycle

/**
 * ================================================
 * 此类用于模块与框架的一些配置, 使它们可以正常地运行
 * ================================================
 */
class QjGlobalConfiguration : FragmentLifecycleInjector {
    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {

    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends to the shared list instead of replacing it, so entries already added to that
        // list are kept and this one runs after them.
        lifecycles.add(QjAppLifecycle())
    }

    override fun applyOptions(context: Context, builder: AppConfigBuilder) {

    }

}
