package com.module.fishing.mvp.ui.activity

import com.comm.ads.lib.OsAdLibService
import unnamed.ServiceLocator

/** The ad library service, as the pages that load their own ads reach it. */
object AdLibServiceUtils {
    @JvmStatic
    fun getAdLibService(): OsAdLibService? = ServiceLocator.getInstance().getService(OsAdLibService::class.java)
}
