/*
 * Application entry point for a standalone build. After the base setup it turns on early
 * initialization, the ServiceLocator that QjTestActivity later queries, logging and the shared
 * context, and it initializes the share SDK last.
 */
package com.jalriria.component.share.test.app;

import com.jess.arms.base.BaseApplication;

import unnamed.EarlyInitializer;
import unnamed.AppContextHolder3;
import unnamed.Logger2;
import unnamed.ServiceLocator;
import unnamed.ShareManager;
import unnamed.StringDecoder;

/**
 * 单工程开发App入口
 */
public class TestApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        EarlyInitializer.init();
        ServiceLocator.init(this);
        // Logger开关
        Logger2.setEnabled(true);
        // 初始化Context
        AppContextHolder3.obtain().init(this);
        // 初始化分享SDK
        ShareManager.initUmeng(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ShareManager.init(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
