/*
 * Luck-draw tab fragment built on the base web fragment. Its view comes from
 * QjFragmentLuckdrawBinding, inflated in getBindView. binding is null until getBindView runs, and
 * initData uses it after the base class has created the web interface and loaded the url. initData
 * also sets the status bar and immersive mode. onResume records the page id and a show event after
 * the base class reloads the page. initCurrentData reloads the stored url.
 */
package com.module.luckdraw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBinding;

import unnamed.AppComponent2;
import unnamed.BasePresenter2;
import unnamed.ConfigStrings;
import unnamed.ImmersiveHelper;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

public class QjLuckDrawFragment extends QjBaseLuckDrawFragment<BasePresenter2> {
    private QjFragmentLuckdrawBinding binding = null;
    private FragmentActivity mActivity;

    @Override
    public int getLayoutId() {
        // Returns 0; the view is supplied by getBindView instead.
        return 0;
    }

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the root gets no layout parameters from the container.
        binding = QjFragmentLuckdrawBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Nullable
    @Override
    public ComponentActivity getCurActivity() {
        return this.requireActivity();
    }

    @Override
    public void setupView(@Nullable View rootView) {

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public String getUrl() {
        // Builds the url on each call by appending a decoded suffix to the value from
        // ConfigStrings.getCachedDeviceKey.
        return ConfigStrings.getCachedDeviceKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initCurrentData(int type) {
        // Reloads the url stored at the last load and does not call getUrl again.
        this.reload();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mActivity = getActivity();
        // The colour is read from a numeric resource id and applied with alpha 0.
        StatusBarUtil.setStatusBarColorAlpha(mActivity, this.getResources().getColor(2131100569),0);
        ImmersiveHelper.setImmersiveMode(mActivity,true, true);

        // Must come after super.initData, which creates the web interface; before that addWebView
        // does nothing.
        addWebView(binding.luckdrawWebviewLlyt);
    }

    @Override
    public void onResume() {
        // super.onResume loads the url and resumes the web interface before the page id and the
        // show event are recorded.
        super.onResume();

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }

    @Override
    public void onStatisticResume(String pageId, String currPageCode) {
        QjMainTabItem tabItem = QjMainTabItem.LUCK_DRAW_TAB;
        // Writes pageId into the shared LUCK_DRAW_TAB object, so the value stays on it for anyone
        // who uses it later.
        tabItem.pageId = pageId;
        QjStatisticHelper.tabClick(tabItem);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Nullable
    @Override
    public String getPageSource() {
        // Returns no page source.
        return null;
    }
}
