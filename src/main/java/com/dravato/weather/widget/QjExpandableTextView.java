/*
 * Each constructor passes its arguments straight to AppCompatTextView, so the view behaves as that
 * class does and can be created in code or inflated from a layout, with or without a default style
 * attribute.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view for long texts (the alert's description). */
public class QjExpandableTextView extends AppCompatTextView {
    public QjExpandableTextView(Context context) {
        super(context);
    }

    public QjExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QjExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
