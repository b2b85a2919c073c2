/*
 * A text view whose background is drawn through a RadiusViewDelegate built from its XML attributes
 * and re-applied after every layout pass. All three constructors lead into the three-argument one,
 * so the delegate exists no matter how the view is created. With the clip-background flag, the
 * corner radius follows the current height; with the clip-text flag, the view measures itself as a
 * square once it has a size.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.RadiusViewDelegate;

public class RadiusTextView extends AppCompatTextView {

    private final RadiusViewDelegate delegate;

    public RadiusTextView(Context context) {
        // Passes null attributes, so the delegate is built without XML values.
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusViewDelegate(this,context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }



    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The super call runs first, so getHeight() below already holds the new laid-out height.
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
        // The first pass, before any layout, has a width and height of 0, so it always uses the
        // caller's specs.
        if (!delegate.isClipText() || getWidth() <= 0 || getHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Measure as a square sized to the larger side
        int minSize = Math.max(getWidth(), getHeight());
        // For a 60x24 label both specs become EXACTLY 60, so the text view becomes 60x60.
        int minMeasureSpec = MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY);
        super.onMeasure(minMeasureSpec, minMeasureSpec);
    }
}
