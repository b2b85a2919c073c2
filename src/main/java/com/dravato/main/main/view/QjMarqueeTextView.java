/*
 * Makes a single-line text view scroll its text as an endless marquee without needing real focus.
 * It reports itself focused at all times and ignores focus changes, so the scrolling does not stop
 * when another view takes focus.
 */
package com.dravato.main.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QjMarqueeTextView extends AppCompatTextView {
    public QjMarqueeTextView(Context context) {
        // Passing null attributes routes this through the two-argument constructor and its marquee
        // setup.
        this(context, null);
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarqueeAttrs();
    }

    private void initMarqueeAttrs() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);  // 只有为-1才无限循环
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarqueeAttrs();
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    // Ignore focus changes so the marquee keeps scrolling
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {

    }
}
