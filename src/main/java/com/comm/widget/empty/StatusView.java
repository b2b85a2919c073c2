package com.comm.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The loading / empty / error cover that pages lay over their content. */
public class StatusView extends FrameLayout {
    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
