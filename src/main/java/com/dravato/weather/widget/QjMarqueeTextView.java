/*
 * A text view that always claims to be focused and ignores focus changes, so marquee scrolling,
 * which a TextView only runs while it holds focus, keeps going after other views take focus or the
 * window loses focus.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 支持跑马灯效果的Textview
 */
public class QjMarqueeTextView extends AppCompatTextView {

    public QjMarqueeTextView(Context context) {
        this(context, null);
    }

    public QjMarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjMarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true unconditionally is what lets the marquee start without the view ever
     * receiving real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * The empty body skips the superclass handling, so losing focus never reaches the text view.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus)
    {
    }
}
