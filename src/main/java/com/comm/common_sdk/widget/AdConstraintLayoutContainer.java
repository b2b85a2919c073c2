/*
 * Lets an ad slot built on a ConstraintLayout learn about its window. Each of the four window
 * callbacks runs the ConstraintLayout behaviour first, then hands the same event to the one
 * listener set through setViewStatusListener. With no listener, the callbacks do only what
 * ConstraintLayout does.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ViewStatusListener;

/** A ConstraintLayout that tells a listener when it is attached, shown or focused (ad slots use it). */
public class AdConstraintLayoutContainer extends ConstraintLayout {
    private ViewStatusListener viewStatusListener;

    public AdConstraintLayoutContainer(Context context) {
        super(context);
    }

    public AdConstraintLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdConstraintLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener, and null turns forwarding off. Nothing is replayed, so a
     * listener set after the view is attached never hears that attach.
     */
    public void setViewStatusListener(ViewStatusListener listener) {
        this.viewStatusListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Because super runs first, the listener sees a view that is already attached.
        if (viewStatusListener != null) {
            viewStatusListener.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewStatusListener != null) {
            viewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
