package com.zalrilor.share.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.AppConfig2

/** The share and analytics (umeng) module as the rest of the app reaches it. */
interface QjShareServerDelegate : IProvider {
    fun initConfig(config: AppConfig2)

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    fun attachContext(context: Context)

    fun detachContext(context: Context)

    fun initUmeng(context: Context, appKey: String, channel: String)
}
