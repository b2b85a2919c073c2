/*
 * Shopping tab that shows the ServerConfig shopping URL in the base class's web view. initData
 * first lets the base create the web interface and load the page. It then sets the status bar and
 * immersive mode and attaches the web view to the binding's container. The page reloads when the
 * tab is selected and on each TsReloadEvent, and each resume records the page id and a statistics
 * event.
 */
package com.module.shopping.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.event.TsReloadEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjShoppingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.shopping.databinding.QjFragmentShoppingBinding;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent2;
import unnamed.BasePresenter2;
import unnamed.ImmersiveHelper;
import unnamed.ServerConfig;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

public class QjShoppingFragment extends QjBaseShoppingFragment<BasePresenter2> {

    /**
     * Set in getBindView; initData reads its container, so the view must be bound before initData
     * runs.
     */
    private QjFragmentShoppingBinding binding = null;
    private FragmentActivity mActivity;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        binding = QjFragmentShoppingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setupFragmentComponent(@NonNull final AppComponent2 appComponent) {
    }

    @Override
    public void setupView(@Nullable final View savedInstanceState) {
    }

    @Override
    public void setData(@Nullable final Object data) {
    }

    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        // Must come first: it creates mWebInterface, and without it addWebView below adds nothing.
        super.initData(savedInstanceState);

        mActivity = getActivity();
        // 状态栏颜色
        StatusBarUtil.setStatusBarColorAlpha(mActivity, getResources().getColor(2131100569), 0);
        ImmersiveHelper.setImmersive(mActivity, true, true);

        addWebView(binding.shoppingWebviewLlyt);
    }

    @Override
    public void initCurrentData(final int position) {
        // The position is ignored; selecting the tab always re-reads and loads the URL.
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The base refreshes the URL and resumes the web view before the statistics calls below.
        super.onResume();

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjShoppingStatisticHelper.goodsMallChiShow();
    }

    @Override
    public void onStatisticResume(String mCurSelectTabPageId, String mPreSelectTabPageId) {
        // The current page id is written onto the shared SHOPPING_TAB item before that item is
        // reported; the previous page id is unused.
        QjMainTabItem.SHOPPING_TAB.pageId = mCurSelectTabPageId;
        QjStatisticHelper.tabClick(QjMainTabItem.SHOPPING_TAB);
    }

    @Override
    @Nullable
    public String getPageSource() {
        return null;
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    @Nullable
    public ComponentActivity getCurActivity() {
        try {
            // requireActivity throws when the fragment is not attached; that exception is printed
            // and null is returned.
            return requireActivity();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getUrl() {
        return ServerConfig.getShoppingUrl();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void reloadEvent(TsReloadEvent reloadEvent) {
        reload();
    }
}
