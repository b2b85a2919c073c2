/*
 * Runs article pages in a WebView and lays native ad views over them. The show methods evaluate
 * JavaScript to read an element's offsetTop, translate a view to that height and add it as a
 * WebView child. Once the view is laid out, they inject a CSS margin so the article makes room for
 * it. Placing ads sets adReady or adLinkEnabled. Page callbacks drive the progress indicator,
 * clear old overlays on start and pass finished pages to pageHandler, while the two URL callbacks
 * read those flags to route links, load http and https in place and hand other schemes to
 * installed apps.
 */
package unnamed

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.bytedance.applog.tracker.Tracker
import com.jalriria.webview.web.coolindicator.OsCoolIndicator
import com.jalriria.webview.web.webview.OsWebView

import java.util.Locale

/**
 * The WebView, listener and indicator may each be null. The listener and indicator are
 * null-checked before every use, but the show methods and runPageScript dereference webView with
 * !!, so it must be set before any of them is called.
 */
class AdWebViewClient(@JvmField var context: Context, @JvmField var webView: OsWebView?, @JvmField var webViewListener: WebViewListener?, @JvmField var coolIndicator: OsCoolIndicator?) : WebViewClient() {
    /**
     * When true, the string-based shouldOverrideUrlLoading returns true for every URL that reaches
     * this branch, so the WebView never loads such a URL itself.
     */
    @JvmField var externalBrowserOpen = false  // 外部浏览器跳转
    @JvmField var trackable = false
    /**
     * While non-null, onPageStarted strips every child view from the WebView, and onPageFinished
     * runs AdScripts.pageScript before calling onPageLoaded. Link hand-offs also go through its
     * nativeGoWebpageActvity.
     */
    @JvmField var pageHandler: WebPageRouter? = null  // 页面内容处理类
    /**
     * Set only through enableAdLinks, which showTopAd calls once it has translated its view; read
     * only by the request-based shouldOverrideUrlLoading.
     */
    @JvmField var adLinkEnabled = false  // 是否开放广告链接
    /**
     * Set through markAdReady by showBottomAd and showAdViews and never cleared in this class, so
     * it stays true on later pages even after onPageStarted removes the views. The string-based
     * shouldOverrideUrlLoading reads it through isAdReady.
     */
    @JvmField var adReady: Boolean = false  // 广告是否准备就绪
    /**
     * Never placed on its own: showBottomAd passes it to showTopAd after the bottom view is laid
     * out, so setAdView has to run before showBottomAd.
     */
    @JvmField var adView: View? = null  // 普通Ad视窗
    @JvmField var adBottomView: View? = null  // 底部Ad视窗
    /**
     * Becomes true at the very start of showTopAd, before the null check and the API check, so it
     * records that top placement was attempted, not that a view was added.
     */
    @JvmField var adPositioned: Boolean = false  // 广告是否已经插入

    /**
     * 开启广告链接
     */
    fun enableAdLinks() {
        adLinkEnabled = true
    }

    /**
     * Reads the offsetTop of relative-news-container, moves the view to 62 dp above that value and
     * adds it to the WebView. After layout, it sets the view's height in dp plus 50 as the bottom
     * margin of imedia-article. For example, a result of "480" gives a translation of dpToPx(418).
     * Below KitKat nothing is placed.
     */
    fun showTopAd(view: View?) {
        adPositioned = true
        if (view == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView!!.evaluateJavascript("javaScript: " + "function getAdPosition() {\n" +
                    "        var advertisement = document.getElementById(\"relative-news-container\");\n" +
                    "        return advertisement.offsetTop;\n" +
                    "    };getAdPosition()" , object: ValueCallback<String?> {
                override fun onReceiveValue(s: String?) {
                    try {
                        // evaluateJavascript hands back the result as JSON text, so a JavaScript
                        // null arrives as the string null; that result and an empty one both leave
                        // the view unplaced.
                        if (TextUtils.isEmpty(s)) return
                        if (TextUtils.equals(s, "null")) return
                        // A non-numeric result makes toFloat throw, and the catch below drops it
                        // silently without adding the view.
                        view.setTranslationY(DensityConverter.dpToPx(context, s!!.toFloat() - 62.toFloat()).toFloat())
                        enableAdLinks()
                        // addView throws if the view already has a parent, as on a second call
                        // with the same view; the catch swallows that after enableAdLinks has
                        // already run.
                        webView!!.addView(view)
                        // Posting defers the height read until after the view has been laid out
                        // inside the WebView; read straight after addView, the height would still
                        // be 0.
                        view.post(object: Runnable {
                            override fun run() {
                                LogWriter2.log("getAdPosition", "   222===" + view.getHeight())
                                Tracker.loadUrl(webView!!, "javaScript: " + "function setAdHeight(height) {\n" +
                                        "        var advertisement = document.getElementById(\"imedia-article\");\n" +
                                        "        advertisement.style.marginBottom= height+50+\"px\";\n" +
                                        "    }; setAdHeight(" + DensityConverter.pxToDp(context, view.getHeight() + 0) + ");")
                            }
                        })
                    } catch (ignored: Exception) {
                    }
                }
            })
        }
    }

