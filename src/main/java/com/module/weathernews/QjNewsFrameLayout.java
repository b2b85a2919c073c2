/*
 * Builds a news screen with a horizontally scrolling channel tab strip above a paged news list,
 * fetching the channel list from a shared manager and rebuilding the tabs and pages when it
 * arrives. Construction runs initParams, which inflates the layout, attaches the pager adapter,
 * shows a loading status, checks the network and starts loadChannels. A successful fetch fills
 * channels and calls updateChannelUi, which feeds the adapter, builds the navigator, wires the
 * page listener and caches the current child list. The tab strip and pager stay in step because
 * page events are forwarded to the indicator and title taps move the pager. Tab selection also
 * writes the chosen title and index to TabStore and a preference store.
 */
package com.module.weathernews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.customer.NewCommonNavigator;
import com.comm.widget.customer.NoScrollMagicIndicator;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.weathernews.adapter.QjNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.DensityUtils;
import unnamed.NewsScrollListener;
import unnamed.TabStatusCallback;
import unnamed.TabStore;
import unnamed.StatusViewConfig;
import unnamed.NewsScrollCallback;
import unnamed.Logger2;
import unnamed.PreferenceStore2;
import unnamed.OnItemSelectListener;
import unnamed.NewsChannelManager;
import unnamed.NewsNavigatorAdapter;
import unnamed.StringDecoder;
import unnamed.DelayedTaskUtils;
import unnamed.IPagerIndicator;
import unnamed.NetworkUtils3;
import unnamed.ChannelCallback;
import unnamed.ToastUtils3;
import unnamed.IPagerTitleView;
import unnamed.ClickThrottle;

/**
 * 新闻频道框架：频道指示器 + 新闻分页
 */
public class QjNewsFrameLayout extends FrameLayout implements NewsScrollListener {
    /**
     * Log tag used by onScroll.
     */
    public static final String TAG = QjNewsFrameLayout.class.getSimpleName();

    /**
     * Channel list read by the navigator adapter, pager adapter, popup and index lookup; null
     * until the first successful fetch and replaced wholesale on each later fetch.
     */
    public List<QjChannelListBean.ChannelsBean> channels;
    public NoScrollMagicIndicator magicIndicator = null;
    public CustomerViewPager2 viewPager = null;
    /**
     * Child list of the selected page, refreshed by onPageSelected and syncChildRecyclerView;
     * getCurrentChildRecyclerView does a live lookup instead of reading this.
     */
    public ChildRecyclerView currentChildRecyclerView = null;

    /**
     * Picks the selected-title color, is passed inverted to the navigator adapter and to channel
     * conversion, and seeds indicatorPending.
     */
    public boolean useDarkTheme;
    public final Context context;
    public Fragment fragment;
    public FragmentActivity activity;
    public QjNewsPagerAdapter pagerAdapter;
    public NewCommonNavigator commonNavigator;
    public NewsNavigatorAdapter navigatorAdapter;
    public int pageType;
    public View tabContainer;
    /**
     * Overwritten by initParams before initViews hands it to the pager adapter.
     */
    public String pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String pageTitle = "";
    public NewsScrollCallback scrollCallback;
    /**
     * Gates the channel popup in onMoreClick and its delayed retry; set only through
     * setCommonNavigatorIndicatorVisible.
     */
    public boolean indicatorVisible;
    /**
     * Starts equal to useDarkTheme and is cleared by the first setCommonNavigatorIndicatorVisible
     * call, so line mode is switched off at most once.
     */
    public boolean indicatorPending;
    /**
     * Stamp used by setIndicatorHeight to drop calls that come within one second of it.
     */
    public long lastIndicatorTime;
    public View shadowView;
    public FrameLayout moreContainer;
    public ImageView moreIcon;
    public StatusView statusView;
    public int selectedIndex = 0;
    public String targetChannelId = "";
    /**
     * Last popup opened, kept so hiding the indicator can dismiss it.
     */
    public SelectPopup channelPopup = null;

    /**
     * Only one of activity and fragment is set; getNewsPagerAdapter checks fragment first, so the
     * constructor used decides which host owns the pager's page fragments.
     */
    public QjNewsFrameLayout(@NonNull FragmentActivity activity, String pageId, int pageType
            , boolean useDarkTheme) {
        super(activity, null);
        this.context = activity;
        this.activity = activity;
        // Runs last because initViews inflates with context and builds the adapter from the host
        // set above.
        initParams(pageId, pageType, useDarkTheme);
    }

