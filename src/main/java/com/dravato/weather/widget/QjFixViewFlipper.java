package com.dravato.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/** A ViewFlipper that survives being detached while its flipping animation runs (the list recycles it). */
public class QjFixViewFlipper extends ViewFlipper {
    public QjFixViewFlipper(Context context) {
        super(context);
    }

    public QjFixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
