/*
 * Hosts a tab strip and a pager of news channels, fed by a channel list fetched from
 * NewsChannelManager. onCreateView inflates the binding and caches its views, and initData then
 * sets up the pager adapter, the status view and pull-to-refresh before it requests channels. A
 * non-empty channel list reaches dealSuccessData, which attaches the adapter, binds the tab strip,
 * shows the "more" button and registers the page listeners. Pull-to-refresh is handed to the page
 * fragment currently shown, and the spinner stops only when onRefresh(boolean) is called back.
 * initView reads views cached by initViewId, so onCreateView must run before initData.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.weathernews.R;
import com.module.weathernews.adapter.QjHotNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.databinding.QjFragmentNewsHotLayoutBinding;
import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent2;
import unnamed.ClickThrottle;
import unnamed.ChannelCallback;
import unnamed.DensityUtils3;
import unnamed.FragmentComponentFactory;
import unnamed.HotNewsView;
import unnamed.NetworkUtils3;
import unnamed.NewsChannelManager;
import unnamed.NewsScrollListener;
import unnamed.OnPopupItemSelectListener;
import unnamed.OnRefreshListener2;
import unnamed.Logger2;
import unnamed.PreferenceStore2;
import unnamed.Preconditions4;
import unnamed.RefreshLayout;
import unnamed.ShadowVisibilityListener;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TabAnimator;
import unnamed.TabStore;
import unnamed.ToastUtils2;
import unnamed.ToastUtils3;
import unnamed.WeatherDetails;
import unnamed.WeatherGradient;
import unnamed.WeatherManager;

public class QjHotNewsFragment extends AppBaseFragment<QjHotNewsPresenter> implements HotNewsView, NewsScrollListener {

    /**
     * Tracks the recycler of the selected page; it is set in initSetData and updated on each page
     * selection.
     */
    private ChildRecyclerView mCurrentRecyclerView = null;
    /*
     * tab和viewpager***/
    private SmartTabLayout2 mSmartTabLayout;
    private CustomerViewPager2 mViewPager;
    /**
     * Replaced with the converted list on every successful channel load; the popup and the "more"
     * button rule both read it.
     */
    private List<QjChannelListBean.ChannelsBean> tabChannelList;
    private QjHotNewsPagerAdapter mNewsPagerAdapter;
    private View mShadowView;
    private View topBgView;
    private View moreShapeView;
    private StatusView noNetWork;
    private FrameLayout relRootNews;
    private LinearLayout tabMoreRl;
    private View emptyView;
    private SmartRefreshLayout smartRefreshLayout;
    private final String currentPageId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public String secretKey = "";
    public int requestCount = 0;
    /**
     * Holds the area code read in onResume so onPause can report the same value when the page view
     * ends.
     */
    private String mSourcePage = "";

    private QjFragmentNewsHotLayoutBinding itemBinding;

    public static QjHotNewsFragment newInstance() {
        QjHotNewsFragment fragment = new QjHotNewsFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_news_hot_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化视图
        initView();

        // The tap is recorded with Tracker first, then the channel picker popup opens anchored to
        // this button.
        tabMoreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showTabDialog();
            }
        });
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions4.requireNonNull(message);
        ToastUtils2.showMessage(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions4.requireNonNull(intent);
        ToastUtils2.startActivity(intent);
    }

    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated without attaching it to container; the fragment returns the root
        // and the framework adds it.
        itemBinding = QjFragmentNewsHotLayoutBinding.inflate(inflater, container, false);
        // Must follow the inflate, since every cached view comes from itemBinding.
        initViewId();
        return itemBinding.getRoot();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onStatisticResume(String pageId, String PageName) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void updateNetwork(boolean isConnected, boolean isWifi) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Builds a component from the app component and this fragment, then injects this
        // fragment's dependencies.
        FragmentComponentFactory
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);

    }

    @Override
    public void setupView(@Nullable View rootView) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        itemBinding = null;
    }

    private void initViewId() {

        mSmartTabLayout = itemBinding.weatherNewsTablayout;
        mViewPager = itemBinding.weatherNewsViewpager;
        mShadowView = itemBinding.viewShadow;
        noNetWork = itemBinding.commLoadingStatusview;
        relRootNews = itemBinding.relRootNews;
        topBgView = itemBinding.topBgView;
        tabMoreRl = itemBinding.tabMoreRl;
        moreShapeView = itemBinding.shapeView;
        emptyView = itemBinding.weatherNewsEmpty;
        smartRefreshLayout = itemBinding.fragmentHotnewsSmartlayout;
    }

    private void initView() {
        tabChannelList = new ArrayList<>();
        // The shadow starts hidden; only the listener from getCurrentTabStatus makes it visible.
        mShadowView.setVisibility(View.GONE);

        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The adapter is built before any channels exist and is only attached to the pager in
        // dealSuccessData.
        mNewsPagerAdapter = new QjHotNewsPagerAdapter(this);
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        mNewsPagerAdapter.setIsWeatherHotNes();
        mNewsPagerAdapter.setCurrentPageId(currentPageId);

        // Taps on the empty state and on the error state both retry the channel request, and
        // ClickThrottle drops rapid repeated taps.
        noNetWork.setConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (ClickThrottle.isThrottled()) {
                            return;
                        }
                        requestTabList();
                    }
                })
                .setErrorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (ClickThrottle.isThrottled()) {
                            return;
                        }
                        requestTabList();
                    }
                })
                .build()
        );
        // Loading shows first, and the network check right after may replace it with the
        // no-network state before the request runs.
        noNetWork.showLoading();

        //判断网络
        isNetworkAvailable();

        // 网络请求tab
        requestTabList();
        // Pull-to-refresh is enabled even before channels load; with no pages yet there is no
        // fragment to refresh.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener2() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh goes to the fragment at the current pager index. If it is neither
                // news type, nothing reloads and the spinner keeps running until
                // onRefresh(boolean) arrives.
                int currentItem = mViewPager.getCurrentItem();
                Fragment curFragment = mNewsPagerAdapter.getCurFragment(currentItem);
                if (curFragment instanceof QjBaseNewsFragment) {
                    ((QjBaseNewsFragment) curFragment).refreshData();
                } else if (curFragment instanceof QjVideoNewsFragment) {
                    ((QjVideoNewsFragment) curFragment).refreshData();
                }
            }
        });


    }

    private void isNetworkAvailable() {
        //判断网络
        if (!TsNetworkUtils.isNetworkAvailable()) {
            noNetWork.showNoNetwork();
            noNetWork.setVisibility(View.VISIBLE);
        }
    }

    private void requestTabList() {
        // When offline, a toast shows and the status view is left as it was, so it keeps whatever
        // loading or no-network state it had.
        if (!NetworkUtils3.isNetworkAvailable(getContext())) {
            ToastUtils3.showCentered(getContext().getResources().getString(R.string.comm_str_tips_network2));
            return;
        }
        NewsChannelManager.getInstance().fetchChannels(new ChannelCallback() {
            @Override
            public void onChannelsLoaded(List<QjNewsTabChannelBean> list) {
                tabChannelList = NewsChannelManager.getInstance().toChannelBeans(mContext, list, false);
                // A null or empty conversion result shows the empty state, and the pager stays
                // unattached.
                if (tabChannelList != null && tabChannelList.size() != 0) {
                    dealSuccessData();
                } else {
                    noNetWork.showEmpty(true);
                }
            }

            @Override
            public void onChannelsFailed() {
                // A failed fetch shows the network error only when the device is offline;
                // otherwise it shows the empty state.
                if (!NetworkUtils3.isNetworkAvailable(getContext())) {
                    noNetWork.showNetworkError(true);
                } else {
                    noNetWork.showEmpty(true);
                }
            }
        });
    }

    /**
     * 处理数据成功
     */
    private void dealSuccessData() {

        noNetWork.setVisibility(View.GONE);

        // The adapter is attached and filled before the tab strip binds to the pager, so the strip
        // builds its tabs from the loaded channels.
        mViewPager.setAdapter(mNewsPagerAdapter);
        mNewsPagerAdapter.replace(tabChannelList);
        mSmartTabLayout.setViewPager(mViewPager);
        mSmartTabLayout.setHorizontalFadingEdgeEnabled(true);

        mSmartTabLayout.setFadingEdgeLength(DensityUtils3.dpToPx(mContext, 20.0F));
        if (tabChannelList != null) {
            // The "more" button appears only when there are more than five channels: six channels
            // show it, five hide it.
            if (tabChannelList.size() > 5) {
                tabMoreRl.setVisibility(View.VISIBLE);
            } else {
                tabMoreRl.setVisibility(View.GONE);
            }
        } else {
            tabMoreRl.setVisibility(View.GONE);
        }

        // Listeners are registered before the first selection is fixed in initSetData.
        initListener();
        initSetData();

    }

    private void showTabDialog() {
        // The popup preselects the current page, and a position of -1 means nothing was chosen, so
        // the page is left unchanged.
        int currentItemIndex = mViewPager.getCurrentItem();

        List<String> channelNames = NewsChannelManager.getInstance().extractChannelNames(tabChannelList);
        SelectPopup selectPopup = new SelectPopup(mContext, channelNames, currentItemIndex, new OnPopupItemSelectListener() {
            @Override
            public void onItemSelected(String selectedItem, int position) {
                if (position != -1 && mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        selectPopup.setShowPopupWindow(tabMoreRl);
    }

    /**
     * 定位当前页并监听tab切换
     */
    private void initSetData() {

        // Reselecting the current item and reading its recycler here sets mCurrentRecyclerView
        // before any page change happens.
        int i = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(i);
        mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(i);
        mSmartTabLayout.setOnPageChangeListener(new CustomerViewPager2.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TabAnimator.animateTab(mSmartTabLayout.getTabAt(position).findViewById(R.id.rb_qjnew_tab));
                CharSequence currentTitle = mNewsPagerAdapter.getPageTitle(position);
                // The last saved tab is read before saveTab runs, so the preference gets the tab
                // being left. Moving from tab A to tab B stores A, or a default when nothing was
                // saved, and then saves B with its index.
                String statisticTabName = TabStore.getLastTab();
                String tabName = TextUtils.isEmpty(statisticTabName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : statisticTabName;
                PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tabName);
                if (!TextUtils.isEmpty(currentTitle)) {
                    TabStore.saveTab(currentTitle.toString());
                    TabStore.saveTabIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each resume starts the page-view statistic and sets the global page id, and onPause ends
        // that statistic.
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeatherManager.WeatherManagerFactory managerFactory = WeatherManager.factory;
        mSourcePage = managerFactory.get().getAreaCode();
        managerFactory.get().reportPage(currentPageId);
        // 背景
        WeatherDetails locationWeatherBean = managerFactory.get().getWeatherInfo();
        // Both gradients depend on the located weather; without it, or after the views are gone,
        // the backgrounds stay unchanged.
        if (locationWeatherBean != null && topBgView != null) {
            topBgView.setBackground(WeatherGradient.skyconGradient(locationWeatherBean.getSkycon(), locationWeatherBean.isNight()));
        }
        if (locationWeatherBean != null && moreShapeView != null) {
            moreShapeView.setBackground(WeatherGradient.horizontalSkyconGradient(locationWeatherBean.getSkycon()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), mSourcePage);
    }

    @Override
    public void onScroll(int dy, int orientation) {

    }

    public void initListener() {

        // This second listener sits on the pager itself. It keeps mCurrentRecyclerView on the
        // selected page and reports the slide with the last saved tab name and its defaulted form.
        mViewPager.addOnPageChangeListener(new CustomerViewPager2.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mNewsPagerAdapter != null) {
                    mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(position);
                }
                String statisticTabName = TabStore.getLastTab();
                String tabName = TabStore.getLastTabOrDefault();
                QjStatisticHelper.infoSlide(QjPageId.getInstance().getPageId(), statisticTabName, tabName);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onScrolled(float dx) {

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onRefresh(boolean isSuccess) {
        // This may be called back after the views were never bound, so a null layout is ignored.
        if (smartRefreshLayout == null) {
            return;
        }

        // Stops the pull-to-refresh spinner started by the refresh listener, marking it as success
        // or failure.
        smartRefreshLayout.finishRefresh(isSuccess);
    }

    /**
     * 获取当前页的recyclerView
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Reads the adapter's recycler for the current page live, and returns null before the
        // pager or adapter exists.
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int currentItem = mViewPager.getCurrentItem();
            return mNewsPagerAdapter.getChildRecyclerView(currentItem);
        } else {
            return null;
        }
    }

    /**
     * 供父fragment回调使用。
     *
     * @return 返回ShadowVisibilityListener()，主要用来回调显示影子
     */
    public ShadowVisibilityListener getCurrentTabStatus() {
        // Each call returns a new listener that shows or hides the shadow view, and it does
        // nothing when that view is null.
        return new ShadowVisibilityListener() {
            @Override
            public void onVisibility(boolean visible) {
                if (mShadowView != null) {
                    mShadowView.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        };
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
