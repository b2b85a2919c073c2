/*
 * A frame layout that hands its background drawing to a RadiusViewDelegate built from the same XML
 * attributes and re-applies that background after every layout pass. With the delegate's
 * clip-background flag, the corner radius is recomputed from the current height on each layout, so
 * the shape follows size changes. With the clip-text flag, it measures itself as a square.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.RadiusViewDelegate;

public class RadiusFrameLayout extends FrameLayout {

    public final RadiusViewDelegate delegate;

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this,context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Corner radius of half the height gives a pill shape
        if (delegate.isClipBackground()) {
            delegate.setCornerRadiusDp(getHeight() / 2);
        } else {
            delegate.applyBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before the first layout, width and height are 0, so the first pass uses the given specs;
        // the square measure takes effect only on a later re-measure.
        if (!delegate.isClipText() || getWidth() <= 0 || getHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Measure as a square sized to the larger side
        int minSize = Math.max(getWidth(), getHeight());
        // For a 120x40 view both specs become EXACTLY 120, so the view becomes 120x120.
        int minMeasureSpec = MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY);
        super.onMeasure(minMeasureSpec, minMeasureSpec);
    }

    /**
     * Sets the color on the delegate; this int overload is separate from View's
     * setBackground(Drawable).
     */
    public void setBackground(int color){
        delegate.setBackgroundColor(color);
    }

}
