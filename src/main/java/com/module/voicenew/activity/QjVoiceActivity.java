/*
 * Hosts QjVoiceFragment in a routed activity. initView makes the status bar translucent, then
 * reads a number extra and a text extra from the launching intent, builds the fragment from them
 * and adds it to R.id.frame_content.
 */
package com.module.voicenew.activity;

import android.os.Build;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.voicenew.R;
import com.module.voicenew.databinding.QjActivityVoiceBinding;
import com.module.voicenew.fragment.QjVoiceFragment;

import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

@Route(path = "/voicenew/VoiceNewActivity")
public class QjVoiceActivity extends BaseBusinessActivity<QjActivityVoiceBinding> {

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatusBar(this);
        addFragment();

    }

    private void addFragment() {
        try {
            // Both extra keys are decoded strings. The number arrives as text and is parsed in the
            // next step.
            String numberExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String textExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Integer.valueOf throws on a missing or non-numeric extra. The catch below swallows
            // that, and the activity then shows no fragment.
            QjVoiceFragment fragmentMe = QjVoiceFragment.getInstance(Integer.valueOf(numberExtra), textExtra);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.frame_content, fragmentMe);
            // From API 24 the commit runs at once, so the fragment is attached before initView
            // returns; older versions queue it. Both variants skip the saved-state check.
            if (Build.VERSION.SDK_INT >= 24) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
