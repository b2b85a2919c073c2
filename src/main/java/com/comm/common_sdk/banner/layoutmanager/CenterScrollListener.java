package com.comm.common_sdk.banner.layoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** When a carousel stops scrolling, moves the item nearest the middle to the middle. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof OverFlyingLayoutManager)) {
            return;
        }
        OverFlyingLayoutManager carousel = (OverFlyingLayoutManager) manager;
        View center = carousel.findCenterView();
        if (center == null) {
            return;
        }
        int delta = carousel.distanceToCenter(center);
        if (delta == 0) {
            return;
        }
        if (carousel.getOrientation() == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }
}
