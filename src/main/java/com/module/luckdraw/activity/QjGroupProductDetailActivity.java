/*
 * Shows a grouped award product page in a web view. getUrl prefers a complete address passed in
 * the extras. Otherwise it turns every extra into a key-value pair and appends the pairs, after a
 * decoded separator, to the cached device key. The back button is handed to the page as a call
 * instead of closing the activity, and each resume sets the current page id for statistics.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.QjPageId;
import com.module.luckdraw.R;
import com.module.luckdraw.databinding.QjActivityProductDetailBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigStrings;
import unnamed.ImmersiveHelper;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

/**
 * 分组 奖励商品详情
 */
@Route(path = "/luckdraw/GroupProductDetailActivity")
public class QjGroupProductDetailActivity extends QjBaseLuckdrawActivity<QjActivityProductDetailBinding> {

    private FragmentActivity mActivity;

    @Nullable
    @Override
    public String getPageSource() {
        // Unlike the other screens, this one reports a non-null source tag.
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // 传入了完整地址时直接使用
            String urlFromH5 = bundle.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(urlFromH5)) {
                return urlFromH5;
            }
            // The keys are copied into a list so they can be indexed. Their order follows the
            // bundle's key set, which need not match the order the caller added them.
            List<String> keys = new ArrayList<>(bundle.keySet());
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                // For example, extras a=1 and b=2 give the first-pair separator, a, the joiner and
                // 1, then the between-pair separator, b, the joiner and 2. Values go through plain
                // string concatenation, so a null value appears as the text null and nothing is
                // encoded.
                builder.append(i == 0 ? StringDecoder.decrypt(new byte[]{-59}, new byte[]{}) : StringDecoder.decrypt(new byte[]{-118}, new byte[]{})).append(key + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + bundle.get(key));
            }
        }
        // Also reached with no extras; the result is then just the key plus the decoded text, with
        // an empty pair list.
        String userId = ConfigStrings.getCachedDeviceKey();
        return userId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + builder.toString();
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.qj_module_main_color), 0);
        ImmersiveHelper.setImmersiveMode(mActivity, true, true);

        addWebView(binding.awardWebviewLlyt);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action, so the activity does not finish on its own. The page
        // decides, and it can close the activity through onActivityBack.
        jsCallback(StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so returning from another screen restores this page id.
        QjPageId.getInstance().setPageId(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }
}
