/*
 * Registers with ARouter under /share/service as the app's QjShareServerDelegate. share(activity,
 * entity) opens QjShareActivity and puts the entity in the intent only when it is non-null.
 * share(ShareEntity) passes the entity to a new ShareHelper, and initUmeng forwards the app key
 * and channel to UMConfigure.init. The lifecycle and context hooks do nothing here.
 */
package com.jalriria.component.share.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.component.share.activity.QjShareActivity
import com.umeng.commonsdk.UMConfigure
import com.zalrilor.share.entity.QjShareEntity
import com.zalrilor.share.service.QjShareServerDelegate
import unnamed.AppConfig2
import unnamed.ShareEntity
import unnamed.ShareHelper
import unnamed.StringDecoder

/** The share module: opens its share page and hands each share to the share SDK. */
@Route(path = "/share/service")
class QjShareServerDelegateImpl : QjShareServerDelegate {
    /**
     * Null until initConfig stores the config passed to it.
     */
    var config: AppConfig2? = null

    override fun init(context: Context?) {
    }

    override fun initConfig(config: AppConfig2) {
        this.config = config
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun attachContext(context: Context) {
    }

    override fun detachContext(context: Context) {
    }

    override fun initUmeng(context: Context, appKey: String, channel: String) {
        UMConfigure.init(context, appKey, channel, 1, "")
    }

    override fun share(shareEntity: ShareEntity) {
        // A new ShareHelper for each call; no helper is kept between shares.
        ShareHelper().share(shareEntity)
    }

    override fun share(activity: Activity, shareEntity: QjShareEntity?) {
        val intent = Intent(activity, QjShareActivity::class.java)
        // Without an entity, the page starts with no extra.
        if (shareEntity != null) {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), shareEntity)
        }
        activity.startActivity(intent)
    }

    override fun onResume(activity: Activity) {
    }

    override fun onPause(activity: Activity) {
    }
}
