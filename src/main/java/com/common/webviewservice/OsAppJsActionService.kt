package com.common.webviewservice

import com.alibaba.android.arouter.facade.template.IProvider

/** The web pages' action service: runs an action that a page (or a popup) asks for by its number. */
interface OsAppJsActionService : IProvider {
    fun executeAction(action: Int)
}
