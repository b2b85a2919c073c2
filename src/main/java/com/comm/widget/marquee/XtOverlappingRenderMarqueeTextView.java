package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

/** A marquee text view that says it has no overlapping rendering, so a fade draws it in one pass. */
public class XtOverlappingRenderMarqueeTextView extends MarqueeTextView {
    public XtOverlappingRenderMarqueeTextView(Context context) {
        super(context);
    }

    public XtOverlappingRenderMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XtOverlappingRenderMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
