package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

/** Puts an ad into a web page's slot, where the page says its slot is. */
public interface OsJsLoadAdService extends IProvider {
    void bindWebView(Activity activity, WebView webView, String pageUrl);

    void updateAdConfigs(List<OsJsAdConfig> adConfigs);
}
