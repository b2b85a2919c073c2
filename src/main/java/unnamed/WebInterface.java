package unnamed;

import android.webkit.WebView;

/** A web view with the app's bridge, as the web pages' hosts use it. */
public interface WebInterface extends JsCallback {
    WebView getWebView();

    void setWebAppCallback(WebAppCallback callback);

    void loadUrl(String url);

    /** Calls the page's JavaScript function with one text argument. */
    void jsCallback(String function, String value);

    void onResume();

    void onPause();

    void onDestroy();
}
