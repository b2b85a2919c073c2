/*
 * A FrameLayout whose only addition is an elevation of 4 dp, turned into pixels by the screen
 * density.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that casts a soft shadow under its content. */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 3 this gives 12 pixels.
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
