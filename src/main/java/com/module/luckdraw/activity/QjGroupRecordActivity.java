/*
 * Shows the grouped record page in a web view whose address comes from the intent extras. Each
 * time the view is set up, it also records the current time in a preference store.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.luckdraw.R;
import com.module.luckdraw.databinding.QjActivityRecordBinding;

import unnamed.ImmersiveHelper;
import unnamed.PreferenceStore2;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

//分组
@Route(path = "/luckdraw/GroupRecordActivity")
public class QjGroupRecordActivity extends QjBaseLuckdrawActivity<QjActivityRecordBinding> {

    private FragmentActivity mActivity;

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }

    @Override
    public String getUrl() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Returns null when the decoded key is missing from the extras; that null goes on to
            // loadUrl.
            return getIntent().getExtras().getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.qj_module_main_color), 0);
        ImmersiveHelper.setImmersiveMode(mActivity, true, true);
        // Must follow super.initView, which creates the web view being attached.
        addWebView(binding.recordWebviewLlyt);
        // Writes the current time in milliseconds under a decoded key. This runs once per
        // initView, that is, each time the screen is built, and not on resume.
        PreferenceStore2.getInstance().putLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
