package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

/** Puts ads into the slots of a web page's list, where the page says they are. */
public interface OsJsLoadListAdService extends IProvider {
    void setPageUrl(String pageUrl);

    void onPageUrl(String pageUrl);

    void setActivity(Activity activity);

    void setWebView(WebView webView);

    void updateAdConfigs(List<OsJsAdConfig> adConfigs);
}
