/*
 * Draws its text struck through with anti-aliasing on, keeping every other paint flag the text
 * view already has.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A price struck through: the price before the discount. */
public class QjDrawLineTextView extends AppCompatTextView {
    public QjDrawLineTextView(Context context) {
        this(context, null);
    }

    public QjDrawLineTextView(Context context, AttributeSet attrs) {
        // The flags are added after super has applied the XML attributes, and OR keeps the
        // existing ones.
        super(context, attrs);
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
