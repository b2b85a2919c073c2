/*
 * Places native ad views inside a WebView at top offsets reported by the page's JavaScript. showAd
 * and bindWebView build an AdContext and hand it to loadAd, which requests an ad only when the
 * page URL contains adUrlMarker. On success the ad view is stored in adViews and measured, then
 * attachAdView asks the page for an offset and adds the view there; on close removeAdView detaches
 * it again. updateAdConfigs later repositions stored views by key, using the activity and webView
 * fields that showAd and bindWebView last set.
 */
package com.dravato.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.common.webviewservice.ad.OsJsLoadAdService;
import com.common.webviewservice.entity.OsJsAdConfig;
import com.dravato.main.app.QjMainApp;

import java.util.HashMap;
import java.util.List;

import unnamed.AdContext;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdManager3;
import unnamed.DensityUtils3;
import unnamed.Logger2;
import unnamed.StringDecoder;

@Route(path = "/AppMou/webPage/JsLoadAdService")
public class JsLoadAdServiceImpl implements OsJsLoadAdService {
    @Override
    public void init(Context context) {
    }
    /**
     * Set by showAd and bindWebView; applyAdConfigs converts dp offsets to pixels with it.
     */
    public Activity activity = null;
    /**
     * Keyed by a decoded prefix plus the mapped position, so a later ad for the same slot replaces
     * the earlier entry; nothing shown here removes entries.
     */
    public final HashMap<String, View> adViews = new HashMap<>();
    public WebView webView = null;
    /**
     * URL substring that loadAd requires before it requests any ad.
     */
    public final static String adUrlMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Runs from the task that showAd passes to QjMainApp.post, so the request starts outside
     * showAd's own call.
     */
    private void loadAdDeferred(AdContext adContext) {

        loadAd(adContext);

    }
    /**
     * Sends the slot name and measured size to the page and, when the script returns a usable
     * number, adds ad1 to the WebView at that offset. The callback runs later, so it repeats the
     * null checks made here.
     */
    public void attachAdView(AdContext ctx, View ad1, String pos, int w, int h) {
        if (ctx == null || ctx.webView == null) {
            return;
        }

        try {
            ctx.webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + pos
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + w
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + h
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // A reply equal to a decoded string, or an empty reply, means the page gave no
                    // position, so the ad is not attached.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                            || TextUtils.isEmpty(value)) {
                        return;
                    }
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + pos);
                    if (ad1 == null || ctx == null) {
                        return;
                    }
                    if (ctx.activity == null || ctx.webView == null) {
                        return;
                    }

                    // The reply is read as a dp offset; for example, a reply of 120 becomes 115 dp
                    // before conversion to pixels.
                    float topMargin = Float.parseFloat(value);
                    topMargin -= 5;
                    ad1.setTranslationY(DensityUtils3.dpToPx(ctx.activity, topMargin));
                    ctx.webView.addView(ad1);
                    // With showOnLoad set, attaching this ad starts one more load through showAd,
                    // whose context has showOnLoad false, so the chain stops after that request.
                    if (ctx != null && ctx.showOnLoad && ctx.isValid()) {
                        showAd(ctx.activity, ctx.webView, ctx.url, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Asks the page to clear slot pos and, whatever the script returns, detaches ad1, hides it and
     * forces a relayout and redraw of the WebView.
     */
    public void removeAdView(AdContext ctx, String pos, View ad1) {
        if (ctx == null || ctx.webView == null) {
            return;
        }

        try {
            ctx.webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + pos
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (ad1 == null) {
                        return;
                    }

                    ctx.webView.removeView(ad1);
                    ad1.setVisibility(View.GONE);
                    ctx.webView.requestLayout();
                    ctx.webView.invalidate();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Maps two decoded position names to decoded slot names; any other value, including null,
     * yields an empty string.
     */
    public final String mapAdPosition(String adPosition) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adPosition) ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adPosition) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
    }

    /**
     * Requests one ad for ctx and routes the result: a view goes to ShowAdRunnable, while a
     * missing view or an error falls back to showAd when showOnLoad is set and isValid() holds. A
     * null context, an empty URL or a URL without the marker ends the call with no request.
     */
    public final void loadAd(AdContext ctx) {
        if (ctx == null) {
            return;
        }
        if (TextUtils.isEmpty(ctx.url)) {
            return;
        }
        // Only pages whose URL carries the marker get an ad
        if (!ctx.url.contains(adUrlMarker)) {
            return;
        }
        // Computed once and captured by every callback, so attach, store and remove all refer to
        // the same slot.
        String pos = mapAdPosition(ctx.adPosition);
        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(ctx.activity)
                .setAdPosition(ctx.adPosition);

        AdManager3.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(@NonNull OsAdCommModel model) {
                View ad = model.getAdView();
                if (ad != null) {
                    if (ctx != null) {
                        // Storing, measuring and attaching happen in ShowAdRunnable, which is
                        // handed to QjMainApp.post instead of running inside this callback.
                        QjMainApp.post(new ShowAdRunnable(ad));
                    }
                } else {
                    // A success without a view is handled like a failure: with showOnLoad set,
                    // showAd loads once more with showOnLoad false.
                    if (ctx != null && ctx.showOnLoad && ctx.isValid()) {
                        showAd(ctx.activity, ctx.webView, ctx.url, false);
                    }
                }
            }

            // Stores the ad under its key, measures it unconstrained and passes the measured size
            // on to attachAdView.
            private class ShowAdRunnable implements Runnable {
                private final View adView;

                public ShowAdRunnable(View adView) {
                    this.adView = adView;
                }

                @Override
                public void run() {
                    {

                        if (adViews != null) {
                            // When pos maps to an empty string, every such ad shares the bare
                            // prefix as its key.
                            String uniqueId = StringDecoder.decode(new byte[]{}, new byte[]{}) + pos;
                            adViews.put(uniqueId, adView);
                        }

                        // UNSPECIFIED specs let the ad report its natural size, which becomes the
                        // width and height sent to the page.
                        measureView(adView);

                        int w = adView.getMeasuredWidth();
                        int h = adView.getMeasuredHeight();

                        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + w + StringDecoder.decode(new byte[]{}, new byte[]{}) + h);

                        attachAdView(ctx, adView, pos, w, h);
                    }
                }
            }


            @Override
            public void onAdError(@NonNull OsAdCommModel model, int code, String msg) {
                // The fallback load has showOnLoad false, so repeated errors cannot keep
                // triggering new loads.
                if (ctx != null && ctx.showOnLoad && ctx.isValid()) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showAd(ctx.activity, ctx.webView, ctx.url, false);
                }

            }

