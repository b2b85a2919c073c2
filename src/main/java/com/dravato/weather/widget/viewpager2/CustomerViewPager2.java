/*
 * Wraps a ViewPager2 built in code in a FrameLayout and exposes only the calls the home page uses:
 * the adapter, the current page, user swiping, the offscreen limit and page-change listening.
 * Listeners implement the nested OnPageChangeListener, and addPageChangeListener adapts each one
 * into a ViewPager2 callback that forwards all three events unchanged.
 */
package com.dravato.weather.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** The home page's city pager: a ViewPager2 that reports page changes to its listeners. */
public class CustomerViewPager2 extends FrameLayout {
    private final ViewPager2 pager;

    public CustomerViewPager2(Context context) {
        this(context, null);
    }

    public CustomerViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        // The pager is the only child and fills this layout, so this view's size is the pager's
        // size.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        // ViewPager2's one-argument form scrolls smoothly; the two-argument form below lets the
        // caller jump instead.
        pager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    public void setUserInputEnabled(boolean enabled) {
        pager.setUserInputEnabled(enabled);
    }

    public void setOffscreenPageLimit(int limit) {
        // ViewPager2 throws for 0 and accepts only values of 1 or more, or its default of -1;
        // clamping sends 0, -1 and every other negative value to 1.
        pager.setOffscreenPageLimit(Math.max(limit, 1));
    }

    public void addPageChangeListener(final OnPageChangeListener listener) {
        // Each call registers one more callback, so adding the same listener twice delivers every
        // event to it twice.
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

    /** A page-change callback whose methods each listener overrides as it needs. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