    public QjNewsFrameLayout(@NonNull Fragment fragment, String pageId, int pageType
            , boolean useDarkTheme) {
        super(fragment.getContext(), null);
        this.context = fragment.getContext();
        this.fragment = fragment;
        initParams(pageId, pageType, useDarkTheme);
    }


    /**
     * Retry tap from the status view's error state; taps inside the ClickThrottle window return
     * before another fetch is started.
     */
    private void onErrorClick(View v) {
        Tracker.onClick(v);
        if (ClickThrottle.isThrottled()) {
            return;
        }
        loadChannels();
    }

    /**
     * Same retry path as the error view, used when the fetch returned no channels.
     */
    private void onEmptyClick(View v) {
        Tracker.onClick(v);
        if (ClickThrottle.isThrottled()) {
            return;
        }

        loadChannels();
    }

    /**
     * The callback always hears about the tap first. If the indicator is already visible the popup
     * opens at once; otherwise, when targetChannelId differs from the decoded constant, a 300 ms
     * delayed check opens it only if indicatorVisible has turned true by then.
     */
    private void onMoreClick(View v) {
        Tracker.onClick(v);
        NewsScrollCallback callback = scrollCallback;
        if (callback != null) {
            callback.onClickTabForMore();
        }

        if (indicatorVisible) {
            showChannelPopup();
            return;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetChannelId)) {
            if (indicatorVisible) {
                showChannelPopup();
            }
        } else {
            DelayedTaskUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (indicatorVisible) {
                        showChannelPopup();
                    }
                }
            }, 300L);
        }
    }

    /**
     * Needs viewPager set. Lists every channel name, preselects the pager's current item and
     * anchors to the tab strip; picking an entry moves the pager, and a position of -1 is ignored.
     * Each call builds a new popup and replaces the stored reference.
     */
    public final void showChannelPopup() {
        int currentItem = viewPager.getCurrentItem();
        List<String> strings = NewsChannelManager.getInstance().extractChannelNames(channels);
        channelPopup = new SelectPopup(context, strings, currentItem
                , (OnItemSelectListener) (title, position) -> {
            if (position != -1 && viewPager != null) {
                viewPager.setCurrentItem(position);
            }

        },0);

        channelPopup.setShowPopupWindow(magicIndicator);
    }

    /**
     * Returns null until both the pager and adapter exist, which initViews guarantees after
     * construction.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (viewPager != null && pagerAdapter != null) {
            int currentItem = viewPager.getCurrentItem();
            ChildRecyclerView childRecyclerView = pagerAdapter.getChildRecyclerView(currentItem);
            return childRecyclerView;
        }
        return null;
    }

    /**
     * Hands callers a switch that shows or hides the whole tab container through setTabVisible.
     */
    public TabStatusCallback getCurrentTabStatus() {
        return enabled -> setTabVisible(enabled);
    }

    /**
     * No-op until the adapter exists.
     */
    public void setLastPageIsNews(boolean lastIsNews) {
        if (pagerAdapter != null) {
            pagerAdapter.lastViewHolderIsNews(lastIsNews);
        }
    }

    /**
     * A fragment host takes precedence; the activity is used only when the layout was built with
     * the activity constructor.
     */
    public QjNewsPagerAdapter getNewsPagerAdapter() {
        QjNewsPagerAdapter pagerAdapter = null;
        if (fragment != null) {
            pagerAdapter = new QjNewsPagerAdapter(fragment);
        } else {
            pagerAdapter = new QjNewsPagerAdapter(activity);
        }

        return pagerAdapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Scroll deltas from child pages are only logged.
     */
    @Override
    public void onScroll(int dx, int dy) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + dx + StringDecoder.decode(new byte[]{}, new byte[]{}) + dy);
    }

    /**
     * Page scroll state is passed on unchanged to the registered callback, if any.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        NewsScrollCallback callback = scrollCallback;
        if (callback != null) {
            callback.onScrollStateChanged(newState);
        }
    }

    /**
     * Refresh status reported by child pages is ignored.
     */
    @Override
    public void onRefresh(boolean status) {

    }

    /**
     * The page to open comes from findTargetChannelIndex; a negative result leaves the pager
     * untouched. The 700 ms delay gives the newly selected page time to attach its fragment before
     * it is asked to scroll to columnId.
     */
    public void scrollToChannel(int position, String columnId) {

        if (viewPager != null) {
            final int index = findTargetChannelIndex();

            if (index < 0) {
                return;
            }
            viewPager.setCurrentItem(index);
            QjNewsFrameLayout reference = this;
            DelayedTaskUtils.postDelayed(() -> reference.scrollFragmentToItem(index, columnId), 700L);
        }
    }

    /**
     * Linear scan returning the first channel whose id equals the decoded constant; returns -1 for
     * a null or empty list or when nothing matches.
     */
    public final int findTargetChannelIndex() {
        if (channels == null || channels.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < channels.size(); i++) {
            if (TextUtils.equals(channels.get(i).getChannelId()
                    , StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only QjVideoNewsFragment pages react; any other page type, or no fragment at that index, is
     * silently skipped because instanceof is false for null.
     */
    private void scrollFragmentToItem(int index, String reason) {
        Fragment fragmentAt = pagerAdapter.getCurFragment(index);
        if (fragmentAt instanceof QjVideoNewsFragment) {
            QjVideoNewsFragment fragments = (QjVideoNewsFragment) fragmentAt;
            fragments.scrollToCurrentItem(reason);
        }
    }

    /**
     * Relays pager scroll state, offsets and selection to the tab indicator so its highlight
     * tracks swipes as well as taps.
     */
    public void initPageListener() {
        viewPager.addOnPageChangeListener(new CustomerViewPager2.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (magicIndicator != null) {
                    magicIndicator.a(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (magicIndicator != null) {
                    magicIndicator.b(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter != null) {
                    // Caches the selected page's list so nested scrolling follows the visible
                    // page.
                    currentChildRecyclerView = pagerAdapter.getChildRecyclerView(position);
                }
                //上报滑动切换频道的统计
                String tabTitle = TabStore.getLastTab();
                String lastTabOrDefault = TabStore.getLastTabOrDefault();
                QjStatisticHelper.infoSlide(QjPageId.getInstance().getPageId(), tabTitle, lastTabOrDefault);

                if (magicIndicator != null) {
                    magicIndicator.c(position);
                }
            }
        });
    }

    /**
     * The first call after construction in dark theme switches the adapter out of line mode,
     * subject to the setIndicatorHeight throttle; later calls skip it because indicatorPending is
     * cleared. Hiding also dismisses an open channel popup.
     */
    public void setCommonNavigatorIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        if (indicatorPending) {
            setIndicatorHeight(false);
        }
        indicatorPending = false;

        if (visible) {
            if (shadowView != null) {
                shadowView.setVisibility(VISIBLE);
            }

        } else {
            if (shadowView != null) {
                shadowView.setVisibility(VISIBLE);
            }
            if (channelPopup != null && channelPopup.isShowing()) {
                channelPopup.dismiss();
            }
        }
    }

    public void setScrollCallback(NewsScrollCallback callback) {
        scrollCallback = callback;
    }

    /**
     * Storing the id before changing visibility matters because onMoreClick's delayed path
     * compares targetChannelId and then reads indicatorVisible.
     */
    public void setTargetChannel(String channelId, boolean show) {
        targetChannelId = channelId;
        setCommonNavigatorIndicatorVisible(show);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden tab row gives up its space.
     */
    private void setTabVisible(boolean visible) {
        if (tabContainer != null) {
            tabContainer.setVisibility(visible ? VISIBLE : GONE);
        }

    }

    /**
     * Returns early, restamping lastIndicatorTime, when under 1000 ms have passed since that
     * stamp; otherwise, once the navigator exists, it switches line mode and notifies the adapter
     * so titles and indicator are rebuilt.
     */
    private void setIndicatorHeight(boolean isLineMode) {
        if ((System.currentTimeMillis() - lastIndicatorTime) < 1000) {
            lastIndicatorTime = System.currentTimeMillis();
            return;
        }

        if (commonNavigator != null && navigatorAdapter != null) {
            navigatorAdapter.setLineMode(isLineMode);
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh navigator and adapter on each call, so it must run after channels is filled.
     * Adjust mode off keeps titles at natural width inside a scrolling strip, and skim-over is
     * enabled.
     */
    public final void initNavigator() {
        commonNavigator = new NewCommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);

        navigatorAdapter = new NewsNavigatorAdapter(!useDarkTheme) {
            @Override
            public int getCount() {
                // Counts zero while channels is null, so the strip can exist before data arrives.
                return channels == null ? 0 : channels.size();
            }

            @Override
            public IPagerIndicator createIndicator(Context context) {
                // A fixed-width line indicator is built only in line mode; otherwise null is
                // returned.
                if (isLineMode()) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // 设置模式为等宽
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    //线段高度
                    indicator.setLineHeight(DensityUtils.dp2px(context, 4.0));
                    //线宽
                    indicator.setLineWidth(DensityUtils.dp2px(context, 13.0));
                    //线段圆角
                    indicator.setRoundRadius(DensityUtils.dp2px(context, 2.0));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    // Sizes are converted from dp, so the 13 dp bar keeps its look across screen
                    // densities.
                    indicator.setYOffset(DensityUtils.dp2px(context, 18.0));
                    //线段颜色
                    indicator.setColors(QjNewsFrameLayout.this.context.getResources().getColor(R.color.common_FF256CF4));
                    return indicator;
                }
                return null;
            }

            @Override
            public IPagerTitleView createTitleView(Context context, final int index) {
                // Each title view captures its channel and index, which the selection and click
                // handlers below reuse.
                final QjChannelListBean.ChannelsBean channel = channels.get(index);

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                View customLAyout = LayoutInflater.from(context).inflate(R.layout.qj_news_channel_title_item, null);
                final AppCompatTextView titleText = customLAyout.findViewById(R.id.title_text);


                // The shown name is replaced by a decoded alternative only when it equals a
                // decoded name and a decoded preference flag, defaulting to true, has been set
                // false.
                String channelName = channel.getChannel_name();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelName) &&
                        !PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                titleText.setText(channelName);

                commonPagerTitleView.setContentView(customLAyout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {
                    @Override
                    public void onSelected(int index, int totalCount) {

                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                        titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        if (useDarkTheme) {
                            titleText.setTextColor(QjNewsFrameLayout.this.context.getResources().getColor(R.color.white_80));
                        } else {
                            titleText.setTextColor(QjNewsFrameLayout.this.context.getResources().getColor(R.color.common_FF333333));
                        }

                        final String oldValue = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                        PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oldValue);
                        if (!TextUtils.isEmpty(channel.getChannel_name())) {
                            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), channel.getChannel_name());
                        }

                        String lastTab = TabStore.getLastTab();
                        if (TextUtils.isEmpty(lastTab)) {
                            lastTab = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        CharSequence title = pagerAdapter.getPageTitle(index);
                        if (!TextUtils.isEmpty(title)) {
                            TabStore.saveTab(title.toString());
                            TabStore.saveTabIndex(index);
                        }
                    }

                    @Override
                    public void a(int index, int totalCount) {
                        //未选中时修改字体大小和颜色
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                        titleText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        titleText.setTextColor(QjNewsFrameLayout.this.context.getResources().getColor(R.color.common_FF333333));
                    }

                    @Override
                    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void c(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager, whose listener then updates the indicator, and
                // reports a click with the TabStore last tab.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        viewPager.setCurrentItem(index);
                        QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), TabStore.getLastTab()
                                , StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                return commonPagerTitleView;
            }

        };

        // The indicator must already be inflated, which initViews ensures before any fetch can
        // finish.
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        //横向滚动条
        HorizontalScrollView horizontalScrollView = commonNavigator.getHorizontalScrollView();
        if (horizontalScrollView != null) {
            horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
        }
    }

    /**
     * indicatorPending mirrors the theme so a dark page leaves line mode on its first indicator
     * visibility change; initViews runs last because the fetch and adapter read these fields.
     */
    public void initParams(String pageId, int pageType, boolean useDarkTheme) {
        this.pageId = pageId;
        this.pageType = pageType;
        this.useDarkTheme = useDarkTheme;
        this.indicatorPending = useDarkTheme;
        initViews();
    }

    /**
     * Needs both pager and adapter. Re-sets the current index and caches that page's list, so
     * currentChildRecyclerView is valid right after new channels arrive.
     */
    public final void syncChildRecyclerView() {
        int currentItemIndex = viewPager.getCurrentItem();
        viewPager.setCurrentItem(currentItemIndex);
        currentChildRecyclerView = pagerAdapter.getChildRecyclerView(currentItemIndex);
    }

    /**
     * Tabs start hidden and appear only through setTabVisible. The adapter gets this layout as
     * scroll listener and the page id before being attached. The status view shows loading, and
     * its error and empty taps retry the fetch.
     */
    public final void initViews() {
        View layout = LayoutInflater.from(context).inflate(R.layout.qj_news_frame_layout, null, false);
        this.addView(layout);
        magicIndicator = layout.findViewById(R.id.magic_indicator);
        viewPager = layout.findViewById(R.id.news_view_pager);
        tabContainer = layout.findViewById(R.id.tab_container);

        statusView = layout.findViewById(R.id.tab_status_view);
        moreContainer = layout.findViewById(R.id.tab_more_container);
        moreIcon = layout.findViewById(R.id.tab_more_icon);
        shadowView = layout.findViewById(R.id.tab_shadow_view);
        tabContainer.setVisibility(GONE);
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        pagerAdapter = getNewsPagerAdapter();
        pagerAdapter.setOnNewsScrollListener(this);
        pagerAdapter.setCurrentPageId(pageId);
        viewPager.setAdapter(pagerAdapter);


        magicIndicator.setHorizontalFadingEdgeEnabled(true);
        magicIndicator.setFadingEdgeLength(20);

        QjNewsFrameLayout reference = this;
        statusView.setConfig(new StatusViewConfig.StatusViewConfigBuilder().setOnErrorClickListener((view) -> {
            reference.onErrorClick(view);
        }).setOnEmptyClickListener((view) -> {
            reference.onEmptyClick(view);
        }).build());
        statusView.showLoadingView();
        // Runs before loadChannels so an offline start swaps the loading view for the no-network
        // view; loadChannels then only shows a toast.
        checkNetwork();
        //首次进来加载频道数据
        loadChannels();

        moreContainer.setOnClickListener(view -> {
            reference.onMoreClick(view);
        });
    }

    /**
     * Nothing changes when TsNetworkUtils.c() returns true; otherwise the status view switches to
     * its no-network state and is made visible.
     */
    public final void checkNetwork() {
        if (TsNetworkUtils.c()) {
            return;
        }
        statusView.showNoNetworkView();
        statusView.setVisibility(VISIBLE);
    }

    /**
     * Offline, only a toast appears and no fetch starts, so the status view keeps its current
     * state.
     */
    public final void loadChannels() {
        if (!NetworkUtils3.companion.isNetworkAvailable(getContext())) {
            ToastUtils3.showCentered(getContext().getResources().getString(R.string.common_no_network_tip));
            return;
        }
        NewsChannelManager.getInstance().fetchChannels(new ChannelCallback() {
            @Override
            public void onSuccess(List<QjNewsTabChannelBean> list) {
                // Channel records are converted with the theme flag, replacing the previous list
                // even if the new one is empty.
                channels = NewsChannelManager.getInstance().toChannelBeans(QjNewsFrameLayout.this.context, list, useDarkTheme);

                // An empty or null conversion shows the empty view, whose tap calls loadChannels
                // again.
                if (channels == null || channels.size() == 0) {
                    statusView.showEmptyView(true);
                } else {
                    updateChannelUi();
                }
            }

            @Override
            public void onFailure() {
                // The network is checked again at failure time: offline shows the error view,
                // while a failure with connectivity shows the empty view.
                if (!NetworkUtils3.companion.isNetworkAvailable(getContext())) {
                    statusView.showErrorView(true);
                } else {
                    statusView.showEmptyView(true);
                }
            }
        });
    }

    /**
     * Hides the status view and stores under a decoded key the saved last tab, or the first
     * channel's name when none is saved, then resets TabStore to index 0 and the first channel.
     */
    public final void updateChannelUi() {
        statusView.setVisibility(GONE);
        if (channels != null && channels.size() > 0) {
            String lastTab = TabStore.getLastTab();
            String currentTab = lastTab;
            if (TextUtils.isEmpty(lastTab)) {
                lastTab = channels.get(0).getChannel_name();
                currentTab = lastTab;
            }

            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTab);
            //记录当前选中的tab
            TabStore.saveTabIndex(0);
            TabStore.saveTab(channels.get(0).getChannel_name());
        }

        // The adapter receives the new list before the navigator is rebuilt, so both count the
        // same channels.
        pagerAdapter.replace(channels);

        // The more button appears only past five channels: six shows it, five hides it.
        if (channels.size() > 5) {
            moreContainer.setVisibility(VISIBLE);
        } else {
            moreContainer.setVisibility(GONE);
        }

        // Navigator, page listener and child list sync run in this order on every successful load,
        // after the adapter holds the new pages.
        initNavigator();
        initPageListener();
        syncChildRecyclerView();
    }

}
