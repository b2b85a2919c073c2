package com.comm.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;

import com.dravato.weather.business.widget.QjHomeDashHorizontalScrollView;

/** The shared widgets' horizontal scroller of forecast rows: the home page's dashed-line scroller. */
public class HomeDashHorizontalScrollView extends QjHomeDashHorizontalScrollView {
    public HomeDashHorizontalScrollView(Context context) {
        super(context, null);
    }

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
