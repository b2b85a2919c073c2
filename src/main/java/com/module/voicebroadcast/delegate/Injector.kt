package com.module.voicebroadcast.delegate

import unnamed.PreferenceStore2
import unnamed.ServiceLocator
import unnamed.UpgradeSettings

/** What the voice broadcast service hands out: its store, its settings and the service locator. */
internal object Injector {
    fun provideHelper(): PreferenceStore2 = PreferenceStore2.getInstance()

    fun provideConfig(): UpgradeSettings = UpgradeSettings.getInstance()

    fun provideModule(): ServiceLocator = ServiceLocator.getInstance()
}
