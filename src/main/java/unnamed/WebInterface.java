package unnamed;

import android.webkit.WebView;

/** The app's web container: a WebView that loads a page and calls its script functions. */
public interface WebInterface {
    WebView getWebView();

    void setWebAppCallback(WebAppCallback callback);

    void loadUrl(String url);

    /** Calls the page's script function with the value. */
    void jsCallback(String function, String value);

    void onResume();

    void onPause();

    void onDestroy();
}