            @Override
            public void onAdClose(@NonNull OsAdCommModel model) {
                // The view to detach comes from the model; its entry in adViews stays in the map.
                removeAdView(ctx, pos, model.getAdView());
            }

            // The remaining callbacks either do nothing or forward to AdListenerDefaults.
            @Override
            public void onAdAnimShowNext(@NonNull OsAdCommModel model) {
                AdListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdClicked(@NonNull OsAdCommModel model) {

            }

            @Override
            public void onAdExposed(@NonNull OsAdCommModel model) {

            }

            @Override
            public void onAdNext(@NonNull OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }

            @Override
            public void onAdVideoComplete(@NonNull OsAdCommModel model) {
                AdListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onImageLoadEnd(@NonNull OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(@NonNull OsAdCommModel model, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, model, s, s1, s2);
            }

        });
    }

    /**
     * Records the activity and WebView for applyAdConfigs, then queues loadAd through
     * QjMainApp.post with a context whose position is a decoded constant. showOnLoad decides
     * whether a failed or view-less result triggers one more load.
     */
    public final void showAd(Activity ctx, WebView webView, String url, boolean showOnLoad) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity = ctx;
        this.webView = webView;
        AdContext context = new AdContext();
        context.activity = ctx;
        context.webView = webView;
        context.url = url;
        context.adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        context.showOnLoad = showOnLoad;
        QjMainApp.post(() -> loadAdDeferred(context));

    }
    /**
     * Returns the same view so the call can be chained.
     */
    public final View measureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view;
    }
    /**
     * Moves each stored ad named by a config key to the dp offset in its value minus 5 dp, by
     * removing and re-adding it. Null entries are skipped; a key equal to a decoded string or an
     * empty key ends the whole pass, and so does a non-numeric value, through the caught
     * exception. Example: value 300 gives a translation of 295 dp in pixels.
     */
    public final void applyAdConfigs(List<OsJsAdConfig> adConfigs) {
        try {
            for (OsJsAdConfig ad : adConfigs) {
                if (ad == null) {
                    continue;
                }
                View ad1 = adViews.get(ad.key);
                if (ad1 != null && this.webView != null) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ad.key)
                            || TextUtils.isEmpty(ad.key)) {
                        return;
                    }
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.key + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.value);
                    // A view can have only one parent, so it must leave the WebView before addView
                    // puts it back.
                    this.webView.removeView(ad1);
                    float topMargin = Float.parseFloat(ad.value);
                    ad1.setTranslationY(DensityUtils3.dpToPx(activity, topMargin - 5));
                    this.webView.addView(ad1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same setup as showAd but with showOnLoad true, and loadAd runs via runOnUiThread, which runs
     * it at once when already on the UI thread.
     */
    @Override
    public void bindWebView(@NonNull Activity activity, @NonNull WebView webView, @NonNull String pageUrl) {
        this.activity = activity;
        this.webView = webView;
        AdContext context = new AdContext();
        context.activity = activity;
        context.webView = webView;
        context.url = pageUrl;
        context.adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        context.showOnLoad = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd(context);
            }
        });
    }

    /**
     * Null configs, or no activity yet, end the call; otherwise the configs are applied on the UI
     * thread, since views are removed and added.
     */
    @Override
    public void updateAdConfigs(@Nullable List<OsJsAdConfig> adConfigs) {
        if (adViews == null) {
            return;
        }

        if (adConfigs == null) {
            return;
        }

        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyAdConfigs(adConfigs);
            }
        });
    }
}
