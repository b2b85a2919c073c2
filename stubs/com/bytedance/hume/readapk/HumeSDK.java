// Stand-in for the Hume channel reader (com.bytedance.hume.readapk): the package carries no channel block, so there is none.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    /** The channel written into the installed package; "" when none is. */
    public static String getChannel(Context context) {
        return "";
    }
}
