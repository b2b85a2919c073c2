/*
 * A card that watches touch events on their way to its children and takes over the gesture on an
 * upward swipe. A down event records the start point, and each move compares the current offset
 * against it. Once the motion is more vertical than horizontal, upward and at least 30 px long,
 * the registered callback gets onSwipe(true) and the event is intercepted. All other gestures pass
 * through to the children as usual.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

public class QjPushAdFrameLayout extends CardView {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Compared directly with event coordinates, so this is 30 raw pixels, not dp.
     */
    private final int verticalMinDistance = 30;
    public float x1 = 0, x2 = 0, y1 = 0, y2 = 0;
    private TouchCallback mCallbackTouch = null;

    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://手指按下
                x1 = ev.getX();
                y1 = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x2 = ev.getX();
                y2 = ev.getY();

                float deltaX = x2 - x1;
                float deltaY = y2 - y1;

                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + deltaX + StringDecoder.decode(new byte[]{}, new byte[]{}) + deltaY);

                // Ties count as horizontal. For example, dx 10 and dy -40 is an upward swipe,
                // while dx -50 and dy -40 is ignored.
                if (Math.abs(deltaX) >= Math.abs(deltaY)) {//左右滑动
                }else if (deltaY < 0) {//向上滑动
                    if (java.lang.Math.abs(deltaY) >= verticalMinDistance) {
                        if (mCallbackTouch != null) {
                            mCallbackTouch.onSwipe(true);
                        }

                        // Intercepting sends the children a cancel and routes the rest of the
                        // gesture to this view, so the callback fires at most once per gesture.
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A null callback is allowed; upward swipes are still intercepted, just without a
     * notification.
     */
    public void setCallbackTouch(TouchCallback callback) {
        mCallbackTouch = callback;
    }

    public interface TouchCallback {
        void onSwipe(boolean swipe);
    }
}
