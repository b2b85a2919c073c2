package unnamed;

import android.content.Context;

import com.jalriria.webview.web.webview.OsWebView;

/** Handles a loaded article page for the ad web client: lays its ads, and opens the ad links it hands over. */
public interface WebPageRouter {
    void onPageLoaded(AdWebViewClient client, OsWebView webView, String url);

    void nativeGoWebpageActvity(Context context, String url);
}
