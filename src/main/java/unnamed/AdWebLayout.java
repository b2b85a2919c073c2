/*
 * Builds an in-app browser: a WebView filling the area above a bottom bar of four buttons (back,
 * forward, reload, close), plus a full-size error panel shown when a page load fails. The
 * WebViewClient sends tel, sms and non-web schemes to other apps and lets web links load in place,
 * while the WebChromeClient drives a thin progress bar created on first use. Downloads started by
 * a page become DownloadTasks handed to AppManager, and downloadingUrls, shared with
 * AdDownloadListener, skips urls already in progress. Host code reads getView, calls loadUrl, and
 * forwards back presses and teardown through goBack and destroy.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bytedance.applog.tracker.Tracker;
import com.halomobi.ssp.base.utils.DrawableUtils;
import com.halomobi.ssp.base.utils.KeyUtil;
import com.halomobi.ssp.base.utils.LogUtils;
import com.halomobi.ssp.base.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;

public final class AdWebLayout implements View.OnClickListener {

    /**
     * Host callbacks: start and finish mirror the WebViewClient page events, and onClose fires
     * both from the close button and from destroy.
     */
    public interface AdWebListener {
        void onLoadStart();

        void onLoadFinish();

        void onClose();
    }

    /**
     * Each tag is used both as a button's view tag, matched by position in onClick, and as its
     * icon's asset file name, so the spellings must match the asset files.
     */
    public final static String[] NAV_TAGS = new String[]{"back", "forward", "refesh", "close"};

    public ViewGroup rootLayout, errorView;
    public WebView webView;
    public ProgressBar progressBar;
    public AdWebListener listener;
    /**
     * Pixel height of the bottom bar; the progress bar, icons, divider and error image sizes are
     * all derived from it.
     */
    public int navBarHeight;
    public Context context;
    /**
     * Urls whose download is in progress; the download listener adds them, and AdDownloadListener
     * removes each one on completion or error.
     */
    public ArrayList<String> downloadingUrls;
    public DownloadConfig adCallback;

    /**
     * If a nav icon asset fails to open, the IOException is caught here and rootLayout stays null,
     * so getView returns null, even though webView and errorView were already created.
     */
    public AdWebLayout(Context context, AdWebListener listener, DownloadConfig callback) {
        // Bar height is 14% of the first value from Utils.getScreenSize; for example, 1080 gives
        // (int) 151.2 = 151.
        navBarHeight = (int) (Utils.getScreenSize(context, true)[0] * 0.14);
        this.listener = listener;

        try {
            this.context = context;
            this.adCallback = callback;
            downloadingUrls = new ArrayList<>();
            final Context ctx = context;

            FrameLayout layout = new FrameLayout(ctx);

            FrameLayout.LayoutParams fparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            // The bottom margin equals the bar height, so page content ends where the bar, added
            // later at Gravity.BOTTOM, begins.
            fparams.setMargins(0, 0, 0, navBarHeight);
            FrameLayout webLayout = new FrameLayout(ctx);
            webView = new WebView(ctx);
            webView.setInitialScale(0);

            final WebViewClient webViewClient = new WebViewClient() {
                // Set to 200 at each page start and overwritten with the error code on failure;
                // onPageFinished hides the error panel only while it is still 200.
                int statusCode;

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtils.i("shouldOverrideUrlLoading   :   " + url);
                    // tel links open the dialer and sms/smsto links a view intent; returning true
                    // stops the WebView from loading them itself.
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        if (context != null)
                            context.startActivity(intent);
                        return true;
                    } else if (url.startsWith("smsto:") || url.startsWith("sms:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (context != null)
                            context.startActivity(intent);
                        return true;
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        // For web links, a tap on a plain anchor is loaded through Tracker.loadUrl
                        // and consumed. Redirects and other hit types return false so the WebView
                        // loads them normally, and an exception from the hit test also ends in
                        // false.
                        try {
                            int type = view.getHitTestResult().getType();
                            if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                LogUtils.d("shouldOverrideUrlLoading    " + "超链" + "     ：   " + url);
                                Tracker.loadUrl(view,url);
                                return true;
                            }
                            if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                                LogUtils.d("shouldOverrideUrlLoading     " + "302" + "    ：   " + url);
                            return false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return false;
                    } else {
                        // Every other scheme goes to openDeepLink and is consumed, whether or not
                        // any app handles it.
                        openDeepLink(context, url);
                        return true;
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    LogUtils.d("onPageStarted     " + "页面开始加载" + "    ：   " + url);
                    statusCode = 200;
                    if (listener != null)
                        listener.onLoadStart();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    LogUtils.d("onPageFinished     " + "页面加载完成" + "    ：   " + url);
                    // If onReceivedError ran for this load, statusCode is no longer 200 and the
                    // error panel stays visible.
                    if (statusCode == 200) {
                        errorView.setVisibility(View.INVISIBLE);
                    }
                    if (listener != null)
                        listener.onLoadFinish();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    statusCode = errorCode;
                    // Shows the full-size error panel over the page; tapping its image reloads
                    // through onClick.
                    errorView.setVisibility(View.VISIBLE);
                    LogUtils.i("onReceivedError() \n errorCode:" + errorCode
                            + "\n description" + description
                            + "\n failingUrl" + failingUrl);
                }

                @Override
                public void onReceivedSslError(WebView view,
                                               SslErrorHandler handler, SslError error) {
                    handler.cancel(); // 证书校验失败时取消加载
                }
            };

            WebChromeClient webChromeClient = new WebChromeClient() {

                // Progress value last pushed to the bar, used to throttle updates.
                int lastProgress;

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    Tracker.onProgressChanged(this, view, newProgress);
                    LogUtils.i("newProgress:" + String.valueOf(newProgress));
                    // At 100 the bar is hidden and lastProgress reset to 0, so the next page
                    // starts from scratch.
                    if (newProgress > 99) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                            progressBar.setProgress(lastProgress = 0);
                        }
                    } else if (progressBar == null) {
                        // The first event below 100 only creates the bar, a horizontal ProgressBar
                        // one fifteenth of the bar height (151 / 15 = 10 px) pinned to the top of
                        // rootLayout; it shows nothing until a later event.
                        progressBar = new ProgressBar(context, null,
                                android.R.attr.progressBarStyleHorizontal);
                        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, navBarHeight / 15, Gravity.TOP);
                        rootLayout.addView(progressBar, fp);
                    } else {
                        // Updates only on jumps of more than 4: with lastProgress at 10, a value
                        // of 14 is skipped, while 15 is shown and stored.
                        if (newProgress - lastProgress > 4) {
                            progressBar.setProgress(lastProgress = newProgress);
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            WebSettings webSettings = webView.getSettings();

            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            //支持缩放
            webSettings.setSupportZoom(true);
            //设置与js交互的权限
            webSettings.setJavaScriptEnabled(true);
            // 设置允许JS弹窗
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            //设置适应Html5 的一些方法
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            //imgBlockEnabled
            webSettings.setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= 19) {
                // Remote debugging of web contents is on only when the host app's ApplicationInfo
                // carries the debuggable flag.
                WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            }

            webSettings.setDomStorageEnabled(true);
            //应用缓存大小及路径
            webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
            // The web cache lives in the app's cache directory, capped at 5 MB.
            webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAllowFileAccess(true);
            // h5 缓存打开
            webSettings.setAppCacheEnabled(true);

            // 根据屏幕密度设置缩放级别
            DisplayMetrics metrics = new DisplayMetrics();
            Context baseContext = webView.getContext();
            WindowManager windowManager = (WindowManager) baseContext.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int mDensity = metrics.densityDpi;
            // Only these five densityDpi values pick a default zoom; any other density keeps
            // WebView's own default.
            if (mDensity == 240) {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else if (mDensity == 160) {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            } else if (mDensity == 120) {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
            } else if (mDensity == 320) {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else if (mDensity == 213) {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            }

            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(webChromeClient);
            // 隐藏水平滚动条
            webView.setHorizontalScrollBarEnabled(false);
            // 隐藏垂直滚动条
            webView.setVerticalScrollBarEnabled(false);
            webView.setDownloadListener(new DownloadListener() {
                // Set after each fresh download from its url and contentLength; a later download
                // whose url equals lastRequest.getAppKey() takes the install-check branch below.
                RequestContext lastRequest;
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                            String mimetype, long contentLength) {
                    // Ignores empty urls and downloads that report no positive length, and returns
                    // early for a url already in downloadingUrls.
                    if (!TextUtils.isEmpty(url) && contentLength > 0) {
                        if (downloadingUrls.contains(url))
                            return;
                        DownloadTask task;
                        AppManager manager;
                        // In this branch the package name comes from
                        // lastRequest.getRequestIdMd5(). An installed package is launched, and if
                        // launchApp returns false nothing further happens. A package that is not
                        // installed is queued for download again. Either way, lastRequest keeps
                        // its old value.
                        if (lastRequest != null && url.equals(lastRequest.getAppKey())) {
                            String packageName = lastRequest.getRequestIdMd5();
                            manager = AppManager.getInstance(context);
                            // 如果已经安装
                            if (manager.isInstalled(packageName)) {
                                manager = AppManager.getInstance(context);
                                if (manager.launchApp(packageName, -1)) {
                                    LogUtils.i("WebView 打开 已安装 app--->" + packageName);
                                    return;
                                }
                            } else {
                                // The url is recorded before its task is queued, so a repeat
                                // download event for it is dropped until AdDownloadListener
                                // removes it.
                                downloadingUrls.add(url);
                                // 拉取下载
                                task = createTask(AdWebLayout.this, url);
                                // task加入在下载管理中
                                AppManager.getInstance(context).addTask(task, adCallback);
                            }
                            return;
                        }

                        downloadingUrls.add(url);
                        // 拉取下载
                        task = createTask(AdWebLayout.this, url);
                        // task加入在下载管理中
                        AppManager.getInstance(context).addTask(task, adCallback);

                        // lastRequest is replaced only on this path, after a fresh download is
                        // queued.
                        lastRequest = new RequestContext(url, contentLength);
                    }
                }
            });
            webLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            // Child order sets drawing order: web content first, the error panel over it, then the
            // nav bar on top so its buttons stay reachable while the panel shows.
            layout.addView(webLayout, fparams);
            layout.addView(createErrorView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            layout.addView(createNavBar(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, navBarHeight,
                    Gravity.BOTTOM));
            // rootLayout is assigned last, so it is non-null only when every step above succeeded.
            this.rootLayout = layout;
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses url as an intent: URI and makes it browsable. It clears any explicit component and
     * selector so the system resolves the target, then starts it in a new task, which a
     * non-Activity context needs. setFlags replaces any flags parsed from the URI. If no activity
     * resolves, nothing happens, and parse errors or ActivityNotFoundException are only logged.
     */
    public static void openDeepLink(Context context, String url) {
        try {
            // 解析uri
            Intent deepIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            deepIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            deepIntent.setComponent(null);
            deepIntent.setSelector(null);
            deepIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 判断deepLink是否可用
            PackageManager pm = context.getPackageManager();
            ResolveInfo resolveInfo = pm.resolveActivity(deepIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null) {
                //  跳转至deepLink对应页面
                context.startActivity(deepIntent);
            }
        } catch (ActivityNotFoundException e) {
            // 未找到应用的操作
            Log.w("DeepLink NotFound  :  ", url);
        } catch (URISyntaxException e) {
            // 解析uri失败
            e.printStackTrace();
            Log.w("DeepLink NotFound  :  ", url);
        }
    }

    /**
     * Static access to the list for AdDownloadListener, which removes finished or failed urls from
     * it.
     */
    public static ArrayList<String> getDownloadingUrls(AdWebLayout layout) {
        return layout.downloadingUrls;
    }

    /**
     * Null if construction failed with an IOException.
     */
    public View getView() {
        return rootLayout;
    }

    /**
     * Each button is a FrameLayout with a two-colour selector background from DrawableUtils, zero
     * width and weight 4, so the four buttons share the bar equally. Its icon is the asset path
     * built from its tag, sized to half the bar height (151 gives 75 px). Every button but the
     * last gets a 1 px divider at its end edge, 80% of the bar tall. A missing asset throws
     * IOException back to the constructor.
     */
    @SuppressLint("NewApi")
    public View createNavBar() throws IOException {
        LinearLayout navLayout = new LinearLayout(context);
        navLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int length = NAV_TAGS.length, i = 0; i < length; i++) {
            FrameLayout layout = new FrameLayout(context);
            layout.setTag(NAV_TAGS[i]);
            StateListDrawable drawable = DrawableUtils.createSelector(Color.rgb(248, 247, 247), Color.rgb(226, 226, 226));
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                layout.setBackgroundDrawable(drawable);
            else
                layout.setBackground(drawable);
            layout.setOnClickListener(this);
            layout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 4));
            navLayout.addView(layout);
            ImageView image = new ImageView(context);
            InputStream navStream = context.getAssets().open(String.format("hiliang_ad/%s.png", NAV_TAGS[i]));
            Drawable id;
            // Closed in finally so a decoding failure does not leak the asset stream.
            try {
                id = Drawable.createFromStream(navStream, NAV_TAGS[i]);
            } finally {
                navStream.close();
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                image.setBackgroundDrawable(id);
            else
                image.setBackground(id);
            int size = (int) (navBarHeight * 0.5);
            layout.addView(image, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

            if (i != length - 1) {
                View div = new View(context);
                div.setBackgroundColor(Color.parseColor("#d5d4d4"));
                layout.addView(div, new FrameLayout.LayoutParams(1, (int) (navBarHeight * 0.8),
                        Gravity.END | Gravity.CENTER_VERTICAL));
            }
        }

        return navLayout;
    }

    /**
     * Builds the error panel: a white frame, invisible at first, with a centred image four times
     * the bar height square (151 << 2 = 604 px). The image carries the "hj_error" tag, which
     * onClick treats as reload. An asset failure is caught here, and the panel is still returned
     * without its image.
     */
    @SuppressLint("NewApi")
    public View createErrorView() {

        try {
            errorView = new FrameLayout(context);
            errorView.setBackgroundColor(Color.parseColor("#ffffff"));
            errorView.setVisibility(View.INVISIBLE);

            ImageView image = new ImageView(context);
            image.setOnClickListener(this);
            image.setTag("hj_error");
            InputStream stream = context.getAssets().open(String.format("hiliang_ad/%s.png", "hj_error"));
            Drawable id;
            try {
                id = Drawable.createFromStream(stream, "hj_error");
            } finally {
                stream.close();
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                image.setBackgroundDrawable(id);
            else
                image.setBackground(id);
            int size = navBarHeight << 2;
            errorView.addView(image, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return errorView;
    }

    /**
     * Steps back in the WebView history when possible and returns true; otherwise returns false so
     * the caller can handle the back press itself.
     */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Notifies onClose before tearing down the WebView; the WebView cannot be used afterwards.
     */
    public void destroy() {
        if (listener != null)
            listener.onClose();
        if (webView != null)
            webView.destroy();
    }

    /**
     * Ignores null or empty urls; the back/forward list is cleared before the new load goes
     * through Tracker.loadUrl.
     */
    public void loadUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.clearHistory();
            Tracker.loadUrl(webView,url);
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Tags are compared by value, and an unknown tag does nothing. The close button only
        // notifies the listener and leaves the WebView alive.
        String tag = (String) v.getTag();
        if (NAV_TAGS[0].equals(tag)) {
            goBack();
        } else if (NAV_TAGS[1].equals(tag)) {
            if (webView != null && webView.canGoForward())
                webView.goForward();
        } else if (NAV_TAGS[2].equals(tag) || "hj_error".equals(tag)) { // 刷新
            if (webView != null)
                webView.reload();
        } else if (NAV_TAGS[3].equals(tag)) {
            if (listener != null)
                listener.onClose();
        }
    }

    /**
     * The task id is KeyUtil.getMD5 of the url as given, and the stored url is trimmed. The
     * listener keeps the untrimmed url, so its removal matches the entry added to downloadingUrls.
     */
    public static DownloadTask createTask(AdWebLayout layout, String url) {
        DownloadTask task = new DownloadTask();
        task.setId(KeyUtil.getMD5(url));
        task.setUrl(url.trim());
        task.setCallback(new AdDownloadListener(layout, url));
        return task;
    }

}
