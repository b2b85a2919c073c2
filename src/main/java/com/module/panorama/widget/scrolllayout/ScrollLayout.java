/*
 * The panel jumps, with no animation, to scrollY 0 when expanded or to minus maxOffset when
 * collapsed, and then reports the move to an optional listener. Status starts as COLLAPSED while
 * the content is still at scroll 0, so the view only matches that status after the first collapse
 * or keepCollapsed. setMaxOffset must be called before that.
 */
package com.module.panorama.widget.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.StatusBarHelper;

/**
 * A panel that slides its content up (expanded, at the top) or down (collapsed, moved down by the
 * largest offset) and tells a listener how far open it is.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXPANDED, COLLAPSED
    }

    public interface OnScrollChangedListener {
        void onScrolled(float percent);

        void onScrollSettled(int finalState);

        void onStatusChanged(Status status);
    }

    private Status currentStatus = Status.COLLAPSED;
    private int maxOffset;
    private OnScrollChangedListener listener;

    public ScrollLayout(Context context) {
        super(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public int getStateBarHeight() {
        return StatusBarHelper.getStatusBarHeight(getContext());
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void expand() {
        moveTo(Status.EXPANDED);
    }

    public void collapse() {
        moveTo(Status.COLLAPSED);
    }

    public void keepExpanded() {
        scrollTo(0, 0);
    }

    public void keepCollapsed() {
        // A negative scroll shifts the content down, so a maxOffset of 600 gives scrollY -600.
        // Like keepExpanded, it neither updates the status nor notifies the listener.
        scrollTo(0, -maxOffset);
    }

    private void moveTo(Status status) {
        if (status == Status.EXPANDED) {
            keepExpanded();
        } else {
            keepCollapsed();
        }
        // Computed before currentStatus is overwritten. Calling collapse while already COLLAPSED
        // still scrolls and fires onScrolled(0) and onScrollSettled, but not onStatusChanged.
        boolean changed = status != currentStatus;
        currentStatus = status;
        if (listener != null) {
            // Percent is only ever 1 or 0 here; no values in between are reported.
            listener.onScrolled(status == Status.EXPANDED ? 1f : 0f);
            listener.onScrollSettled(getScrollY());
            if (changed) {
                listener.onStatusChanged(status);
            }
        }
    }
}
