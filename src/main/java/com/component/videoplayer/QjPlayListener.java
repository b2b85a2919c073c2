package com.component.videoplayer;

/** Hears a video view's state (0 idle … 6 error), its window mode (100 normal, 101 full screen) and its events. */
public interface QjPlayListener {
    void onStatus(int status);

    void onMode(int mode);

    void onEvent(int what, Integer... extra);
}
