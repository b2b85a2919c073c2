/*
 * Circular indeterminate progress bar whose spinner is a CircularProgressDrawable built once in
 * the constructor from the view's styled attributes. Outside layout preview it reads color, stroke
 * width, sweep and rotation speeds, an optional color array and sweep-angle limits, then hands
 * them to the drawable builder. A non-empty color array takes precedence over the single color.
 */
package com.dravato.main.modules.widget.circularprogressbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dravato.weather.app.R;

public class QjCircularProgressBar extends ProgressBar {


    public QjCircularProgressBar(Context context, AttributeSet attrs) {
        // Passes a fixed default style attribute, which the three-argument constructor hands to
        // obtainStyledAttributes.
        this(context, attrs, 2130968903);
    }

    public QjCircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode()) { // def is not work on edit mode
            // In preview a default drawable is built and the constructor returns before any
            // attribute is read.
            CircularProgressDrawable.ServiceManager loadingDrawable = new CircularProgressDrawable.ServiceManager(context, true);
            setIndeterminateDrawable(loadingDrawable.build());
            return;
        }

        // Load the styled attributes and set their properties
        Resources resources = context.getResources();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyle, 0);

        int color = attributes.getColor(
                1,
                resources.getColor(2131100079)
        );

        // The default is assigned first so that if reading the attribute throws, the resource
        // dimension stays in effect; the exception is only printed.
        float strokeWidth = resources.getDimension(2131165687);
        try {
            strokeWidth = attributes
                    .getDimension(6,
                            resources.getDimension(2131165687)
                    );
        }catch (Exception e){
            e.printStackTrace();
        }
        float speed = attributes.getFloat(7, (float) 1.0);
        float rotationSpeed = attributes.getFloat(5, (float) 1.0);
        int colorsId = attributes.getResourceId(2, 0);
        int minSweepAngel = attributes.getInteger(4, 30);
        int maxSweepAngel = attributes.getInteger(3, 360);
        
        // Every attribute is read before recycling, since the TypedArray must not be used
        // afterwards.
        attributes.recycle();
        
        int[] colors = null;
        // A resource id of 0 means the array attribute is absent, which leaves colors null.
        if (colorsId != 0) {
            colors = resources.getIntArray(colorsId);
        }

        CircularProgressDrawable.ServiceManager loadingDrawableBuilder = new CircularProgressDrawable.ServiceManager(context)
                .sweepSpeed(speed)
                .rotationSpeed(rotationSpeed)
                .strokeWidth(strokeWidth)
                .minSweepAngle(minSweepAngel)
                .maxSweepAngle(maxSweepAngel);

        if (colors != null && colors.length > 0) {
            loadingDrawableBuilder.colors(colors);
        } else {
            loadingDrawableBuilder.color(color);
        }

        setIndeterminateDrawable(loadingDrawableBuilder.build());
    }
}
