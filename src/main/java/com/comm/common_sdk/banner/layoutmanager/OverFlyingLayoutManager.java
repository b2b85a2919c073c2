package com.comm.common_sdk.banner.layoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel: items side by side (or stacked), the one in the middle at full size and the others
 * shrinking toward {@code minScale} the farther they are from it. The page is the item nearest the
 * middle; a listener hears when it changes.
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final float minScale;
    private final int itemSpace;
    private boolean infinite;
    private int maxVisibleItemCount = Integer.MAX_VALUE;
    private OnPageChangeListener pageChangeListener;
    private int currentPage = RecyclerView.NO_POSITION;
    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int half = itemSpace / 2;
            if (getOrientation() == HORIZONTAL) {
                outRect.set(half, 0, half, 0);
            } else {
                outRect.set(0, half, 0, half);
            }
        }
    };

    public OverFlyingLayoutManager(float minScale, int itemSpace, int orientation) {
        super(null, orientation, false);
        this.minScale = minScale;
        this.itemSpace = itemSpace;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public boolean isInfinite() {
        return infinite;
    }

    /** How many items show at once around the middle one; the others are hidden. */
    public void setMaxVisibleItemCount(int count) {
        this.maxVisibleItemCount = Math.max(count, 1);
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public int getCurrentPosition() {
        return currentPage;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (itemSpace != 0) {
            view.removeItemDecoration(spacing);
            view.addItemDecoration(spacing);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /** The signed distance from the middle of the list to the middle of {@code child}. */
    int distanceToCenter(View child) {
        if (getOrientation() == HORIZONTAL) {
            return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - getWidth() / 2;
        }
        return (getDecoratedTop(child) + getDecoratedBottom(child)) / 2 - getHeight() / 2;
    }

    /** The child nearest the middle, or null when there is none. */
    View findCenterView() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(distanceToCenter(child));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void transformChildren() {
        int extent = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
        if (extent <= 0) {
            return;
        }
        View center = findCenterView();
        int centerPosition = center == null ? RecyclerView.NO_POSITION : getPosition(center);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float fraction = Math.min(1f, Math.abs(distanceToCenter(child)) / (float) extent);
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            int away = Math.abs(getPosition(child) - centerPosition);
            child.setVisibility(away <= maxVisibleItemCount / 2 || maxVisibleItemCount == Integer.MAX_VALUE ? View.VISIBLE : View.INVISIBLE);
        }
        if (centerPosition != RecyclerView.NO_POSITION && centerPosition != currentPage) {
            currentPage = centerPosition;
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(centerPosition);
            }
        }
    }
}
