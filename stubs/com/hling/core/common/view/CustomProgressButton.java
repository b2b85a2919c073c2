// Stand-in for the hling ad-mediation SDK (com.hling.sdk, com.hling.core): initialises, never fills.
package com.hling.core.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;

/** The download/open button of a feed ad. */
public class CustomProgressButton extends TextView {
    private NativeResponse adData;
    private int foregroundColor;

    public CustomProgressButton(Context context) {
        super(context);
    }

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the ad the button acts for. */
    public void f(NativeResponse adData) {
        this.adData = adData;
        invalidate();
    }

    /** The ad's status changed: redraw. */
    public void g(NativeResponse adData) {
        this.adData = adData;
        invalidate();
    }

    public void setTextSize(int px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setTypeFace(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setForegroundColor(int color) {
        foregroundColor = color;
        invalidate();
    }
}
