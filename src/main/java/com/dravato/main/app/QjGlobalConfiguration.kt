/*
 * Sets up the app for the framework through the four AppInitConfig hooks. Only the Application
 * lifecycle hook acts: it adds one AppLifecycleCallbacks3 to the list it is given. The config
 * builder and the Activity and Fragment callback lists are left untouched.
 */
package com.dravato.main.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.AppLifecycleCallbacks3

/**
 * Each hook only changes the list or builder it is given, and injectAppLifecycle adds a new
 * AppLifecycleCallbacks3 on every call, so two calls with the same list register two.
 */
class QjGlobalConfiguration : AppInitConfig {
    /**
     * 使用[AppConfig.AppConfigBuilder]给框架配置一些配置参数
     *
     * @param context
     * @param builder
     */
    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {
        //使用builder可以为框架配置一些配置信息
    }

    /**
     * 使用`AppLifecycles`在Application的声明周期中注入一些操作
     *
     * @param context
     * @param lifecycles
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle?>) {
        //使用AppLifecycles在Application的声明周期中注入一些操作
        lifecycles.add(AppLifecycleCallbacks3())
    }

    /**
     * 使用[Application.ActivityLifecycleCallbacks]在Activity的生命周期中注入一些操作
     *
     * @param context
     * @param lifecycles
     */
    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<out Application.ActivityLifecycleCallbacks?>) {
        //使用Application.ActivityLifecycleCallbacks在Activity的生命周期中注入一些操作
    }

    /**
     * 使用[FragmentManager.FragmentLifecycleCallbacks]在Fragment的生命周期中注入一些操作
     *
     * @param context
     * @param lifecycles
     */
    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<out FragmentManager.FragmentLifecycleCallbacks?>) {
        //使用FragmentManager.FragmentLifecycleCallbacks在Fragment的生命周期中注入一些操作
    }
}
