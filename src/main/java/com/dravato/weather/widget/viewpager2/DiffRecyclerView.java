/*
 * A RecyclerView that decides for itself when a move gesture should be intercepted as a scroll. It
 * tracks one pointer and checks each scrollable axis separately against the touch slop. Down and
 * pointer-down events record the tracked pointer's id and starting point, which later moves are
 * measured from. Once a drag is active, and for all other actions, the stock RecyclerView logic
 * decides. mTouchSlop is set at construction and updated whenever setScrollingTouchSlop is called.
 */
package com.dravato.weather.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DiffRecyclerView extends RecyclerView {

    /**
     * This is the id of the pointer whose movement is measured. Down events set it, and moves look
     * up its index in each event.
     */
    private int mScrollPointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * The start point is rounded to the nearest pixel by adding 0.5 before truncating.
     */
    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mTouchSlop;
    private static final int INVALID_POINTER = -1;

    public DiffRecyclerView(@NonNull Context context) {
        super(context);
        initData();
    }

    public DiffRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public DiffRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }


    private void initData() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture tracks its first pointer. The event still goes to super, and
                // super's answer is returned.
                mScrollPointerId = e.getPointerId(0);
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_DOWN:
                // A newly added finger becomes the tracked pointer and resets the origin, so later
                // moves are measured from where it landed.
                mScrollPointerId = e.getPointerId(actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                // Find index of active pointer and fetch its position
                final int index = e.findPointerIndex(mScrollPointerId);
                // If the tracked pointer is not in this event, the move is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                // While already dragging, super handles the move with no extra checks.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    //这里需要分开判断
                    boolean startScroll = false;
                    // getLayoutManager() must be non-null when a move arrives.
                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    //水平滑动的情况
                    if (canScrollHorizontally && Math.abs(dx) > mTouchSlop) {
                        if ((Math.abs(dx) * 0.5f) > Math.abs(dy) || canScrollVertically) {
                            startScroll = true;
                        }
                    }
                    //竖直滑动的情况
                    if (canScrollVertically && Math.abs(dy) > mTouchSlop) {
                        if (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally) {
                            startScroll = true;
                        }
                    }
                    // Only a qualifying move reaches super. Otherwise false leaves this event with
                    // the children.
                    if (startScroll) {
                        return super.onInterceptTouchEvent(e);
                    }
                    return false;
                } else {
                    return super.onInterceptTouchEvent(e);
                }
            }
            default:
                return super.onInterceptTouchEvent(e);
        }
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
        }
    }
}
