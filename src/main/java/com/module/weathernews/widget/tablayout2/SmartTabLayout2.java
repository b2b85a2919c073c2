/*
 * Shows one text tab for each page of a CustomerViewPager2's adapter and keeps the selected tab in
 * step with the pager. Call setViewPager only after the pager's adapter is set: it rebuilds the
 * tabs from the page titles, makes each tap open its page, and marks the current page. The
 * page-change callback it registers marks each newly selected tab, then passes every event on to
 * the listener given through setOnPageChangeListener. That listener is read as each event arrives,
 * so it may be set or replaced at any time.
 */
package com.module.weathernews.widget.tablayout2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.weathernews.R;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;

/** A scrolling row of tab titles for a {@link CustomerViewPager2}: a tap opens its page, the page shown marks its tab. */
public class SmartTabLayout2 extends HorizontalScrollView {
    private final LinearLayout tabStrip;
    private CustomerViewPager2.OnPageChangeListener pageChangeListener;
    private CustomerViewPager2 boundPager;

    public SmartTabLayout2(Context context) {
        this(context, null);
    }

    public SmartTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        // A scroll view takes only one direct child, so all tabs go into this strip, which grows
        // as wide as its tabs.
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPageChangeListener(CustomerViewPager2.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    public void setViewPager(final CustomerViewPager2 viewPager) {
        // The strip is cleared first so that a second call rebuilds the tabs instead of appending
        // to them. With no adapter the strip stays empty.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // 12 dp converted to pixels: at density 2.0 that is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setId(R.id.rb_qjnew_tab);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        markSelected(viewPager.getCurrentItem());
        // Rebinding the same pager only rebuilds the tabs; a second registration would deliver
        // every event twice.
        if (boundPager == viewPager) {
            return;
        }
        boundPager = viewPager;
        viewPager.addOnPageChangeListener(new CustomerViewPager2.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                markSelected(position);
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
        });
    }

    /**
     * Selects only the tab at position, then scrolls to centre it: a 200 px tab at left 1500 in a
     * 1080 px view gives 1500 − (1080 − 200) / 2 = 1060. Math.max stops negative targets for tabs
     * near the start.
     */
    private void markSelected(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }
}
