package com.jalriria.webview.web.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.WebInterface;
import unnamed.WebViewProvider;

/** A web page without a title bar: the page at the intent's address in a web view with the app's bridge. */
public class OsWebPageWithoutTitleActivity extends ComponentActivity {
    private WebInterface webInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webInterface = WebViewProvider.get().create(this);
        setContentView(webInterface.getWebView());
        Uri page = getIntent().getData();
        if (page != null) {
            webInterface.loadUrl(page.toString());
        }
    }

    /** Calls the page's JavaScript function with one text argument. */
    public void jsCallback(String function, String value) {
        if (webInterface != null) {
            webInterface.jsCallback(function, value);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webInterface != null) {
            webInterface.onDestroy();
        }
    }
}
