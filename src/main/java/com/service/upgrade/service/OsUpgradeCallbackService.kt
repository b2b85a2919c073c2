package com.service.upgrade.service

import com.alibaba.android.arouter.facade.template.IProvider

/** What the upgrade module asks of the app: the hosts of its requests. */
interface OsUpgradeCallbackService : IProvider {
    fun getAppHost(): String?

    fun getUpgradeHost(): String?
}
