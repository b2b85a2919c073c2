/*
 * Builds a WebView with JavaScript and DOM storage on and a plain WebViewClient. It wraps the view
 * in an anonymous WebInterface that loads URLs, calls page functions and forwards lifecycle calls.
 * The WebAppCallback given to it is only stored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Makes the app's web containers (see {@link WebInterface}). */
public final class WebInterfaceFactory {
    private static final WebInterfaceFactory INSTANCE = new WebInterfaceFactory();

    private WebInterfaceFactory() {
    }

    public static WebInterfaceFactory getInstance() {
        return INSTANCE;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebInterface createWebInterface(Context context) {
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A default WebViewClient makes link navigation load inside this view rather than be
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        return new WebInterface() {
            private WebAppCallback callback;

            @Override
            public WebView getWebView() {
                return webView;
            }

            @Override
            public void setWebAppCallback(WebAppCallback webAppCallback) {
                callback = webAppCallback;
            }

            @Override
            public void loadUrl(String url) {
                // A null or empty URL is ignored, so the current page stays loaded.
                if (!TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                }
            }

            @Override
            public void jsCallback(String function, String value) {
                if (!TextUtils.isEmpty(function)) {
                    // Backslashes are escaped before quotes so a quote's added backslash is not
                    // doubled. For example, function show with value a\b'c runs show('a\\b\'c'),
                    // and a null value runs show() with no argument.
                    webView.evaluateJavascript("javascript:" + function + "(" + (value == null ? "" : "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'") + ")", null);
                }
            }

            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                // Destroying the WebView releases it; the wrapper should not be used after this
                // call.
                webView.destroy();
            }
        };
    }
}
