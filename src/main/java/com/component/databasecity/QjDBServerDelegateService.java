package com.component.databasecity;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.dbcitys.QjDBServerDelegate;

/** The city database's way to the app: finds the app's QjDBServerDelegate route and hands out its context. */
public class QjDBServerDelegateService {
    private static volatile QjDBServerDelegateService instance;

    private QjDBServerDelegate delegate;

    private QjDBServerDelegateService() {
    }

    public static QjDBServerDelegateService getInstance() {
        if (instance == null) {
            synchronized (QjDBServerDelegateService.class) {
                if (instance == null) {
                    instance = new QjDBServerDelegateService();
                }
            }
        }
        return instance;
    }

    private QjDBServerDelegate delegate() {
        if (delegate == null) {
            delegate = ARouter.getInstance().navigation(QjDBServerDelegate.class);
        }
        return delegate;
    }

    public Context getContext() {
        QjDBServerDelegate d = delegate();
        return d == null ? null : d.getAppContext();
    }

    /** The default city changed: the app refreshes its city data (push tags follow the attention cities). */
    public void reportPushTag() {
        QjDBServerDelegate d = delegate();
        if (d != null) {
            d.refreshCityData();
        }
    }
}
