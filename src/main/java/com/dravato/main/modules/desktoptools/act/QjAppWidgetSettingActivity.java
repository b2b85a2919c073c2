/*
 * Settings screen, reached by the /main/deskPlugIn route, that shows four widget setting fragments
 * (4x1, 4x2, 4x3, 5x2) in a view pager with a tab indicator. initView styles the window and title,
 * builds the pager and registers a QjWidgetReceiver for one action. onDestroy unregisters that
 * receiver and clears the static QjDispatcherActivity flag that initView set. Each onResume and
 * onPause reports page start and end to QjStatistic, and onResume also asks for fresh general and
 * ad configuration.
 */
package com.dravato.main.modules.desktoptools.act;

import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.base.QjStatistic;
import com.dravato.main.databinding.QjActivityAppwidgetSettingBinding;
import com.dravato.main.modules.desktoptools.fragment.QjAppWidget4X1SetFragment;
import com.dravato.main.modules.desktoptools.fragment.QjAppWidget4X2SetFragment;
import com.dravato.main.modules.desktoptools.fragment.QjAppWidget4X3SetFragment;
import com.dravato.main.modules.desktoptools.fragment.QjAppWidget5X2SetFragment;
import com.dravato.main.modules.desktoptools.receiver.QjWidgetReceiver;
import com.dravato.main.modules.desktoptools.widget.QjCommonViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.AgreementState;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.FeatureFlags;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.TabIndicatorHelper;
import unnamed.WindowStyleHelper;

/**
 * 桌面小组件设置页
 */
@Route(path = "/main/deskPlugIn")
public class QjAppWidgetSettingActivity extends BaseBusinessActivity<QjActivityAppwidgetSettingBinding> {
    private List<Fragment> fragmentList;
    private QjCommonViewPagerAdapter viewPagerAdapter;
    private QjWidgetReceiver mWidgetReceiver;

    @Override
    public void initView() {
        // This static flag stays true only while this screen exists; onDestroy sets it back to
        // false.
        QjDispatcherActivity.isFromDispatcherActivity = true;
        WindowStyleHelper.apply(this, true);
        StatusBarUtil.setLightStatusBar(this);
        binding.commonTitleLayout.m(StringDecoder.decode(new byte[]{}, new byte[]{})).g(false).l(2131100002);
        // The pager is filled before any listeners or receivers are set up.
        initData();
        initListener();
        mWidgetReceiver = new QjWidgetReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered once here and paired with unregisterReceiver in onDestroy; the null check
        // there covers a destroy that happens before initView ran.
        registerReceiver(mWidgetReceiver, intentFilter);
    }

    private void initData() {
        fragmentList = new ArrayList<>();
        // tabList and fragmentList must keep the same length and order, because the adapter and
        // indicator pair titles with pages by index.
        List<String> tabList = new ArrayList<>();
        tabList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tabList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tabList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tabList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each setting fragment is created with the same argument, 1.
        fragmentList.add(QjAppWidget4X1SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X2SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X3SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget5X2SetFragment.newInstance(1));
        viewPagerAdapter = new QjCommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        TabIndicatorHelper tabIndicatorHelper = new TabIndicatorHelper(this);
        // The same tabList labels the indicator, so its tabs line up with the pager pages.
        tabIndicatorHelper.setup(tabList, binding.magicIndicator, binding.viewPager, 2)
                .setAdjustMode(true)
                .bind();
    }

    private void initListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QjDispatcherActivity.isFromDispatcherActivity = false;
        if (mWidgetReceiver != null) {
            unregisterReceiver(mWidgetReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When FeatureFlags.enabled is set, onPause opens a second page record. The next onResume
        // closes that record and clears the flag, so it is paired only once.
        if (FeatureFlags.enabled) {
            QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so returning to this screen always marks the agreement as not
        // showing.
        AgreementState.isShowing = false;
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (FeatureFlags.enabled) {
            FeatureFlags.enabled = false;
            QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result of the config request is ignored here; both callbacks do nothing.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errCode) {
            }
        });
        AdConfigManager.getInstance().loadConfig(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Inside this anonymous class, this is the AdConfigCallback, not the activity, so
                // the failure handler receives the callback object along with the error code and
                // message.
                AdInitCallbacks.onFailed(this, errCode, errMsg);
            }
        });
    }
}
