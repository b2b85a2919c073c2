/*
 * Joins an outer vertical list to an inner list that it gets on demand from a NestedChildProvider.
 * fling and the scroll listener added in init work together through flingVelocityY: a fling
 * accepted by the outer list stores its speed, and when scrolling reaches the bottom that speed is
 * handed to the inner list once, then cleared. Every scroll also runs updateTopState, which
 * reports a change between being at the top and being scrolled to both listener types.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of a page whose last row holds an inner list (news under the weather feed).
 * A fling that runs the outer list to its end goes on in the inner list; the listeners hear the
 * list reach and leave its top.
 */
public class ParentRecyclerView extends RecyclerView {

    /** Gives the inner list that a fling goes on in once the outer list reached its end. */
    public interface NestedChildProvider {
        ChildRecyclerView getChildRecyclerView();
    }

    private NestedChildProvider childProvider;
    private StateChangeListener stateChangeListener;
    private ScrollChangeListener scrollChangeListener;
    /**
     * Null until the first check, so that first check always notifies the listeners.
     */
    private Boolean atTop;
    /**
     * Vertical speed of the last fling this list accepted. It is 0 when no fling is pending, so
     * each fling is handed over at most once.
     */
    private int flingVelocityY;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateTopState();
                // Fires only while moving down with a fling pending, on the step where the list
                // can no longer scroll further down.
                if (dy > 0 && flingVelocityY > 0 && !canScrollVertically(1)) {
                    ChildRecyclerView child = getChild();
                    if (child != null) {
                        // The inner list gets the fling's starting speed, not whatever speed is
                        // left when the bottom is reached.
                        child.fling(0, flingVelocityY);
                    }
                    flingVelocityY = 0;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    // Clears the speed so that a later drag reaching the bottom does not pass on
                    // an old fling.
                    flingVelocityY = 0;
                }
            }
        });
    }

    public void initLayoutManager(Context context) {
        // isVisibleItem only works with a LinearLayoutManager, and returns false with any other
        // layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setEnableListener(NestedChildProvider provider) {
        this.childProvider = provider;
    }

    public void setChangeListener(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    /**
     * Both listener types can be set at the same time. A plain null argument makes these overloads
     * ambiguous, so it needs a cast.
     */
    public void setChangeListener(ScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean handled = super.fling(velocityX, velocityY);
        flingVelocityY = handled ? velocityY : 0;
        // If the list is already at its bottom, a downward fling goes straight to the inner list.
        // The result is true if either list took it.
        if (velocityY > 0 && !canScrollVertically(1)) {
            ChildRecyclerView child = getChild();
            if (child != null) {
                return child.fling(0, velocityY) || handled;
            }
        }
        return handled;
    }

    /** Whether the row at {@code position} is on screen. */
    public boolean isVisibleItem(int position) {
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager linear = (LinearLayoutManager) manager;
        int first = linear.findFirstVisibleItemPosition();
        int last = linear.findLastVisibleItemPosition();
        // Partly shown rows count as on screen. With first 3 and last 7, position 5 gives true and
        // 8 gives false, and an empty list gives false.
        return first != NO_POSITION && position >= first && position <= last;
    }

    /** Scrolls the inner list and this list back to their tops. */
    public void reset() {
        ChildRecyclerView child = getChild();
        if (child != null) {
            child.scrollToPosition(0);
        }
        // Stops a running fling first, so it does not carry the list away from the top again.
        stopScroll();
        scrollToPosition(0);
        // Posted rather than called at once, because scrollToPosition only requests a layout and
        // canScrollVertically would still see the old offset.
        post(this::updateTopState);
    }

    private ChildRecyclerView getChild() {
        return childProvider == null ? null : childProvider.getChildRecyclerView();
    }

    private void updateTopState() {
        boolean top = !canScrollVertically(-1);
        if (atTop != null && atTop == top) {
            return;
        }
        atTop = top;
        if (stateChangeListener != null) {
            // Both StateChangeListener overloads are called on each change. Of ScrollState, this
            // class only sends TOP and SCROLLED.
            stateChangeListener.onStateChanged(top ? StateChangeListener.State.EXPANDED : StateChangeListener.State.COLLAPSED);
            stateChangeListener.onStateChanged(top ? StateChangeListener.ScrollState.TOP : StateChangeListener.ScrollState.SCROLLED);
        }
        if (scrollChangeListener != null) {
            scrollChangeListener.onStateChanged(top ? ScrollChangeListener.State.REACH_TOP : ScrollChangeListener.State.LEAVE_TOP);
        }
    }
}
