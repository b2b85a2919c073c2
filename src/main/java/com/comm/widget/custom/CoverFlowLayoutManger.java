package com.comm.widget.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal row whose centred item is zoomed; the side items move in towards it and may fade. */
public class CoverFlowLayoutManger extends LinearLayoutManager {

    /** Told the adapter position and the view of the item that settles in the centre. */
    public interface OnSelectedListener {
        void onItemSelected(int adapterPosition);

        void onItemViewSelected(View itemView, boolean isClick);
    }

    float intervalRatio = 1f;
    float zoomRatio = 1f;
    boolean alphaItem;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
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

    /** The child nearest the centre, or null. */
    View centreChild() {
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(offset(child));
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /** How many item widths the child's centre lies from the row's centre (negative to the left). */
    private float offset(View child) {
        int width = Math.max(1, getDecoratedMeasuredWidth(child));
        float centre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
        return (centre - getWidth() / 2f) / width;
    }

    private void transformChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = offset(child);
            float near = Math.max(0f, 1f - Math.abs(offset));
            float scale = 1f + (zoomRatio - 1f) * near;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(-offset * child.getWidth() * (1f - intervalRatio) / 2f);
            child.setAlpha(alphaItem ? 0.5f + 0.5f * near : 1f);
            child.setTranslationZ(near);
        }
    }
}
