/*
 * A CardView that watches touches on their way to its children and takes over an upward vertical
 * swipe, reporting it through SwipeCallback. ACTION_DOWN records the start point. Each ACTION_MOVE
 * compares the current point with that start, leaves mostly horizontal moves to CardView, and
 * intercepts once the finger has moved up by at least 30 pixels more vertically than horizontally.
 */
package com.dravato.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

public class QjPushAdFrameLayout extends CardView {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A distance in pixels, the unit MotionEvent coordinates use.
     */
    private final int verticalMinDistance = 30;
    public float x1 = 0;
    public float x2 = 0;
    public float y1 = 0;
    public float y2 = 0;

    private SwipeCallback mCallbackTouch = null;

    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // getAction keeps the pointer-index bits for secondary pointers, so those events match no
        // case and fall through to the default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Record Action_Down coordinates
                x1 = event.getX();
                y1 = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                x2 = event.getX();
                y2 = event.getY();

                float xDistance = x2 - x1;
                float yDistance = y2 - y1;
                // Is it a left-right movement
                if (Math.abs(xDistance) >= Math.abs(yDistance)) {
                    return super.onInterceptTouchEvent(event);
                }
                // For example, dx 5 and dy -40 triggers the callback and interception. dy -25 is
                // too short, and a downward dy is never intercepted.
                if (yDistance < 0 && Math.abs(yDistance) >= verticalMinDistance) {
                    // The callback is optional; the swipe is intercepted even when none is set.
                    if (mCallbackTouch != null) {
                        mCallbackTouch.onSwipeUp(true);
                    }
                    // Intercept sliding swipe up
                    return true;
                }
                // Short or downward vertical moves fall through to CardView's default.
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setCallbackTouch(SwipeCallback listener) {
        this.mCallbackTouch = listener;
    }

    public interface SwipeCallback {
        void onSwipeUp(boolean isSwipeUp);
    }
}
