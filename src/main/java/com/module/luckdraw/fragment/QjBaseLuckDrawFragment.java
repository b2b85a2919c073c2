/*
 * Base fragment that shows a web page through a WebInterface. initData calls initWebView, which
 * creates the interface from the factory, registers this fragment as its callback and loads the
 * url from getUrl. A subclass then calls addWebView to place the web view in its own container.
 * The pause, resume and destroy callbacks are passed on to the interface, and onResume loads the
 * url again each time. Subclasses supply the activity, url, page source, component setup and data
 * handling.
 */
package com.module.luckdraw.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import unnamed.AppComponent2;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;
import unnamed.WebAppCallback;
import unnamed.WebInterface;
import unnamed.WebInterfaceFactory;

public abstract class QjBaseLuckDrawFragment<P extends BasePresenter2> extends AppBaseFragment<P> implements WebAppCallback {
    public abstract ComponentActivity getCurActivity();

    /**
     * Url of the H5 page to load.
     */
    public abstract String getUrl();

    public abstract String getPageSource();

    /**
     * Stays null until the factory call in initWebView succeeds, so every other method checks it
     * before use.
     */
    private WebInterface mWebInterface = null;
    /**
     * The url from the most recent getUrl read, which reload uses again.
     */
    private String mURL;

    /**
     * Does nothing if the container is null or the interface has not been created yet; otherwise
     * the web view fills the container in width and height.
     */
    public void addWebView(ViewGroup mContainer) {
        if (mContainer != null && mWebInterface != null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mContainer.addView(mWebInterface.getWebView(), lp);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    @Override
    public void onWebviewBack() {
    }

    @Override
    public void onActivityBack(int closeType) {
        // Finishes the hosting activity whatever the close type is.
        this.requireActivity().finish();
    }


    public void initWebView() {
        // Any exception while creating the interface or loading the url is only printed, so the
        // fragment keeps running and mWebInterface keeps whatever value it had reached.
        try {
            mWebInterface = WebInterfaceFactory.getInstance().createWebInterface(this.requireActivity());
            mWebInterface.setWebAppCallback(this);
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                Throwable tt = new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mWebInterface.loadUrl(mURL);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }

    @Override
    public abstract void setupFragmentComponent(AppComponent2 appComponent);

    @Override
    public abstract void setData(Object data);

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
            // Reads getUrl again, so a url that has changed since initData is loaded on each
            // resume.
            mURL = getUrl();
            mWebInterface.loadUrl(mURL);
            mWebInterface.onResume();
        }
    }

    public void reload() {
        if (mWebInterface == null){
            return;
        }
        // Skips loading when no url has been stored.
        if (!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }
    }

}
