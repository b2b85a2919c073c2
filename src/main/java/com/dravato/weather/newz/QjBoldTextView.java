/*
 * Switches the text's typeface on every draw, using bold default when the view is selected and
 * normal sans-serif otherwise, unless isBold is false, in which case the typeface is left alone.
 */
package com.dravato.weather.newz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class QjBoldTextView extends AppCompatTextView {
    /**
     * When false, initSize returns at once and the typeface set elsewhere is kept.
     */
    public boolean isBold = true;


    public QjBoldTextView(Context context) {
        super(context);
    }

    public QjBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initSize() {
        if (!isBold) {
            return;
        }
        if (isSelected()) {
            setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the text is drawn, so a change in selection shows its typeface from the
        // following draw onward.
        initSize();
    }

    public void setDefaultTextBold(final boolean isBold) {
        this.isBold = isBold;
    }
}
