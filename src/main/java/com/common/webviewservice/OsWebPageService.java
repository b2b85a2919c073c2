package com.common.webviewservice;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The web page module: the page that shows the app's ads over it. */
public interface OsWebPageService extends IProvider {
    void setActivity(Activity activity);

    void showAdView(View adView);

    void showSecondAdView(View adView);
}
