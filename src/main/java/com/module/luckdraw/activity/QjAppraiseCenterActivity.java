/*
 * Shows one web page full screen, reachable through the router path below. The base class creates
 * and loads the web view in its initView, and this class then attaches that view to its layout, so
 * super.initView has to run first. The address comes from the launching intent's extras. Every
 * resume also reports a show event to the statistics helper.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.module.luckdraw.R;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBinding;

import unnamed.ImmersiveHelper;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

@Route(path = "/luckdraw/AppraiseCenterActivity")
public class QjAppraiseCenterActivity extends QjBaseLuckdrawActivity<QjActivityAppraiseCenterBinding> {

    private FragmentActivity mActivity;

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }

    @Override
    public String getUrl() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Reads the address stored under a decoded key. If that key is absent the result is
            // null, and the base class passes the null straight to loadUrl.
            return getIntent().getExtras().getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Fallback used when the activity was started with no extras at all.
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.qj_module_main_color), 0);
        ImmersiveHelper.setImmersiveMode(mActivity, true, true);
        // Relies on the web view that super.initView created above; calling addWebView before that
        // would touch a null interface.
        addWebView(binding.appraiseWebviewLlyt);
    }

    @Override
    public void onResume() {
        super.onResume();
        QjLuckDrawStatisticHelper.chouJiangShaiDanShow();
    }
}
