/*
 * Lucky-draw service registered with ARouter. Its readiness and per-id checks come straight from
 * PromoAdHelper. handleLuckDrawAction maps a page position to one of two reward-ad calls, and each
 * ad result is packed as JSON by notifyJsCallback. That JSON is handed to the page's JS through
 * jsCallback, and only when the activity is a QjBaseLuckdrawActivity.
 */
package com.module.luckdraw.service

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.module.luckdraw.activity.QjBaseLuckdrawActivity
import com.module.luckdraw.fragment.QjLuckDrawFragment
import com.service.luckdraw.QjLuckDrawService
import unnamed.PromoAdHelper
import unnamed.StringDecoder

@Route(path = "/luckdraw/server")
class QjLuckDrawServiceImpl : QjLuckDrawService {
    override fun isLuckDrawReady(): Boolean {
        return PromoAdHelper.isNewDay()
    }

    override fun init(context: Context) {
    }

    override fun getLuckDrawFragmentClass(context: Context): Class<Fragment> {
        // The unchecked cast is needed because Class<QjLuckDrawFragment> is not a subtype of
        // Class<Fragment> in Kotlin generics.
        return QjLuckDrawFragment::class.java as Class<Fragment>
    }

    override fun isLuckDrawEnabledFor(id: String?): Boolean {
        return PromoAdHelper.isFirstTimeFor(id)
    }

    override fun callJsMethod(activity: ComponentActivity, callbackMethod: String?, callbackParams: String?) {
        // Any other activity type is ignored silently.
        if (activity is QjBaseLuckdrawActivity<*>) {
            activity.jsCallback(callbackMethod, callbackParams)
        }
    }

    override fun handleLuckDrawAction(activity: ComponentActivity?, pagePosition: String?) {
        if (activity == null) return
        // Each of two decoded page positions selects a different ad call, and any other position,
        // including null, does nothing.
        if (TextUtils.equals(pagePosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            PromoAdHelper.showRewardAdIfAllowed(activity) { f, i ->
                notifyJsCallback(activity, f, i, pagePosition)
            }
        } else if (TextUtils.equals(pagePosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // Both ad branches report back through notifyJsCallback with the same pagePosition
            // they were given.
            PromoAdHelper.showRewardAd(activity) { f, i ->
                notifyJsCallback(activity, f, i, pagePosition)
            }
        }

    }

    private fun notifyJsCallback(activity: ComponentActivity, complete: Boolean, resultCode: Int, pagePosition: String?) {
        var jsonObject = JsonObject()
        // complete is sent as a number; for example, complete=true with resultCode=2 yields the
        // values 1 and 2, alongside the position string.
        jsonObject.addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (complete) 1 else 0)
        jsonObject.addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resultCode)
        jsonObject.addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pagePosition)
        // The JSON is built even when the activity is not a lucky-draw activity, but it is only
        // delivered when it is.
        if (activity is QjBaseLuckdrawActivity<*>) {
            activity.jsCallback(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject.toString())
        }
    }

}
