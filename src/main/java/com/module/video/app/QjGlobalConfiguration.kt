/*
 * Sets up the app's startup configuration. Its only contribution is a QjAppLifecycle added to the
 * application lifecycle list. The activity, fragment and option hooks are left empty.
 */
package com.module.video.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.QjAppLifecycle

class QjGlobalConfiguration : AppInitConfig {
    /**
     * Appends rather than replaces, so lifecycles already in the list are kept.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // App生命周期代理类
        lifecycles.add(QjAppLifecycle())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {
        // Activity生命周期回调
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {
        // Fragment生命周期回调
    }

    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {
        // 全局配置
    }
}
