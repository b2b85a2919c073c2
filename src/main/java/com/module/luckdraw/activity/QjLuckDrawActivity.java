/*
 * Shows the draw pool page in a web view. Its address never depends on the intent: it is built
 * from the cached device key plus a decoded suffix. Opening the screen stores a timestamp in
 * preferences, and every resume sets the statistics page id and reports a pool-shown event.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.module.luckdraw.R;
import com.module.luckdraw.databinding.QjActivityLuckdrawBinding;

import unnamed.ConfigStrings;
import unnamed.ImmersiveHelper;
import unnamed.PreferenceStore2;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

/**
 * 抽奖界面，就是奖池
 */
@Route(path = "/luckdraw/LuckDrawActivity")
public class QjLuckDrawActivity extends QjBaseLuckdrawActivity<QjActivityLuckdrawBinding> {
    private FragmentActivity mActivity;

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }

    @Override
    public String getUrl() {
        String userId = ConfigStrings.getCachedDeviceKey();
        // The same result for every launch with the same cached key; any extras passed by the
        // router are ignored.
        return userId + StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.qj_module_main_color), 0);
        ImmersiveHelper.setImmersiveMode(mActivity, true, true);
        // Needs the web view created in super.initView.
        addWebView(binding.activityWebviewLlyt);
        // Stores the time the screen was built, in milliseconds, under a decoded key.
        PreferenceStore2.getInstance().putLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so a return from another page counts as a new pool show.
        QjPageId.getInstance().setPageId(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        //抽奖池展示
        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }
}
