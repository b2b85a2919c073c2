/*
 * Builds JavaScript-enabled web views for activities and gives each one two JavaScript interfaces,
 * both holding the same AppWebView: Bridge under AppBridge and JsBridgeHandler2 under
 * NativeBridge. A page calls interface methods on a thread other than the UI thread. Bridge
 * therefore posts any work that touches the WebView or the callback to the view's queue.
 * getPageSource reads the callback directly and returns at once. The host sets a WebAppCallback
 * after create. Until then, bridge calls that need it do nothing, and getPageSource gives an empty
 * string.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Makes the web views of the app's web pages, each with the bridge through which the page talks to its host. */
public final class WebViewProvider {
    /** The name under which a page finds the bridge (window.AppBridge). */
    public static final String BRIDGE_NAME = "AppBridge";
    /** The name under which a page calls the bridge's functions (window.NativeBridge.callNativeFunction). */
    public static final String NATIVE_BRIDGE_NAME = "NativeBridge";

    /**
     * One provider for the whole app; it holds no state, so every create call gives an independent
     * view.
     */
    private static final WebViewProvider INSTANCE = new WebViewProvider();

    private WebViewProvider() {
    }

    public static WebViewProvider get() {
        return INSTANCE;
    }

    public WebInterface create(Activity activity) {
        return new AppWebView(activity);
    }

    /** The bridge's methods, called by the page's JavaScript. */
    public static final class Bridge {
        private final AppWebView host;

        Bridge(AppWebView host) {
            this.host = host;
        }

        @JavascriptInterface
        public void goBack() {
            // The history step and the host notice run together on the UI thread. The host hears
            // onWebviewBack even when there was no page to go back to.
            host.post(() -> {
                if (host.webView.canGoBack()) {
                    host.webView.goBack();
                }
                if (host.callback != null) {
                    host.callback.onWebviewBack();
                }
            });
        }

        @JavascriptInterface
        public void closePage(int fromWho) {
            host.post(() -> {
                if (host.callback != null) {
                    host.callback.onActivityBack(fromWho);
                }
            });
        }

        @JavascriptInterface
        public String getPageSource() {
            WebAppCallback callback = host.callback;
            String source = callback == null ? null : callback.getPageSource();
            // The page always gets a string: an empty one stands in for both a missing callback
            // and a null source.
            return source == null ? "" : source;
        }
    }

    static final class AppWebView implements WebInterface {
        final WebView webView;
        WebAppCallback callback;

        @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
        AppWebView(Activity activity) {
            webView = new WebView(activity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // A plain WebViewClient makes link navigations load inside this view instead of being
            // handed to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.addJavascriptInterface(new Bridge(this), BRIDGE_NAME);
            webView.addJavascriptInterface(new JsBridgeHandler2(this), NATIVE_BRIDGE_NAME);
        }

        void post(Runnable action) {
            webView.post(action);
        }

        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public void setWebAppCallback(WebAppCallback callback) {
            this.callback = callback;
        }

        @Override
        public void loadUrl(String url) {
            // A null or empty URL is ignored, so the view keeps its current page.
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }

        @Override
        public void jsCallback(String function, String value) {
            // Backslashes are doubled before quotes are escaped, so a quote's new backslash is not
            // doubled again. For example, a'b becomes a\'b, and the script is f('a\'b'). A null
            // value becomes ''.
            String arg = value == null ? "" : value.replace("\\", "\\\\").replace("'", "\\'");
            // The script's result is not wanted, so no result callback is passed.
            webView.evaluateJavascript("javascript:" + function + "('" + arg + "')", null);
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
            webView.destroy();
        }
    }
}
