package com.zalrilor.libary.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view the layouts use for numbers and titles in the app's font (the system font here). */
public class TsFontTextView extends AppCompatTextView {
    public TsFontTextView(Context context) {
        super(context);
    }

    public TsFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TsFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Picks the typeface style (Typeface.NORMAL, BOLD, ...) of the text. */
    public void setFontType(int style) {
        setTypeface(getTypeface(), style);
    }
}
