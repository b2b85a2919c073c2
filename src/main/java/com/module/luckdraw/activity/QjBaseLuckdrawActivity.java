/*
 * Base for the luck-draw screens that each show a single web page. initView builds a web interface
 * from the factory, registers this activity as its callback, asks the subclass for the address and
 * loads it. Subclasses then call addWebView to place that web view in their own layout. The
 * lifecycle overrides forward pause, resume and destroy to the interface once it exists, and a
 * back request from the page closes the activity.
 */
package com.module.luckdraw.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;

import unnamed.StringDecoder;
import unnamed.WebAppCallback;
import unnamed.WebInterface;
import unnamed.WebInterfaceFactory;

public abstract class QjBaseLuckdrawActivity<T extends ViewDataBinding> extends BaseBusinessActivity<T> implements WebAppCallback {

    /**
     * Null until initWebView runs. The lifecycle methods and jsCallback check for that; addWebView
     * does not.
     */
    private WebInterface mWebInterface = null;

    /**
     * 加载自己的web容器布局
     */
    public void addWebView(ViewGroup viewGroup) {
        if (viewGroup == null) return;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the container in both directions. This must follow initView, because mWebInterface
        // is created there.
        viewGroup.addView(mWebInterface.getWebView(), params);
    }

    @Override
    public void initView() {
        // Replaces any base setup with the web view creation; subclasses call it first in their
        // own initView.
        initWebView();
    }

    /**
     * 获取h5目标url地址
     *
     * @return h5
     */
    public abstract String getUrl();

    /**
     * 数据源标识
     */
    @Nullable
    @Override
    public abstract String getPageSource();

    /**
     * 初始化
     */
    public void initWebView() {
        //初始化WebView
        mWebInterface = WebInterfaceFactory.getInstance().createWebInterface(this);
        // Registers this activity to receive back requests and activity lookups from the page.
        mWebInterface.setWebAppCallback(this);
        String loadUrl = getUrl();
        if (TextUtils.isEmpty(loadUrl)) {
            new Throwable(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        // getUrl is called only once, here, so a subclass's address is fixed when the view is
        // initialised.
        mWebInterface.loadUrl(loadUrl);
    }

    public void jsCallback(String funname, String value) {
        if (mWebInterface != null) {
            // Sends a named call with a value to the page. It is ignored before the web view
            // exists.
            mWebInterface.jsCallback(funname, value);
        }
    }

    @Override
    public void onActivityBack(int callbackId) {
        // Every back request from the page closes the activity, whatever callbackId it carries.
        finish();
    }

    @Override
    public void onWebviewBack() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebInterface != null) {
            mWebInterface.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebInterface != null) {
            mWebInterface.onResume();
        }
    }

    @Nullable
    @Override
    public ComponentActivity getCurActivity() {
        // Gives the web layer this activity as its host.
        return this;
    }

}
