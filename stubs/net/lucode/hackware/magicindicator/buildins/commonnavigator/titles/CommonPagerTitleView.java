// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.PagerTitle;
import unnamed.PagerTitleView;

/** A tab title made of any content view; its listener is told when it is selected, left or entered. */
public class CommonPagerTitleView extends FrameLayout implements PagerTitle, PagerTitleView {
    private OnPagerTitleChangeListener mListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        ViewGroup.LayoutParams lp = contentView == null ? null : contentView.getLayoutParams();
        setContentView(contentView, lp instanceof LayoutParams ? (LayoutParams) lp
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setContentView(View contentView, LayoutParams lp) {
        removeAllViews();
        if (contentView != null) {
            addView(contentView, lp);
        }
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return mListener;
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mListener != null) {
            mListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mListener != null) {
            mListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mListener != null) {
            mListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mListener != null) {
            mListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    /**
     * In the library all four listener methods are abstract; here onLeave and onEnter have bodies
     * that forward to c and b, which do nothing unless overridden, so an implementation may supply
     * only onSelected and onDeselected.
     */
    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        /** Leaving the title; by default the short name c that some callers implement. */
        default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            c(index, totalCount, leavePercent, leftToRight);
        }

        /** Entering the title; by default the short name b that some callers implement. */
        default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            b(index, totalCount, enterPercent, leftToRight);
        }

        default void c(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        default void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }

    /** The listener under its short names: a left, b being left, c being entered. */
    public interface b extends OnPagerTitleChangeListener {
        void a(int index, int totalCount);

        void b(int index, int totalCount, float leavePercent, boolean leftToRight);

        void c(int index, int totalCount, float enterPercent, boolean leftToRight);

        @Override
        default void onDeselected(int index, int totalCount) {
            a(index, totalCount);
        }

        @Override
        default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            b(index, totalCount, leavePercent, leftToRight);
        }

        @Override
        default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            c(index, totalCount, enterPercent, leftToRight);
        }
    }
}
