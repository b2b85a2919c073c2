/*
 * Base fragment that hosts a web view built by a provider for the host activity, loads the URL the
 * subclass supplies, and passes pause, resume and destroy through to it. initData creates the web
 * interface and starts loading; a subclass then calls addWebView to put the view into its
 * container. The URL is kept so reload can load the same page again, and a back event from the
 * activity finishes that activity.
 */
package com.dravato.weather.webview.fragment;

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
import unnamed.WebViewProvider;

public abstract class QjBaseWebViewFragment<P extends BasePresenter2> extends AppBaseFragment<P> implements WebAppCallback {

    private String mURL;
    private WebInterface mWebInterface = null;

    /**
     * 添加webview
     *
     * @param viewGroup
     */
    public void addWebView(ViewGroup viewGroup) {
        // Does nothing until initWebView has created the web interface, so it must be called after
        // initData; a failed creation leaves it a no-op for good.
        if (viewGroup != null && mWebInterface != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            viewGroup.addView(mWebInterface.getWebView(), params);
        }
    }

    /**
     * 獲取webview需要顯示的url
     *
     * @return
     */
    public abstract String getUrl();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    /**
     * 設置webview
     */
    public void initWebView() {
        try {
            // If creation throws, the catch below leaves mWebInterface null, and the null checks
            // in the lifecycle methods and reload then skip it.
            mWebInterface = WebViewProvider.get().create(requireActivity());
            // 设置回调
            mWebInterface.setWebAppCallback(this);

            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                Throwable throwable = new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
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

    /**
     * 重新加載網頁
     */
    public void reload() {
        if (mWebInterface == null) {
            return;
        }
        // Nothing is loaded when getUrl returned null or an empty string at init time.
        if (!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }

    }

    @Override
    public void onActivityBack(int fromWho) {
        // Finishes the whole host activity whatever fromWho says.
        requireActivity().finish();
    }

    @Override
    public void onWebviewBack() {

    }

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract String getPageSource();

    @Override
    public abstract void setData(Object data);

    @Override
    public abstract void setupFragmentComponent(AppComponent2 appComponent);
}
