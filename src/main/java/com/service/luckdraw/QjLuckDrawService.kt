package com.service.luckdraw

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/** The luck-draw module: its tab fragment and the actions its web page asks the app for. */
interface QjLuckDrawService : IProvider {
    fun isLuckDrawReady(): Boolean

    fun getLuckDrawFragmentClass(context: Context): Class<Fragment>

    fun isLuckDrawEnabledFor(id: String?): Boolean

    fun callJsMethod(activity: ComponentActivity, callbackMethod: String?, callbackParams: String?)

    fun jsCallback(activity: ComponentActivity, callbackMethod: String?, callbackParams: String?) =
        callJsMethod(activity, callbackMethod, callbackParams)

    fun handleLuckDrawAction(activity: ComponentActivity?, pagePosition: String?)
}
