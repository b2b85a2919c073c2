/*
 * Serves the red-packet callback by opening ApiEndpoints.shareUrl through NavigationHelper; init
 * is empty, so no setup is needed before openRedPacketRoute.
 */
package com.dravato.main.delegate

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.redpacket.QjRedPacketCallbackService

import unnamed.ApiEndpoints
import unnamed.NavigationHelper

/**
 * 描述：处理红包模块路由跳转
 */
@Route(path = "/callback_redPacket/service")
class RedPacketCallbackServiceImpl : QjRedPacketCallbackService {

    override fun init(context: Context?) {
    }

    override fun openRedPacketRoute(context: Context) {
        NavigationHelper.openRoute(context, ApiEndpoints.shareUrl)
    }


}
