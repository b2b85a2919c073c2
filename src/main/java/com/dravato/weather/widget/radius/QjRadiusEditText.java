/*
 * An AppCompatEditText whose background comes from a RadiusBackgroundDrawer built from its XML
 * attributes. Each layout passes the drawer a corner radius of half the height, or asks it to
 * redraw the background, depending on its selector flag. The text selector flag makes later
 * measures square.
 */
package com.dravato.weather.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.RadiusBackgroundDrawer;

public class QjRadiusEditText extends AppCompatEditText {

    /**
     * Built once in the constructor; getDelegate gives callers access for changes at run time.
     */
    private final RadiusBackgroundDrawer delegate;

    public QjRadiusEditText(Context context) {
        this(context, null);
    }

    public QjRadiusEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        delegate = new RadiusBackgroundDrawer(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (delegate.isSelectorEnabled()) {
            // Height 30 gives radius 15, which rounds the short ends fully.
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before the first layout both sizes are zero, so the specs from the parent are used as
        // given.
        if (!delegate.isTextSelectorEnabled() || getWidth() <= 0 || getHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Both dimensions become the larger laid-out side, forced with EXACTLY: 60 by 36
            // becomes 60 by 60.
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
