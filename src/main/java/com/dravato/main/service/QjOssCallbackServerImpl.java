/*
 * ARouter service at the OSS callback path: getServerHost returns ConfigStrings.getStatHost and
 * init does nothing with its context.
 */
package com.dravato.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalriria.ossservice.service.OssCallbackServer;

import unnamed.ConfigStrings;

@Route(path = "/osstoolCallback/service")
public class QjOssCallbackServerImpl implements OssCallbackServer {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getServerHost() {
        return ConfigStrings.getStatHost();
    }
}
