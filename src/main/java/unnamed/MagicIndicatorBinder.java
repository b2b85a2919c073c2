/*
 * Registers one page-change listener on the pager that passes each scroll offset, page selection
 * and scroll-state change straight to the indicator. This keeps the indicator following both drags
 * and page switches. Each bind call adds a further listener.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Keeps a tab indicator in step with its pager's scrolling and page changes. */
public final class MagicIndicatorBinder {
    private MagicIndicatorBinder() {
    }

    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 up to just under 1 within the page at position. For
                // example, position 2 with offset 0.5 is halfway from page 2 to page 3.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
