/*
 * Keeps a horizontal strip of tabs in step with a ViewPager. setViewPager builds one tab per
 * adapter page, and a tab tap sets the pager's current item. Page selections come back through an
 * inner listener, which marks the matching tab and scrolls to it, then passes every pager callback
 * on to the client's own listener. Custom tab layouts are read when tabs are built, so
 * setCustomTabView must come before setViewPager.
 */
package com.comm.common_sdk.widget.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A row of tabs, one per page of a ViewPager: a tap opens its page, the page shown selects its tab. */
public class SmartTabLayout extends HorizontalScrollView {
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private final PageListener pageListener = new PageListener();
    private int customTabLayoutId;
    private int customTabTextViewId;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        // fillViewport stretches the strip to at least the scroll view's width, so the weighted
        // tabs fill the row.
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Tabs built from this layout, with the page title put in the TextView of that id. */
    public void setCustomTabView(int layoutId, int textViewId) {
        customTabLayoutId = layoutId;
        customTabTextViewId = textViewId;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    public void setViewPager(ViewPager pager) {
        // Old tabs are removed and the old pager loses this listener first, so a replaced pager no
        // longer drives this strip. A null pager, or one with no adapter, leaves the strip empty.
        tabStrip.removeAllViews();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = createTab(adapter.getPageTitle(i));
            final int position = i;
            // Reads the viewPager field at tap time, not the pager passed in.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 gives every tab an equal share of the strip.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(pager.getCurrentItem());
    }

    private View createTab(CharSequence title) {
        // A layout id of 0 means no custom view was set, so a plain centred 15 sp TextView is made
        // instead. If the custom text id does not lead to a TextView, the tab shows no title.
        if (customTabLayoutId != 0) {
            View tab = LayoutInflater.from(getContext()).inflate(customTabLayoutId, tabStrip, false);
            View text = tab.findViewById(customTabTextViewId);
            if (text instanceof TextView) {
                ((TextView) text).setText(title);
            }
            return tab;
        }
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setText(title);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return tab;
    }

    /**
     * Marks only the tab at position as selected, then scrolls so that tab sits in the middle.
     * With a 1000 px wide view and a 200 px tab at left 1200, the target is 1200 - 400 = 800;
     * targets below 0 become 0.
     */
    private void select(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }
}
