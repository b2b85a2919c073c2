// Stand-in for the zhpan viewpager indicator library (com.zhpan.indicator), which no registry here serves.
package com.zhpan.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.IndicatorOptions;

/**
 * A row of rounded sliders, one a page: the current page's slider has the checked width and colour,
 * and as the pager scrolls these move over to the next page's slider.
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final ArgbEvaluator mArgb = new ArgbEvaluator();
    private IndicatorOptions mOptions = new IndicatorOptions();
    private int mCurrent;
    private float mOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mOptions.setSliderWidth((int) (8 * density), (int) (8 * density));
        mOptions.setSliderHeight((int) (8 * density));
        mOptions.setSliderGap((int) (8 * density));
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        mOptions = options;
    }

    /** Takes up the options' page count and sizes again. */
    public void notifyDataChanged() {
        if (mCurrent >= mOptions.getPageSize()) {
            mCurrent = 0;
            mOffset = 0f;
        }
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        mCurrent = position;
        mOffset = 0f;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrent = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = mOptions.getPageSize();
        int width = 0;
        if (pages > 0) {
            width = (pages - 1) * (mOptions.getSliderWidthNormal() + mOptions.getSliderGap())
                    + Math.max(mOptions.getSliderWidthChecked(), mOptions.getSliderWidthNormal());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mOptions.getSliderHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every page gets a rounded rectangle whose width and colour follow the scroll offset; the
        // style and slide mode set in the options are ignored here, unlike the library, which also
        // draws circles and dashes and animates by its slide mode.
        int pages = mOptions.getPageSize();
        float height = mOptions.getSliderHeight();
        float radius = height / 2f;
        float x = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < pages; i++) {
            float checked = 0f;
            if (i == mCurrent) {
                checked = 1f - mOffset;
            } else if (i == mCurrent + 1) {
                checked = mOffset;
            }
            float width = mOptions.getSliderWidthNormal()
                    + (mOptions.getSliderWidthChecked() - mOptions.getSliderWidthNormal()) * checked;
            mPaint.setColor((Integer) mArgb.evaluate(checked, mOptions.getNormalColor(), mOptions.getCheckedColor()));
            mRect.set(x, top, x + width, top + height);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            x += width + mOptions.getSliderGap();
        }
    }
}
