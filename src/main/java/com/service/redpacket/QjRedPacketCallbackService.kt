package com.service.redpacket

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** What the red-packet module asks of the app: to open the page its entry routes to. */
interface QjRedPacketCallbackService : IProvider {
    fun openRedPacketRoute(context: Context)
}
