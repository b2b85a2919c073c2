package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/** One ad request for a web page: the page, its view, the ad position and whether to show on load. */
public class AdContext {
    public Activity activity;
    public WebView webView;
    public String url;
    public String adPosition;
    public boolean showOnLoad;

    /** The page is still there to take the ad. */
    public boolean isValid() {
        return activity != null && !activity.isFinishing() && webView != null;
    }
}
