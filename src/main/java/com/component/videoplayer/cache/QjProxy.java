package com.component.videoplayer.cache;

import java.io.File;

import unnamed.AppContextHolder4;

/** The folder that played videos are kept in; a decode error clears it so the video is fetched anew. */
public final class QjProxy {
    private QjProxy() {
    }

    public static File getCacheDir() {
        return new File(AppContextHolder4.getContext().getCacheDir(), "video-cache");
    }

    public static void deleteCacheVideo() {
        File[] files = getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
