package com.module.livinindex.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.AppConfig.AppConfigBuilder
import unnamed.AppLifecycleHook

class QjGlobalConfiguration: AppInitConfig {

    /**
     * @param context [Context]
     * @param builder [AppConfigBuilder]
     */
    override fun applyOptions(context: Context, builder: AppConfigBuilder) {
    }

    /**
     * 注入 [AppLifecycle], Application 的生命周期
     *
     * @param context [Context]
     * @param lifecycles [AppLifecycle] 集合
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        lifecycles.add(AppLifecycleHook())
    }

    /**
     * Activity 的生命周期回调, 这里不注入任何回调
     * ps : 这里请勿与 [AppLifecycle] 混淆, 前者的生命周期是 at Activity , 而后者是 at Application
     *
     * @param context [Context]
     * @param lifecycles [Application.ActivityLifecycleCallbacks] 集合
     */
    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>,
    ) {
    }

    /**
     * Fragment 的生命周期回调, 这里不注入任何回调
     *
     * @param context [Context]
     * @param lifecycles [FragmentManager.FragmentLifecycleCallbacks] 集合
     */
    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>,
    ) {
    }
}
