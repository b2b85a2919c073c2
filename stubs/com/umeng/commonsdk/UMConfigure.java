// Stand-in for the Umeng common SDK (com.umeng.commonsdk), which no registry here serves.
package com.umeng.commonsdk;

import android.content.Context;

/** Initialisation of the Umeng SDKs; there is no Umeng service here, so nothing starts. */
public final class UMConfigure {
    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
