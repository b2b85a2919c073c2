package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A linear layout that says it has no overlapping rendering, so a fade draws it in one pass. */
public class XtOverlappingRenderLinearLayout extends LinearLayout {
    public XtOverlappingRenderLinearLayout(Context context) {
        super(context);
    }

    public XtOverlappingRenderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XtOverlappingRenderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
