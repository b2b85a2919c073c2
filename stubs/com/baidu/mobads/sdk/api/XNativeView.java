// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): initialises, never fills.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty video view: with no ad bound it plays nothing. */
public class XNativeView extends FrameLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public XNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }

    public void setNativeItem(NativeResponse item) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onNativeViewClick(this));
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int heightDp) {
    }

    public void setUseDownloadFrame(boolean use) {
    }

    /**
     * Empty here, unlike the real view, so no video plays and no INativeVideoListener callback
     * fires.
     */
    public void render() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
