/*
 * ARouter service for upgrade callbacks; getAppHost and getUpgradeHost both return
 * ConfigStrings.getStatHost, so the two hosts come from one source, and init does nothing.
 */
package com.dravato.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.upgrade.service.OsUpgradeCallbackService;

import unnamed.ConfigStrings;

@Route(path = "/upgradeServerCallback/callback")
public final class QjUpgradeCallbackServiceImpl implements OsUpgradeCallbackService {
    @Override
    public String getAppHost() {
        return ConfigStrings.getStatHost();
    }

    @Override
    public String getUpgradeHost() {
        return ConfigStrings.getStatHost();
    }

    @Override
    public void init(Context context) {

    }
}
