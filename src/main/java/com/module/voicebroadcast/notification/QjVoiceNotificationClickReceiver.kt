/*
 * Handles a notification click broadcast by building a route through ServiceLocator with a decoded
 * path and action, then navigating to it. FLAG_ACTIVITY_NEW_TASK is needed because the start comes
 * from a receiver context rather than an Activity.
 */
package com.module.voicebroadcast.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjVoiceNotificationClickReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }
}
