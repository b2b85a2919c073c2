package unnamed;

import android.webkit.WebView;

/** What a web page's client tells its host: loaded, failed, or a link it leaves to the host. */
public interface WebViewListener {
    void onFinish(String url);

    void onError(WebView view, int errorCode, String description, String failingUrl);

    void onShould(WebView view, String url);
}
