/*
 * A single-line text view that scrolls its text as an endless marquee without needing real focus.
 * It always reports itself as focused and ignores focus changes, which keeps the marquee running.
 */
package com.dravato.weather.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QjMarqueeTextView extends AppCompatTextView {
    public QjMarqueeTextView(Context context) {
        // Chains to the two-argument constructor, so the marquee setup runs once on each creation
        // path.
        this(context, null);
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarqueeAttrs();
    }


    public QjMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarqueeAttrs();
    }

    /**
     * 初始化滚动相关属性
     */
    private void initMarqueeAttrs() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 is the framework's repeat-forever value, so the marquee never stops by itself.
        setMarqueeRepeatLimit(-1);
    }

    //该View一直获取焦点--》滚动出发点
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Left empty so losing focus cannot stop the marquee; the superclass focus handling is skipped
     * entirely.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
