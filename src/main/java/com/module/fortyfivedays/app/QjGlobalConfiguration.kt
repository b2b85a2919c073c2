/*
 * Supplies this module's startup hooks to an app-initialization contract: only the
 * application-lifecycle hook does anything, adding one FortyFiveDaysAppLifecycle to the caller's
 * list, while the activity, fragment and options hooks stay empty.
 */
package com.module.fortyfivedays.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfig
import unnamed.AppInitConfig
import unnamed.AppLifecycle
import unnamed.FortyFiveDaysAppLifecycle

class QjGlobalConfiguration : AppInitConfig {
    override fun injectActivityLifecycle(
        context: Context,
        list: List<Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context,
        list: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }

    override fun injectAppLifecycle(context: Context, list: MutableList<AppLifecycle?>) {

        // Appends rather than replaces, so lifecycles already in the list are kept.
        list.add(FortyFiveDaysAppLifecycle())
    }

    override fun applyOptions(context: Context, builder: AppConfig.Builder) {

    }


}
