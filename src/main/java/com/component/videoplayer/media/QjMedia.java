package com.component.videoplayer.media;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

/** A decoder that a video view plays its address through. */
public interface QjMedia {
    /** Starts preparing the address; the listener hears onPrepared or onError. */
    void prepare(Context context, String url, Map<String, String> headers);

    void start();

    void pause();

    void seekTo(int millis);

    int getCurrentPosition();

    int getDuration();

    void setSurface(Surface surface);

    void release();
}
