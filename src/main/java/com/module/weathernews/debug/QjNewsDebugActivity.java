/*
 * Hosts the news module for debugging, outside its usual host screen. initData sets up NewsManager
 * and a ConfigUtils value, then starts NewsManager initialization on a separate thread. Two
 * seconds later it places the fragment from NewsManager into fragment_root_view. The delay is the
 * only link between the two steps: nothing waits for the initialization thread to finish.
 */
package com.module.weathernews.debug;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.module.weathernews.R;

import unnamed.AppComponent2;
import unnamed.ConfigUtils;
import unnamed.DelayedTaskUtils;
import unnamed.NamedThread;
import unnamed.NewsManager;
import unnamed.StringDecoder;
import unnamed.ViewBindingUtil;

public class QjNewsDebugActivity extends BaseBusinessPresenterActivity {
    /**
     * Left empty, so this activity takes nothing from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both configuration calls come before the initialization thread is started, so init runs
        // after these values are set.
        NewsManager.getInstance().setConfig(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        NewsManager.getInstance().setExtraConfig(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        ConfigUtils.setValue(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // init gets this activity and 0 on its own thread, so initData returns without waiting for
        // it.
        NamedThread.withName(new NamedThread(new Runnable() {
            @Override
            public void run() {
                NewsManager.getInstance().init(QjNewsDebugActivity.this, 0);
            }
        }, StringDecoder.decode(new byte[]{},
                new byte[]{})), StringDecoder.decode(
                new byte[]{},
                new byte[]{})
        ).start();

        // The 2000 ms delay is a fixed wait, not a join on the init thread, so if init takes
        // longer, createFragment runs before init has finished.
        DelayedTaskUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                replaceFragment();
            }
        }, 2000L);
    }

    private void replaceFragment() {
        Fragment fragment = NewsManager.getInstance().createFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in fragment_root_view, so only the newest news
        // fragment stays there.
        transaction.replace(R.id.fragment_root_view, fragment);
        // On API 24 and above the commit runs at once; on older versions it is only scheduled.
        // Both forms avoid the IllegalStateException a plain commit throws once the activity's
        // state has been saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout resource returned here must contain fragment_root_view, the container used by
        // replaceFragment.
        return R.layout.activity_qj_news_debug;
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        // The content view is built by ViewBindingUtil from this activity and the saved state.
        return ViewBindingUtil.createView(this, savedInstanceState);
    }
}
