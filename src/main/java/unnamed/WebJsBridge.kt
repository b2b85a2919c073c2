/*
 * Exposes showInterface to page JavaScript. It parses the JSON into an entity holding method,
 * callback and params, then dispatches on the method name. A null result, an empty method or an
 * unknown name is ignored. goBack work is posted to the WebView's thread, because
 * JavascriptInterface calls arrive on a background thread.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.bytedance.applog.tracker.Tracker
import com.jalriria.webview.entity.OsJsXMEntity

/**
 *  js 和 native 交互的关键类 , 所有与 js 交互的方法都在此处返回
 */
class WebJsBridge(
    private val activity: Activity,
    private val webView: WebView,
    private val url: String?,
    private val adPosition: String?,
) {

    // 供 JS 调用，根据 method 分发到对应的处理方法
    @JavascriptInterface
    fun showInterface(json: String?) {
        // fromJson returns null for null input, which the check below turns into an early return.
        val entity = GsonHelper.gson.fromJson(json, OsJsXMEntity::class.java)
        if (entity == null || TextUtils.isEmpty(entity.method)) {
            return
        }
        val callback = entity.callback
        val params = entity.params
        when (entity.method) {
            "goBack" -> goBackInWebView(params, callback)
            "showAd" -> onShowAd(params, callback, adPosition)
            "setAdParams" -> onSetAdParams(callback)
        }
    }

    fun goBackInWebView(params: String?, callBack: String?) {
        webView.post {
            // Does nothing when there is no history to return to.
            if (webView.canGoBack()) {
                webView.goBack()
                // After 200 ms, hands a javascript: URL that calls the page's xmActivityRefresh to
                // Tracker.loadUrl for this webView.
                webView.postDelayed({
                    Tracker.loadUrl(webView, String.format("javascript:xmActivityRefresh"))
                }, 200)
            }
        }
    }

    fun onShowAd(params: String?, callback: String?, adPosition: String?) {

    }

    fun onSetAdParams(callback: String?) {

    }
    companion object BridgeHelper {

    }
}
