// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves.
package com.igexin.sdk;

import android.content.Context;

/**
 * There is no push service here: initialize registers nothing, so no client id is ever delivered,
 * and setTag answers that the push client is not ready.
 */
public class PushManager {
    /** setTag result: the push client has not started. */
    public static final int NOT_STARTED = -1;

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public int setTag(Context context, Tag[] tags, String sn) {
        return NOT_STARTED;
    }
}
