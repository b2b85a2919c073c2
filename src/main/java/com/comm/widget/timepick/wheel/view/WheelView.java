package com.comm.widget.timepick.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** One column (year, month, day, hour, minute or option) of the picker layouts. */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