    /**
     * Follows the same measure, translate, add and pad sequence as showTopAd, but anchored on
     * imedia-article. The view sits 10 dp above that element's offsetTop, and after layout the
     * element gets a top margin equal to the view's height in dp. For example, "1200" yields
     * dpToPx(1190). A null view returns before anything is stored.
     */
    fun showBottomAd(view: View?) {
        @Suppress("NAME_SHADOWING") val view = view ?: return
        adBottomView = view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView!!.evaluateJavascript("javaScript: " + "function getAdPosition() {\n" +
                    "        var advertisement = document.getElementById(\"imedia-article\");\n" +
                    "        return advertisement.offsetTop;\n" +
                    "    };getAdPosition()" , object: ValueCallback<String?> {
                override fun onReceiveValue(s: String?) {  // 底部广告位置
                    try {
                        if (TextUtils.isEmpty(s)) return
                        if (TextUtils.equals(s, "null")) return
                        view.setTranslationY(DensityConverter.dpToPx(context, s!!.toFloat() - 10.toFloat()).toFloat())
                        // Readiness is marked before addView, so an add that throws still leaves
                        // adReady true.
                        markAdReady()
                        webView!!.addView(view)
                        view.post(object: Runnable {
                            override fun run() {
                                LogWriter2.log("getAdPosition", "   ===" + view.getHeight())
                                Tracker.loadUrl(webView!!, "javaScript: " + "function setAdHeight(height) {\n" +
                                        "        var advertisement = document.getElementById(\"imedia-article\");\n" +
                                        "        advertisement.style.marginTop=height+\"px\";\n" +
                                        "    }; setAdHeight(" + DensityConverter.pxToDp(context, view.getHeight() + 0) + ");")
                                // Top placement is chained here, after the margin script has been
                                // sent, so showTopAd measures relative-news-container only after
                                // room for the bottom view has been requested. A null adView stops
                                // showTopAd right after it sets adPositioned.
                                showTopAd(adView)
                            }
                        })
                    } catch (ignored: Exception) {
                    }
                }
            })
        }
    }

    /**
     * The script's result is discarded; onPageFinished calls this only while pageHandler is set.
     */
    fun runPageScript() {
        webView!!.evaluateJavascript(AdScripts.pageScript, ValueCallback<String> { })
    }

    fun isAdReady(): Boolean {
        return adReady
    }

    /**
     * Launches the launcher activity of the package that isWeChatInstalled looks for, adding
     * NEW_TASK because the given context need not be an Activity. The toasts use the client's own
     * context while the launch uses the parameter, and a null parameter throws at the !! check.
     */
    fun openWeChat(context: Context?) {
        if (!isWeChatInstalled(context!!)) {
            ToastShower.show(Toast.makeText(this.context, "检查到您手机没有安装微信，请安装后使用该功能！", Toast.LENGTH_SHORT))
            return
        }
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setComponent(cmp)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastShower.show(Toast.makeText(this.context, "检查到您手机没有安装微信，请安装后使用该功能！", Toast.LENGTH_SHORT))
        }
    }

    fun isAdPositioned(): Boolean {
        return adPositioned
    }

    fun markAdReady() {
        adReady = true
    }

    fun hasAdView(): Boolean {
        return adView != null
    }

    fun setAdBottomView(view: View?) {
        this.adBottomView = view
    }

    fun setAdView(view: View?) {
        this.adView = view
    }

    /**
     * The indicator completes on every call, but the listener hears only when progress is 100, so
     * a finish reported at lower progress never reaches onFinish. The page script is sent before
     * pageHandler.onPageLoaded runs, and every call asks each audio element on the page to play.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        LogWriter2.log("", "url ==" + url)
        if (webViewListener != null) {
            if (view.progress == 100) {
                webViewListener!!.onFinish(url)
            }
        }
        if (coolIndicator != null) coolIndicator!!.complete()
        if (pageHandler != null) {
            runPageScript()
            pageHandler!!.onPageLoaded(this, webView, url)
        }
        // 播放页面中所有的 audio 元素
        Tracker.loadUrl(view, "javascript:(function() {" +
                "var videos = document.getElementsByTagName('audio'); " +
                "for(var i=0;i<videos.length;i++){" +
                "videos[i].play();" + "}})()")
    }

    /**
     * Removing all children on each start clears the ad views placed on the previous page, so the
     * show methods must run again after the new page loads. This removal happens only when both
     * webView and pageHandler are set.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (coolIndicator != null) coolIndicator!!.start()
        if (webView != null && pageHandler != null) webView!!.removeAllViews()
    }

    /**
     * The framework's default resource-error callback forwards main-frame errors to this
     * four-argument form, so the listener hears main-frame failures but not subresource ones.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        if (webViewListener != null) webViewListener!!.onError(view, errorCode, description, failingUrl)
    }

    /**
     * The default handling cancels the load, so a page with a certificate error is not shown.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * Sends AdScripts.execsScript followed by an execs call built from localAd, then places the
     * given views at the offsets the script returns, marking the ad ready for each one added. For
     * example, localAd [1, 4, 7] builds "1,4,7,", the trailing comma is cut and the call becomes
     * ;execs([1,4,7]);. A null array does nothing.
     */
    fun showAdViews(localAd: Array<Int>?, topView: View?, centerView: View?, bottomView: View?) {
        if (localAd == null) return
        var ad = ""
        val count: Int = localAd.size
        for (index in 0 until count) {
            ad += localAd[index].toString() + ","
        }
        var script = ";execs(["
        if (!TextUtils.isEmpty(ad)) {
            ad = ad.substring(0, ad.length - 1)
            ad = "$ad]);"
            script = ";execs([$ad"
        }
        webView!!.evaluateJavascript("javaScript: " + AdScripts.execsScript + script,
                object : ValueCallback<String?> {
                    override fun onReceiveValue(s: String?) {
                        try {
                            if (TextUtils.isEmpty(s)) return
                            if (TextUtils.equals("null", s)) return
                            // A result such as [120,560] becomes 120,560 and is split into offsets
                            // that are read as dp; the top view is placed 5 dp above its offset.
                            val data = s!!.replace("[", "").replace("]", "")
                            if (data.contains("")) {
                                var script = script
                                val array = data.split(",").toTypedArray()
                                val positionCount: Int = array.size
                                var position = 0
                                while (position < positionCount) {
                                    // 依次放置广告视图，已放置的标记从脚本中移除
                                    val value = array[position]
                                    var ad: View? = null
                                    var adStr = ""
                                    if (topView != null && script.contains("")) {
                                        ad = topView
                                        adStr = "1"
                                        ad.setTranslationY(DensityConverter.dpToPx(context, value.toFloat() - 5.toFloat()).toFloat())
                                    } else if (centerView != null && script.contains("")) {
                                        ad = centerView
                                        adStr = "4"
                                        ad.setTranslationY(DensityConverter.dpToPx(context, value.toFloat()).toFloat())
                                    } else if (bottomView != null && script.contains("")) {
                                        ad = bottomView
                                        adStr = "7"
                                        ad.setTranslationY(DensityConverter.dpToPx(context, value.toFloat()).toFloat())
                                    }
                                    // A view that was already added makes addView throw, and the
                                    // catch then ends the whole loop, so later offsets stay
                                    // unplaced.
                                    if (ad != null) {
                                        webView!!.addView(ad)
                                        markAdReady()
                                        script = script.replace(adStr, "")
                                    }
                                    position++
                                }
                            } else {
                                var ad: View? = null
                                if (topView != null && script.contains("")) {
                                    ad = topView
                                    ad.setTranslationY(DensityConverter.dpToPx(context, data.toFloat()).toFloat())
                                } else if (centerView != null && script.contains("")) {
                                    ad = centerView
                                    ad.setTranslationY(DensityConverter.dpToPx(context, data.toFloat()).toFloat())
                                } else if (bottomView != null && script.contains("")) {
                                    ad = bottomView
                                    ad.setTranslationY(DensityConverter.dpToPx(context, data.toFloat()).toFloat())
                                }
                                if (ad != null) {
                                    webView!!.addView(ad)
                                    markAdReady()
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                })
    }

    @TargetApi(21)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri != null) {
            val url = uri.toString()
            if (!TextUtils.isEmpty(url)) {  // 广告链接是否开放
                if (url.contains("") && adLinkEnabled) {
                    if (pageHandler != null)
                        pageHandler!!.nativeGoWebpageActvity(context, url)
                    return true
                } else if (url.lowercase(Locale.getDefault()).startsWith("http://") || url.lowercase(Locale.getDefault()).startsWith("https://")) {
                    return super.shouldOverrideUrlLoading(view, request)
                } else if (url.lowercase(Locale.getDefault()) == "weixin://") {
                    openWeChat(context)
                    return true
                } else {
                    // A failed launch, such as ActivityNotFoundException when no app handles the
                    // scheme, shows a toast. A BadTokenException from that toast is swallowed, and
                    // the URL is still reported as handled.
                    try {
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.setData(Uri.parse(url))
                            context.startActivity(intent)
                            return true
                        } catch (e: Exception) {
                            try {
                                ToastShower.show(Toast.makeText(context, "请安装此应用！", Toast.LENGTH_SHORT))
                            } catch (ignored: WindowManager.BadTokenException) {
                            }
                            e.printStackTrace()
                            return true
                        }
                    } catch (ignored: Throwable) {
                    }
                    return true
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (url.contains("") && isAdReady()) {  // 广告是否准备就绪
            if (pageHandler != null)
                pageHandler!!.nativeGoWebpageActvity(context, url)
            true
        } else if (externalBrowserOpen) {
            if (!TextUtils.isEmpty(url) && url.startsWith("")) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                i.addCategory(Intent.CATEGORY_BROWSABLE)
                context.startActivity(i)
            } else {  // 一般链接
                if (webViewListener != null) webViewListener!!.onShould(view, url)
                if (trackable) Tracker.loadUrl(view, url)
            }
            true
        } else if (url.lowercase(Locale.getDefault()).startsWith("http://") || url.lowercase(Locale.getDefault()).startsWith("https://")) {
            // The default returns false, so the WebView loads the page itself.
            super.shouldOverrideUrlLoading(view, url)
        } else if (url.lowercase(Locale.getDefault()) == "weixin://") {
            openWeChat(context)
            true
        } else {
            try {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.setData(Uri.parse(url))
                    context.startActivity(intent)
                    return true
                } catch (e: Exception) {
                    try {
                        ToastShower.show(Toast.makeText(context, "请安装此应用！", Toast.LENGTH_SHORT))
                    } catch (ignored: WindowManager.BadTokenException) {
                    }
                    e.printStackTrace()
                    return true
                }
            } catch (ignored: Throwable) {
            }
            true
        }
    }

    companion object {
        /**
         * 判断手机是否安装了微信
         * @param context 上下文
         * @return true 为已安装微信，false 为未安装微信
         */
        fun isWeChatInstalled(context: Context): Boolean {
            val pInfo = context.packageManager.getInstalledPackages(0)
            if (pInfo != null) {
                for (i in pInfo.indices) {
                    if (pInfo[i].packageName == "com.tencent.mm") {
                        return true
                    }
                }
            }
            return false
        }
    }
}
