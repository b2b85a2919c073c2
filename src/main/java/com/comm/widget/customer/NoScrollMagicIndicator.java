package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** A tab indicator that lets its taps through but takes no drag of its own. */
public class NoScrollMagicIndicator extends MagicIndicator {
    public NoScrollMagicIndicator(Context context) {
        super(context);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
