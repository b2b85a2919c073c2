/*
 * Exposes a push receiver delegate under the ARouter path /mainUm/umpushReceiver, so other modules
 * can obtain it by route; its init takes no action.
 */
package com.dravato.main.jpush

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.umpush.UmPushReceiverDelegate

import unnamed.StringDecoder

@Route(path = "/mainUm/umpushReceiver")
class QjWeatherUmPushImpl : UmPushReceiverDelegate {
    @JvmField
    val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun init(context: Context) {
    }
}
