package com.jalriria.webview.web.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web module's page view: a WebView over which the ad client lays its ad views. */
public class OsWebView extends WebView {
    public OsWebView(Context context) {
        super(context);
    }

    public OsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
