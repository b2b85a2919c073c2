/*
 * Keeps the activity, WebView and page URL given through setters and repositions stored ad views
 * inside that WebView from key and offset configs. setActivity has to come first, since
 * updateAdConfigs and onPageUrl return early while activityRef is null. The activity is held
 * weakly, so this service does not keep it alive. updateAdConfigs moves the work to the UI thread,
 * where applyAdConfigs removes each matching view, shifts it and adds it back.
 */
package com.dravato.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadListAdService;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdContext;
import unnamed.DensityUtils3;
import unnamed.StringDecoder;

@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class JsLoadListAdServiceImpl implements OsJsLoadListAdService {
    @Override
    public void init(Context context) {
    }
    public final List<AdContext> pendingAds = new ArrayList<>();
    public WebView webView;
    /**
     * Null until setActivity; even after that, get() returns null once the activity has been
     * collected.
     */
    public WeakReference<Activity> activityRef = null;
    public final HashMap<String, View> adViews = new HashMap<>();
    public String pageUrl;
    public final static String adListMarker = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The 20 is subtracted from the already converted pixel value, so unlike the 5 dp in
     * JsLoadAdServiceImpl it is not scaled by density. A null entry throws when its key is read;
     * the exception is caught and ends the pass, as does a non-numeric value. A key equal to a
     * decoded string, or an empty key, returns early.
     */
    public final void applyAdConfigs(List<OsJsAdConfig> adConfigs) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        try {
            for (OsJsAdConfig ad : adConfigs) {
                View ad1 = adViews.get(ad.key);
                if (ad1 != null && webView != null) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ad.key)
                            || TextUtils.isEmpty(ad.key)) {
                        return;
                    }
                    webView.removeView(ad1);
                    float topMargin = Float.parseFloat(ad.value);
                    ad1.setTranslationY(DensityUtils3.dpToPx(activity, topMargin)-20);
                    webView.addView(ad1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void setPageUrl(@NonNull String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Configs are dropped unless an activity can still be reached through activityRef.
     */
    @Override
    public void updateAdConfigs(@Nullable List<OsJsAdConfig> adConfigs) {
        if (adViews == null) {
            return;
        }

        if (adConfigs == null) {
            return;
        }

        WeakReference<Activity> activityRef = this.activityRef;
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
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

    @Override
    public void onPageUrl(@NonNull String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return;
        }
        WeakReference<Activity> activityRef = this.activityRef;
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
    }
    @Override
    public void setActivity(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void setWebView(@NonNull WebView webView) {
        this.webView = webView;
    }

}
