/*
 * A FrameLayout with no behaviour of its own; each of its three constructors hands its arguments
 * straight to FrameLayout.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The shared widgets' plain frame of a card's content. */
public class CustomerFrameLayout extends FrameLayout {
    public CustomerFrameLayout(Context context) {
        super(context);
    }

    public CustomerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
