package com.dravato.weather.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shows a number (the current temperature); a new value turns in with a flip. */
public class FlipLayout extends FrameLayout {
    private final TextView textView;

    public FlipLayout(Context context) {
        this(context, null);
    }

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 64);
        textView.setTextColor(0xFFFFFFFF);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the first value, without a flip. */
    public void e(String value) {
        textView.setText(value);
    }

    /** Turns to a new value; the same value stays as it is. */
    public void n(String value) {
        if (TextUtils.equals(textView.getText(), value)) {
            return;
        }
        textView.setRotationX(90f);
        textView.setText(value);
        textView.animate().rotationX(0f).setDuration(300).start();
    }

    public CharSequence getText() {
        return textView.getText();
    }
}
