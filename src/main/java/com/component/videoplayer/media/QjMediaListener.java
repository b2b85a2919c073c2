package com.component.videoplayer.media;

/** What a media decoder tells its video view. */
public interface QjMediaListener {
    void onPrepared();

    void onCompletion();

    void onError(int what, int extra);

    void onBuffering(boolean isBuffering);
}
