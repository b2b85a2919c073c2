/*
 * A ViewPager whose touch paging is disabled until setScrollable(true) is called, and which always
 * tells callers it cannot scroll horizontally. With paging enabled, a nested ViewPager under the
 * touch point gets the drag first. Exceptions from the base touch handling are printed and the
 * event is treated as unhandled.
 */
package com.dravato.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class QjCustomViewPager extends ViewPager {
    /**
     * Starts false, so a newly created pager ignores swipes until it is enabled.
     */
    private boolean scrollable = false;

    public QjCustomViewPager(@NonNull Context context) {
        super(context);
    }

    public QjCustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Ignores both the direction and the scrollable flag, so an enclosing view checking this
        // pager never sees it as horizontally scrollable.
        return false;
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Checked for each descendant under the touch point; reporting a nested pager as
        // scrollable makes this pager leave the drag to it. The v != this test stops the pager
        // from matching itself.
        if (v != this && v instanceof ViewPager) {
            return true;//viewPager接手处理滑动事件
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means the gesture is neither intercepted nor consumed, so it passes on
        // to children or parents.
        if (!scrollable)
            return scrollable;
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable)
            return scrollable;
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
