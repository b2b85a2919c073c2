// Stand-in for the Umeng analytics SDK (com.umeng.analytics), which no registry here serves.
package com.umeng.analytics;

/** Page collection setting; nothing is collected or sent. */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public enum PageMode {
        LEGACY_AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
