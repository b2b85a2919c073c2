// Stand-in for the hling ad-mediation SDK (com.hling.sdk, com.hling.core): initialises, never fills.
package com.hling.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container a native ad's views are put in. */
public class HlNativeAdView extends FrameLayout {
    public HlNativeAdView(Context context) {
        super(context);
    }

    public HlNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
