// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

import unnamed.IPagerIndicator;
import unnamed.IPagerTitleView;
import unnamed.IndicatorAdapter;

/**
 * A strip of tab titles from an {@link IndicatorAdapter}, with the adapter's indicator drawn over them.
 * In adjust mode the titles share the width; otherwise they keep their own width and the strip scrolls
 * to keep the current title in the middle.
 */
public class CommonNavigator extends FrameLayout {
    private static final int SCROLL_STATE_IDLE = 0;

    private IndicatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mSkimOver;
    private boolean mAttached;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<PositionData> mPositions = new ArrayList<>();
    private int mTotal;
    private int mSelected;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAttached) {
                build();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public IndicatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(IndicatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            build();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /** Titles share the width (true) or keep their own width in a scrolling strip (false). */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** When a page far away is selected: whether the titles passed over are also animated on the way. */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public HorizontalScrollView getHorizontalScrollView() {
        return mScrollView;
    }

    public void onAttachToMagicIndicator() {
        mAttached = true;
        build();
    }

    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    private void build() {
        removeAllViews();
        mPositions.clear();
        Context context = getContext();
        int stripWidth = mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        // Adjust mode also gets a scroll view here, so getHorizontalScrollView is not null after
        // any build. The library lays adjust mode out without a scroll view and returns null
        // there.
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(mAdjustMode);
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(stripWidth, LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new LayoutParams(stripWidth, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTotal = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < mTotal; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mSelected >= mTotal) {
            mSelected = 0;
        }
        for (int i = 0; i < mTotal; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == mSelected) {
                title.onSelected(i, mTotal);
            } else {
                title.onDeselected(i, mTotal);
            }
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = title.getLeft();
            data.mTop = title.getTop();
            data.mRight = title.getRight();
            data.mBottom = title.getBottom();
            data.mContentLeft = data.mLeft;
            data.mContentRight = data.mRight;
            // Here only a TextView title gets a text span narrower than the title, taken from
            // measuring its text. The library asks titles that measure their own content for that
            // span, and uses the whole title width for other titles.
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                int textWidth = (int) text.getPaint().measureText(text.getText().toString());
                int inner = title.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight();
                if (textWidth < inner) {
                    data.mContentLeft = data.mLeft + text.getTotalPaddingLeft() + (inner - textWidth) / 2;
                    data.mContentRight = data.mContentLeft + textWidth;
                }
            }
            mPositions.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            onPageScrolled(mSelected, 0f, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTotal == 0) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        boolean passingOver = !mSkimOver && mScrollState != SCROLL_STATE_IDLE
                && position != mSelected && position + 1 != mSelected;
        if (!passingOver) {
            IPagerTitleView current = titleAt(position);
            IPagerTitleView next = titleAt(position + 1);
            if (positionOffset > 0f) {
                if (current != null) {
                    current.onLeave(position, mTotal, positionOffset, true);
                }
                if (next != null) {
                    next.onEnter(position + 1, mTotal, positionOffset, true);
                }
            } else {
                // settled on a page: that title has fully entered, every other one has fully left
                for (int i = 0; i < mTotal; i++) {
                    IPagerTitleView title = titleAt(i);
                    if (title == null) {
                        continue;
                    }
                    if (i == position) {
                        title.onEnter(i, mTotal, 1f, true);
                    } else {
                        title.onLeave(i, mTotal, 1f, i > position);
                    }
                }
            }
        }
        if (!mAdjustMode && mScrollView != null && !mPositions.isEmpty()) {
            PositionData from = mPositions.get(Math.min(Math.max(position, 0), mPositions.size() - 1));
            PositionData to = mPositions.get(Math.min(Math.max(position + 1, 0), mPositions.size() - 1));
            float center = from.horizontalCenter() + (to.horizontalCenter() - from.horizontalCenter()) * positionOffset;
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
        }
    }

    public void onPageSelected(int position) {
        if (mTotal == 0 || position < 0 || position >= mTotal) {
            return;
        }
        int old = mSelected;
        mSelected = position;
        if (old != position) {
            IPagerTitleView oldTitle = titleAt(old);
            if (oldTitle != null) {
                oldTitle.onDeselected(old, mTotal);
            }
        }
        IPagerTitleView title = titleAt(position);
        if (title != null) {
            title.onSelected(position, mTotal);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            onPageScrolled(position, 0f, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
