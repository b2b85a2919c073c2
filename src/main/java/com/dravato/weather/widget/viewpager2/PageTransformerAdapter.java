/*
 * Turns scroll progress into per-page offsets for a page transformer. On each onPageScrolled call
 * it visits every child the layout manager holds and calls transformPage with an offset. That
 * offset is the child's adapter position minus the scrolled position, minus positionOffset. The
 * scroll-state and selection callbacks do nothing, and with no transformer set, scrolling is
 * ignored.
 */
package com.dravato.weather.widget.viewpager2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

import unnamed.StringDecoder;

/**
 * PageTransformer的适配器
 */
public final class PageTransformerAdapter extends CustomerViewPager2.OnPageChangeCallback {

    public final LinearLayoutManager layoutManager;
    public CustomerViewPager2.PageTransformer pageTransformer;

    public PageTransformerAdapter(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * 布局被滚动后的位置的回调
     *
     * @param position             位置
     * @param positionOffset       移动过程中的位置百分比
     * @param positionOffsetPixels 滚动了多少个像素
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageTransformer == null) {
            return;
        }
        float transformOffset = -positionOffset;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            final View view = layoutManager.getChildAt(i);
            // A null child at an index below the count is reported as an illegal state, with the
            // index and the child count formatted into the message.
            if (view == null) {
                throw new IllegalStateException(String.format(Locale.US,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), i, layoutManager.getChildCount()));

            }
            // For position 2 and positionOffset 0.25, the child at 2 gets -0.25, the child at 3
            // gets 0.75 and the child at 1 gets -1.25. Zero means a page exactly at rest.
            float viewOffset = transformOffset + (layoutManager.getPosition(view) - position);
            pageTransformer.transformPage(view, viewOffset);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    public CustomerViewPager2.PageTransformer getPageTransformer() {
        return pageTransformer;
    }

    /**
     * Passing null turns the per-page offsets off, since onPageScrolled returns early.
     */
    public void setPageTransformer(@Nullable CustomerViewPager2.PageTransformer transformer) {
        this.pageTransformer = transformer;
    }

}
