package com.dravato.main.helper;

import unnamed.Logger2;

/**
 * Loads the optional native extras once the user has agreed to the privacy terms. A build without
 * them (as on the JVM) goes on without them.
 */
public final class QjDemoHelper {
    private static boolean loaded;

    private QjDemoHelper() {
    }

    public static synchronized void loadLibrary() {
        if (loaded) {
            return;
        }
        loaded = true;
        Logger2.d("QjDemoHelper", "no native extras in this build");
    }
}
