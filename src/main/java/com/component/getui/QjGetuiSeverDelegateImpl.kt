/*
 * Forwards the push calls that reach this ARouter route to GetuiManager, without changing
 * arguments or results.
 */
package com.component.getui

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.getui.GetuiSeverDelegate

/** The push module's service: hands the app's calls to [GetuiManager]. */
@Route(path = "/getuiServer/getui")
class QjGetuiSeverDelegateImpl : GetuiSeverDelegate {
    /**
     * Does nothing; the push client is set up in initGetui.
     */
    override fun init(context: Context?) {
    }

    override fun initGetui(context: Context?) {
        // A null context skips setup without error; otherwise the application context is passed
        // on, not the caller's context.
        if (context != null) {
            GetuiManager.init(context.applicationContext)
        }
    }

    override fun getCid(): String = GetuiManager.cid

    override fun formatTag(type: String, content: String): String = GetuiManager.formatTag(type, content)

    override fun setTag(tags: ArrayList<String>?, sn: String?) {
        GetuiManager.setTag(tags, sn)
    }
}
