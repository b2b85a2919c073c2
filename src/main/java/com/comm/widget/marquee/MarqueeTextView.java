package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

import com.dravato.weather.main.view.QjMarqueeTextView;

/** The marquee text view of the shared widgets: the app's own scrolling one-line text view. */
public class MarqueeTextView extends QjMarqueeTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
