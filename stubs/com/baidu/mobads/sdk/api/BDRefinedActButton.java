// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): initialises, never fills.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty action button for a feed ad. */
public class BDRefinedActButton extends FrameLayout {
    public BDRefinedActButton(Context context) {
        super(context);
    }

    public BDRefinedActButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdData(NativeResponse data) {
    }
}
