/*
 * A RelativeLayout whose background comes from a RadiusBackgroundDrawer built from its XML
 * attributes. After layout, the drawer gets a radius of half the height or refreshes the
 * background. Measuring may run a second pass that makes the view square. Only the two-argument
 * constructor exists, so it is created from XML or with explicit attributes.
 */
package com.dravato.weather.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.RadiusBackgroundDrawer;

public class QjRadiusRelativeLayout extends RelativeLayout {

    /**
     * Public and final, and also returned by getDelegate.
     */
    public final RadiusBackgroundDrawer delegate;

    public QjRadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusBackgroundDrawer(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (delegate.isSelectorEnabled()) {
            // Height 50 gives radius 25; integer division drops any half pixel.
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measures once with the given specs. The branch below then measures again, either
        // with the same specs or as a square.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!delegate.isTextSelectorEnabled() || getWidth() <= 0 || getHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The larger current side is used for both, so 90 by 45 is measured as 90 by 90.
            int diameter = Math.max(getWidth(), getHeight());
            widthMeasureSpec = heightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(diameter, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public RadiusBackgroundDrawer getDelegate() {
        return delegate;
    }

}
