/*
 * Wraps a ViewPager2 that fills this frame and passes its adapter, current item and page-change
 * callbacks through this class's own methods. The adapter is also kept here so getAdapter can
 * return it typed as the tab PagerAdapter, whose titles SmartTabLayout2 reads. Each listener is
 * adapted into a ViewPager2 callback.
 */
package com.module.weathernews.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.module.weathernews.widget.tablayout2.PagerAdapter;

/** The news tab pager: a ViewPager2 of fragments that reports page changes to its listeners. */
public class CustomerViewPager2 extends FrameLayout {
    /**
     * Created in the constructor, so it is never null.
     */
    private final ViewPager2 pager;
    private PagerAdapter adapter;

    public CustomerViewPager2(Context context) {
        this(context, null);
    }

    public CustomerViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Keeps the adapter here as well as handing it to the pager, so both always hold the same one.
     */
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    /**
     * Without a flag, ViewPager2 animates the move to the page.
     */
    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    /**
     * Each call registers a new callback and none is removed here, so adding one listener twice
     * delivers every event to it twice.
     */
    public void addOnPageChangeListener(final OnPageChangeListener listener) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
