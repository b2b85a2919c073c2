/*
 * Hosts a web page in a fragment through a WebInterface from WebInterfaceFactory. initData runs
 * initWebView, which creates the interface for the host activity, registers this fragment as its
 * callback and loads the URL from the subclass's getUrl. addWebView must be called after that,
 * since it does nothing while mWebInterface is null. The lifecycle overrides pass pause, resume
 * and destroy on to the interface.
 */
package com.module.shopping.fragment;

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

public abstract class QjBaseShoppingFragment<P extends BasePresenter2> extends AppBaseFragment<P> implements WebAppCallback {
    /**
     * Stays null until initWebView creates it; every method that uses it checks for null first.
     */
    private WebInterface mWebInterface = null;
    private String mURL;

    public abstract String getUrl();

    public void addWebView(final ViewGroup parent) {
        if (parent == null || mWebInterface == null) {
            return;
        }
        final ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(mWebInterface.getWebView(), mParams);
    }

    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        initWebView();
    }

    @Override
    public abstract String getPageSource();

    /**
     * Any exception is caught and printed, including requireActivity failing on a detached
     * fragment. A failed creation therefore leaves mWebInterface null, and later calls do nothing.
     */
    public void initWebView() {
        try {
            mWebInterface = WebInterfaceFactory.getInstance()
                    .createWebInterface(requireActivity());
            mWebInterface.setWebAppCallback(this);
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // An empty URL still reaches loadUrl here, whereas reload skips it.
            mWebInterface.loadUrl(mURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public void onActivityBack(final int currentTimerCountDown) {
        // The countdown value is ignored and the host activity is finished.
        requireActivity().finish();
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
            // Only the stored URL is refreshed; the page is not reloaded here.
            mURL = getUrl();
            mWebInterface.onResume();
        }
    }

    public void reload() {
        if (mWebInterface == null) {
            return;
        }

        mURL = getUrl();
        if (!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }
    }

    @Override
    public abstract void setData(Object data);

    @Override
    public abstract void setupFragmentComponent(AppComponent2 appComponent);
}
