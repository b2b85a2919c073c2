// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): initialises, never fills.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner view: setting the listener starts the request, which reports no fill. */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs, boolean autoPlay, AdSize size, String adPlaceId) {
        super(context, attrs);
    }

    public void setListener(AdViewListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no fill"));
        }
    }

    public void destroy() {
        removeAllViews();
    }
}
