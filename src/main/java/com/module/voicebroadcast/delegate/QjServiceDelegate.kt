/*
 * Registered with ARouter under a route path, this class implements QjVoicePlayDetailService for
 * other modules. openDetailPage launches QjVoicePlayDetailActivity with the area code as an extra,
 * and setBackground stores a boolean in the PreferenceStore2 singleton.
 */
package com.module.voicebroadcast.delegate

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity
import com.service.voiceplay.QjVoicePlayDetailService
import unnamed.PreferenceStore2
import unnamed.StringDecoder

//<b>class</b> QjServiceDelegate
//<p>插件对外暴露的服务类</p>
@Route(path = "/voiceplaydetail/service")
class QjServiceDelegate : QjVoicePlayDetailService {

    /**
     * Each lazy holder calls Injector only when its value is first read, so creating this service
     * does not run those providers.
     */
    val helperLazy = lazy { Injector.provideHelper() }
    val configLazy = lazy { Injector.provideConfig() }
    val moduleLazy = lazy { Injector.provideModule() }
    val extras = HashMap<String, String>()
    var enabled: Boolean = true

    override fun openDetailPage(context: Context, areaCode: String, speechContent: String) {
        val startIntent = Intent(context, QjVoicePlayDetailActivity::class.java)
                .apply {
                    // The extra key comes from StringDecoder, and whoever reads areaCode must use
                    // the same decoded key.
                    val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    putExtra(key, areaCode)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                    // Activity, such as an application context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        context.startActivity(startIntent)
    }

    override fun setBackground(isBackground: Boolean) {
        val manager = PreferenceStore2.getInstance()
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The flag goes to the shared preference store, not a field, so it outlives this service
        // object.
        manager.putBoolean(key, isBackground)
    }

    override fun init(context: Context?) {

    }
}
