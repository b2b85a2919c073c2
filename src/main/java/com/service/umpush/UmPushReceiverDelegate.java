package com.service.umpush;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The push receiver's hook into the app (found by its route). */
public interface UmPushReceiverDelegate extends IProvider {
    @Override
    void init(Context context);
}
