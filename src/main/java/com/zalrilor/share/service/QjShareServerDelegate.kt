package com.zalrilor.share.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.share.entity.QjShareEntity
import unnamed.AppConfig2
import unnamed.ShareEntity

/** The share and analytics (umeng) module as the rest of the app reaches it. */
interface QjShareServerDelegate : IProvider {
    fun initConfig(config: AppConfig2)

    fun initShare(config: AppConfig2) = initConfig(config)

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    fun attachContext(context: Context)

    fun detachContext(context: Context)

    fun initUmeng(context: Context, appKey: String, channel: String)

    /** Shares an image (a file or a bitmap) to the entity's platform. */
    fun share(shareEntity: ShareEntity)

    /** Opens the share page, with the weather to show or none. */
    fun share(activity: Activity, shareEntity: QjShareEntity?)

    fun onResume(activity: Activity)

    fun onPause(activity: Activity)
}
