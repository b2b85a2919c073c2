package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of the pages' indicators and five-day holds. */
public class CustomerFrameLayout extends FrameLayout {
    public CustomerFrameLayout(Context context) {
        super(context);
    }

    public CustomerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
