package com.jalriria.webview.web.coolindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The thin progress line over a loading page: start() shows it running, complete() fills it and hides it. */
public class OsCoolIndicator extends ProgressBar {
    public OsCoolIndicator(Context context) {
        this(context, null);
    }

    public OsCoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
    }

    public void start() {
        setIndeterminate(true);
        setVisibility(VISIBLE);
    }

    public void complete() {
        setIndeterminate(false);
        setProgress(getMax());
        setVisibility(GONE);
    }
}
