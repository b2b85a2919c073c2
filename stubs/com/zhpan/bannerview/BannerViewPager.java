// Stand-in for the zhpan BannerViewPager library (com.zhpan.bannerview), which no registry here serves.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

import unnamed.IndicatorOptions;

/**
 * A ViewPager2 of pages from a {@link BaseBannerAdapter} with a page indicator (the one given with
 * {@link #setIndicatorView}, or its own at the bottom). With auto play it turns to the next page every
 * few seconds, going back to the first page after the last when it can loop.
 */
public class BannerViewPager<T> extends RelativeLayout {
    /**
     * The interval is fixed at 3000 ms in this stub, while the library's banner lets an XML
     * attribute or a setter change it.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000L;
    /** Gravity value that centres the banner's own indicator; others put it at the end. */
    private static final int INDICATOR_CENTER = 0;

    private final ViewPager2 mPager;
    private final IndicatorOptions mIndicatorOptions = new IndicatorOptions();
    private BaseBannerAdapter<T> mAdapter;
    private IndicatorView mIndicatorView;
    private boolean mOwnIndicator;
    private boolean mAutoPlay;
    private boolean mCanLoop = true;
    private boolean mCreated;
    private int mIndicatorGravity = INDICATOR_CENTER;
    private int[] mIndicatorMargins;
    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count < 2) {
                return;
            }
            int next = mPager.getCurrentItem() + 1;
            if (next < count) {
                mPager.setCurrentItem(next, true);
            } else if (mCanLoop) {
                // Looping here jumps straight back to page 0 without animation; the library
                // instead loops through a very large virtual page count, so the turn from the last
                // page to the first scrolls like any other.
                mPager.setCurrentItem(0, false);
            } else {
                return;
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The AttributeSet only reaches RelativeLayout: none of the library's banner XML
        // attributes (auto play, loop, interval, indicator settings) is read in this stub, so they
        // must be set in code.
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorOptions.setSliderWidth((int) (8 * density), (int) (8 * density));
        mIndicatorOptions.setSliderHeight((int) (8 * density));
        mIndicatorOptions.setSliderGap((int) (8 * density));
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /** Uses this indicator (placed by the caller) instead of the banner's own. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        if (mOwnIndicator && mIndicatorView != null) {
            removeView(mIndicatorView);
            mOwnIndicator = false;
        }
        mIndicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicatorOptions.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorOptions.setSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorOptions.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorOptions.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorOptions.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    /** Where the banner's own indicator sits along the bottom: 0 centres it. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    /** Margins of the banner's own indicator. */
    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mIndicatorMargins = new int[]{left, top, right, bottom};
        return this;
    }

    /** Shows these pages (a copy of the list) with the adapter set before. */
    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new IllegalStateException("You must set an adapter for BannerViewPager");
        }
        mAdapter.setData(data);
        if (mPager.getAdapter() != mAdapter) {
            mPager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        if (mIndicatorView == null) {
            addOwnIndicator();
        }
        mCreated = true;
        updateIndicator();
        mPager.setCurrentItem(0, false);
        startLoop();
    }

    /** Shows these pages instead of the ones shown now. */
    public void refreshData(List<T> data) {
        if (mAdapter == null || !mCreated) {
            return;
        }
        stopLoop();
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
        if (mPager.getCurrentItem() >= mAdapter.getItemCount()) {
            mPager.setCurrentItem(0, false);
        }
        updateIndicator();
        startLoop();
    }

    private void addOwnIndicator() {
        mIndicatorView = new IndicatorView(getContext());
        mOwnIndicator = true;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        // Any gravity other than 0 puts the indicator at the end in this stub, while the library's
        // indicator gravity also has a start position.
        lp.addRule(mIndicatorGravity == INDICATOR_CENTER ? CENTER_HORIZONTAL : ALIGN_PARENT_END);
        if (mIndicatorMargins != null) {
            lp.setMargins(mIndicatorMargins[0], mIndicatorMargins[1], mIndicatorMargins[2], mIndicatorMargins[3]);
        }
        addView(mIndicatorView, lp);
    }

    private void updateIndicator() {
        mIndicatorOptions.setPageSize(mAdapter.getItemCount());
        mIndicatorView.setIndicatorOptions(mIndicatorOptions);
        mIndicatorView.notifyDataChanged();
        mIndicatorView.onPageSelected(mPager.getCurrentItem());
    }

    private void startLoop() {
        stopLoop();
        if (mAutoPlay && mCreated && isAttachedToWindow()) {
            postDelayed(mTurnPage, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopLoop() {
        removeCallbacks(mTurnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
