/*
 * Puts CoverFlowLayoutManger in a RecyclerView, snaps the nearest item to the centre, and reports
 * the centred item whenever a scroll comes to rest. The styling setters pass their values straight
 * into the layout manager. An optional auto turn posts a runnable that scrolls one item on and
 * reposts itself until stopBanner or detachment removes it.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A cover-flow carousel: items snap to the centre, the centred one is reported, and it can turn by itself. */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManger layoutManager;
    private CoverFlowLayoutManger.OnSelectedListener selectedListener;
    private boolean loop;
    private boolean automaticCarousel;
    private long carouselInterval = 3000;
    /**
     * The last centred adapter position, used to skip repeat reports and as the auto turn's
     * starting point.
     */
    private int selectedPosition = NO_POSITION;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            // Before any selection this starts at position 1. With 5 items and item 4 centred,
            // next is 5: with loop it scrolls to 5 % 5 = 0, and without loop it does nothing but
            // still reposts.
            int next = Math.max(selectedPosition, 0) + 1;
            if (count > 1 && (next < count || loop)) {
                smoothScrollToPosition(next % count);
            }
            postDelayed(this, carouselInterval);
        }
    };

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new CoverFlowLayoutManger(context);
        setLayoutManager(layoutManager);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The scroll goes idle once the snap has settled, and only then is the centred
                // item read.
                if (newState == SCROLL_STATE_IDLE) {
                    select(false);
                }
            }
        });
    }

    private void select(boolean isClick) {
        View centre = layoutManager.centreChild();
        int position = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
        // Reports once per change. No child, a child without an adapter position, or the same
        // position as before all end here.
        if (position == NO_POSITION || position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        if (selectedListener != null) {
            selectedListener.onItemSelected(position);
            selectedListener.onItemViewSelected(centre, isClick);
        }
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelectedListener listener) {
        selectedListener = listener;
    }

    /** The carousel turns from the last item back to the first. */
    public void setLoop() {
        loop = true;
    }

    public void setAlphaItem(boolean alphaItem) {
        layoutManager.alphaItem = alphaItem;
    }

    /** Neighbouring items' centres stand (1 + ratio) / 2 item widths apart. */
    public void setIntervalRatio(float intervalRatio) {
        layoutManager.intervalRatio = intervalRatio;
    }

    public void setZoomRatio(float zoomRatio) {
        layoutManager.zoomRatio = zoomRatio;
    }

    public void setAutoCarouselInterval(int intervalMs) {
        carouselInterval = intervalMs;
    }

    public void setAutomaticCarousel(boolean automatic) {
        automaticCarousel = automatic;
    }

    public void startBanner() {
        // Removing the runnable first stops repeated calls from stacking several turns. Nothing
        // starts unless setAutomaticCarousel(true) came earlier.
        removeCallbacks(turn);
        if (automaticCarousel) {
            postDelayed(turn, carouselInterval);
        }
    }

    public void stopBanner() {
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detachment the turns stay stopped until startBanner runs again.
        stopBanner();
        super.onDetachedFromWindow();
    }
}
