/*
 * Exposes red-packet page navigation as a routed service. Each open call passes the context, title
 * and optional source straight to RedPacketLauncher, and init does nothing, so no setup call is
 * needed first.
 */
package com.module.redpacket.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.redpacket.QjRedPacketService;

import unnamed.RedPacketLauncher;

/**
 * 红包页面跳转实现
 **/
@Route(path = "/redPacket/server")
public class QjRedPacketServiceImpl implements QjRedPacketService {

    /**
     * 红包页面模块初始化
     *
     * @param context 页面上下文
     **/
    @Override
    public void init(Context context) {

    }

    /**
     * 页面跳转
     *
     * @param context 页面上下文
     * @param title 标题
     * @param source 来源
     **/
    @Override
    public void openRedPacketWithSource(Context context, String title, int source) {
        // The source value is passed on unchanged as the launch type.
        RedPacketLauncher.launchWithType(context, title, source);
    }

    /**
     * 展示红包
     **/
    @Override
    public void openRedPacket(Context context, String title) {
        RedPacketLauncher.launch(context, title);
    }
}
