/*
 * Decides, from the start of each touch, whether the parent pager may take the gesture. On a
 * touch-down it stops all parents from intercepting until the direction is known. Each move
 * compares the total movement since the start: a mostly horizontal move that this list can still
 * follow keeps the gesture here. Any other move hands the choice back to the parents.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a ViewPager2 page: while the finger moves sideways and the list can
 * still scroll that way, the pager does not take the gesture.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is not masked, so events from second fingers fall to default and change
        // nothing.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                boolean sideways = Math.abs(dx) > Math.abs(dy);
                // A finger moving right (dx > 0) pulls the content towards its start, so this
                // checks direction -1. For example, dx 30 and dy 10 at the left edge gives false,
                // and the pager may take the swipe.
                boolean canScroll = canScrollHorizontally(dx > 0 ? -1 : 1);
                getParent().requestDisallowInterceptTouchEvent(sideways && canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives control back so the next gesture starts out free.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
