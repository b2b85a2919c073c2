package com.comm.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds a floating ad at the side of the screen. While the page scrolls it slides half out towards
 * its edge, and comes back when the scrolling stops.
 */
public class FloatAdLayout extends FrameLayout {
    private boolean leftSide;

    public FloatAdLayout(Context context) {
        super(context);
    }

    public FloatAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftSide(boolean leftSide) {
        this.leftSide = leftSide;
    }

    /** Shows the ad's view, or hides the layout when there is none. */
    public void setAdView(View adView) {
        removeAllViews();
        if (adView == null) {
            setVisibility(GONE);
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        addView(adView);
        setVisibility(VISIBLE);
    }

    public void setScrollIdle(boolean idle) {
        if (getChildCount() == 0) {
            return;
        }
        float offset = idle ? 0f : getWidth() / 2f * (leftSide ? -1 : 1);
        animate().translationX(offset).setDuration(200).start();
    }

    private FloatTouchListener floatTouchListener;

    /** Hears when a finger goes down on the floating slot and when it leaves. */
    public interface FloatTouchListener {
        default void onTouchDown() {
            onTouchStart();
        }

        default void onTouchUp() {
            onTouchEnd();
        }

        /** The same moments under the names some pages use. */
        default void onTouchStart() {
        }

        default void onTouchEnd() {
        }
    }

    public void setFloatTouchListener(FloatTouchListener listener) {
        floatTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        if (floatTouchListener != null) {
            int action = ev.getActionMasked();
            if (action == android.view.MotionEvent.ACTION_DOWN) {
                floatTouchListener.onTouchDown();
            } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
                floatTouchListener.onTouchUp();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
