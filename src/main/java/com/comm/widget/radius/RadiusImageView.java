/*
 * Shows an image clipped to a rounded rectangle by giving the view an outline provider and turning
 * on outline clipping. The radius comes from the provider each time the outline is rebuilt, so
 * setRadius only stores a value and asks for a new outline.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with rounded corners (a quarter of its shorter side unless set). */
public class RadiusImageView extends AppCompatImageView {
    /**
     * A negative value means no radius was set, and the outline then derives one from the view's
     * size.
     */
    private float radius = -1f;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For example, a 200 by 120 view with no radius set gets min(200, 120) / 4 = 30
                // pixels, and a set radius of 0 gives square corners.
                float r = radius >= 0 ? radius : Math.min(view.getWidth(), view.getHeight()) / 4f;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Without this the old outline stays until the view's size next changes.
        invalidateOutline();
    }
}
