/*
 * Home-page card that shows a run of daily forecasts either as pages of five rows in a banner or
 * as a chart, chosen with a switch. bindData runs only when the bean's refresh flag is set, stores
 * the area and city, and calls initView. initView requires at least five days, copies them into
 * innerList, wires the switch and the chart's ad listener, puts a view from FortyFiveDaysService
 * into the bottom container, and finally builds the banner. While HomeAdManager says an ad should
 * show, the banner holds only the first page plus an ad page. A HomeDay45AdClickEvent from
 * EventBus, or the ad page's callback, rebuilds the pages and the chart.
 */
package com.dravato.weather.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.weather.databinding.QjItemFifteenWeatherChart2Binding;
import com.dravato.weather.main.adapter.QjHomeRvWeatherInnerAdapter;
import com.dravato.weather.main.bean.item.QjDays45ItemBean;
import com.dravato.weather.widget.QjVp45AdView;
import com.service.fortyfive.FortyFiveDaysService;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ClickThrottle;
import unnamed.DensityUtils3;
import unnamed.GlobalConfig;
import unnamed.HomeAdManager;
import unnamed.NavigationHelper2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.TemperatureItem;
import unnamed.TextChainAdCommonHelper;

/**
 * 45天天气Holder
 */
public class QjDays45ItemHolder extends CommItemHolder<QjDays45ItemBean> {

    /**
     * Looked up once when the holder is created and may be null; provideTopWeatherView checks for
     * that.
     */
    private final FortyFiveDaysService fortyFiveDaysService = ServiceLocator.getInstance().get(FortyFiveDaysService.class);

    private final QjHomeRvWeatherInnerAdapter adapter = null;
    /**
     * Starts in list mode and survives rebinds, so the mode the user picked is restored by
     * initView and honoured by onAdCloseListener.
     */
    private boolean isListChecked = true;
    /**
     * Same list object as the bean's day list from the latest bind; the chart is redrawn from it.
     */
    private ArrayList<D45WeatherX> nowDays16Entity = null;
    private String areaCode = null;
    private String cityName = null;

    /**
     * The banner pages are subList views of this list, so after it is cleared or refilled they
     * must be rebuilt (initBannerAdapter does so) before anything reads them.
     */
    private final List<D45WeatherX> innerList = new ArrayList<>();
    public List<WeatherListItem> totalWeatherList = new ArrayList<>();
    private BannerViewPager pagerRecyclerView;
    private QjItemFifteenWeatherChart2Binding mWeatherChartBinding;
    /**
     * 是否快速加载
     */
    private boolean isFastLoad;

    /**
     * These are the page types stored in WeatherListItem; getLayoutId picks the page layout from
     * them.
     */
    public static final int TYPE_WEATHER = 0;
    public static final int TYPE_AD = 1;

    /**
     * Only this constructor sets mWeatherChartBinding and registers with EventBus, and the binding
     * code below depends on both.
     */
    public QjDays45ItemHolder(QjItemFifteenWeatherChart2Binding viewBinding) {
        super(viewBinding.getRoot());
        mWeatherChartBinding = viewBinding;
        isFastLoad = true;
        textChainAdCommonHelper = new TextChainAdCommonHelper();
        EventBus.getDefault().register(this);
    }

    public QjDays45ItemHolder(@NonNull View view, Fragment fragment) {
        super(view, fragment);
    }

    private QjHomeRvWeatherInnerAdapter getAdapter(List<D45WeatherX> data) {
        return new QjHomeRvWeatherInnerAdapter(data, mContext);
    }

    /**
     * With isCloseAd false and at least two pages, it returns a new list holding the first page
     * plus an ad item; for example, pages [5,5,2] become [page1, ad]. In every other case it
     * returns totalWeatherList itself, so a single page never gets an ad.
     */
    private List<WeatherListItem> getWeatherList(boolean isCloseAd) {
        List<WeatherListItem> list = totalWeatherList;
        if (!isCloseAd && totalWeatherList.size() >= 2) {
            list = new ArrayList<>(totalWeatherList.subList(0, 1));
            list.add(new WeatherListItem(TYPE_AD, null));
        }
        return list;
    }

    /**
     * 初始化banner
     */
    private void initBannerAdapter() {
        totalWeatherList.clear();
        int pageSize = 5;
        // Slices innerList into pages of at most five; for example, 12 days give i = 0→5, 5→10 and
        // 10→12, which is three pages. An empty list gives no pages.
        for (int i = 0; i < innerList.size(); ) {
            int end = Math.min(i + pageSize, innerList.size());
            List<D45WeatherX> subList = innerList.subList(i, end);
            totalWeatherList.add(new WeatherListItem(TYPE_WEATHER, subList));
            i = end;
        }

        // When an ad should show, isCloseAd is false, so the banner starts trimmed to the first
        // page plus the ad page.
        List<WeatherListItem> weatherList = getWeatherList(!isShowAd());
        pagerRecyclerView = mWeatherChartBinding.pagerRecyclerView;
        // A new adapter captures the current area and city on every call; auto-play and looping
        // are off, so pages only move when swiped.
        pagerRecyclerView.setAdapter(new WeatherPagerAdapter(areaCode, cityName))
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorView(mWeatherChartBinding.indicatorView)
                .setIndicatorSliderWidth(
                        DensityUtils3.dp2px(mContext, 6.0F),
                        DensityUtils3.dp2px(mContext, 9.0F)
                )
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(DensityUtils3.dp2px(mContext, 4.0F))
                .setIndicatorHeight(DensityUtils3.dp2px(mContext, 6.0F))
                .setIndicatorSliderColor(
                        ContextCompat.getColor(mContext, R.color.comm_bg_3_day),
                        ContextCompat.getColor(mContext, R.color.app_blue)
                )
                .create(weatherList);
    }

    private boolean isShowAd() {
        return HomeAdManager.INSTANCE.shouldShowAd();
    }


    public void initView(final QjDays45ItemBean bean) {
        final ArrayList<D45WeatherX> day45List = bean.day45List;
        nowDays16Entity = day45List;
        // bindData already stops on a null or empty list, so this catches lists of one to four
        // days and hides the card.
        if (nowDays16Entity == null || nowDays16Entity.size() < 5) {
            setViewGone(mWeatherChartBinding.llHomeFifteenRoot);
            return;
        }
        // Only the else branch sets the root visible explicitly; the other branch only changes the
        // margin.
        if (GlobalConfig.isOpenHEnabled()) {
            setNormalBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
        } else {
            mWeatherChartBinding.llHomeFifteenRoot.setVisibility(View.VISIBLE);
            setTabBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
        }
        // The copy is what the banner pages are sliced from.
        innerList.clear();
        innerList.addAll(nowDays16Entity);
        //15天天气列表与折线图切换
        mWeatherChartBinding.switchView.setOnChangeListener((index) -> {
            if (index == 0) {
                isListChecked = true;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
                QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            } else {
                isListChecked = false;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.setChartData(!isShowAd(), day45List);
                QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            return null;
        });
        // Reapplies the mode chosen before this rebind instead of resetting it to the list.
        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
        } else {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.setChartData(!isShowAd(), nowDays16Entity);
        }
        // The cast requires mContext to be an Activity. requestAd gets two callbacks: the first
        // shows the chart again, re-checking isShowAd at that moment, and the second opens the
        // days page.
        mWeatherChartBinding.layoutChart.setOnLookAdOsAdListener(() -> {
            HomeAdManager.INSTANCE.requestAd(
                    (Activity) mContext,
                    () -> {
                        mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                        mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                        mWeatherChartBinding.layoutChart.setChartData(!isShowAd(), nowDays16Entity);
                        return null;
                    },
                    () -> {
                        turnToFortyFiveDaysPage(mContext);
                        return null;
                    }
            );
            return null;
        });
        // 底部容器放入45天服务提供的视图
        ViewGroup temperatureView = provideTopWeatherView(mContext,
                new TemperatureItem(bean.rainInfo, bean.tempMax, bean.tempMin, 1));
        // Old children are removed first, so repeated binds do not stack views in the container.
        mWeatherChartBinding.layoutBottomContainer.removeAllViews();
        mWeatherChartBinding.layoutBottomContainer.addView(temperatureView);

        // Runs last, because the pages are sliced from innerList, which was refilled above.
        initBannerAdapter();
    }

    /**
     * Builds the page list from the event's flag. In chart mode the banner is refreshed too, so
     * switching back to the list shows matching pages. The null checks cover an event that arrives
     * before initBannerAdapter has run.
     */
    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        boolean adClose = event.isAdClose();
        List<WeatherListItem> weatherList = getWeatherList(adClose);
        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(weatherList);
            }
        } else {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(weatherList);
            }
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.setChartData(adClose, nowDays16Entity);
        }
    }

    private TextChainAdCommonHelper textChainAdCommonHelper;

    @Override
    public void bindData(QjDays45ItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // The flag is consumed before the emptiness check, so a bind with an empty list also
        // clears it; later binds of the same bean do nothing until the caller sets it again.
        if (bean == null || !bean.refresh) {
            return;
        }
        bean.refresh = false;
        if (bean.day45List == null || bean.day45List.isEmpty()) {
            return;
        }
        // Partial binds that carry payloads never rebuild the card.
        if (payloads != null && !payloads.isEmpty()) {
            return;
        }
        // These must be set before initView, because initBannerAdapter passes them to the new
        // WeatherPagerAdapter.
        areaCode = bean.areaCode;
        cityName = bean.cityName;
        initView(bean);

        QjEventBean mBean = new QjEventBean();
        mBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        mBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.onShow(mBean);

        if (isFastLoad) {
            isFastLoad = false;
        }
    }

    /**
     * A View can have only one parent, so a view the service hands back still attached elsewhere
     * is detached first; without that, the later addView would throw. If the service is missing,
     * an empty LinearLayout keeps the container call working.
     */
    private ViewGroup provideTopWeatherView(Context mContext, TemperatureItem item) {
        if (item != null && fortyFiveDaysService != null) {
            ViewGroup adView = fortyFiveDaysService.createTopWeatherAdView(
                    mContext,
                    item,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            return adView;
        }
        return new LinearLayout(mContext);
    }

    private void turnToFortyFiveDaysPage(Context context) {
        // The service is looked up again at tap time; if it is absent the tap does nothing.
        FortyFiveDaysService centerService = ServiceLocator.getInstance().get(FortyFiveDaysService.class);
        if (centerService != null) {
            centerService.openDaysPage(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    


    /**
     * 列表数据（用于Banner显示）
     */
    public static class WeatherListItem {
        /**
         * TYPE_WEATHER items carry up to five days, and TYPE_AD items carry null.
         */
        public int type;
        public List<D45WeatherX> items;

        public WeatherListItem(int type, List<D45WeatherX> items) {
            this.type = type;
            this.items = items;
        }

        public List<D45WeatherX> getItems() {
            return items;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * An inner class, so it reaches the holder's mContext, pagerRecyclerView and totalWeatherList;
     * the area and city are fixed when it is created.
     */
    public class WeatherPagerAdapter extends BaseBannerAdapter<WeatherListItem> {
        public final String areaCode;
        public final String cityName;

        public WeatherPagerAdapter(String areaCode, String cityName) {
            this.areaCode = areaCode;
            this.cityName = cityName;
        }

        @Override
        public void bindData(BaseViewHolder<WeatherListItem> holder, WeatherListItem data, int position, int pageSize) {
            if (getViewType(position) == TYPE_AD) {
                View adView = holder.findViewById(R.id.v_weather45_ad);
                if (adView instanceof QjVp45AdView) {
                    QjVp45AdView bannerView = (QjVp45AdView) adView;
                    // The ad page's first callback restores every weather page through
                    // refreshPager, and the second opens the days page.
                    bannerView.setCallback(() -> {
                        HomeAdManager.INSTANCE.requestAd(
                                (Activity) mContext,
                                () -> {
                                    refreshPager();
                                    return null;
                                },
                                () -> {
                                    turnToFortyFiveDaysPage(mContext);
                                    return null;
                                }
                        );
                        return null;
                    });
                }
            } else {
                // Each bind of a weather page installs a fresh vertical layout manager and a new
                // inner adapter holding that page's days.
                RecyclerView innerView = (RecyclerView) holder.findViewById(R.id.rvWeatherInnerList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                innerView.setLayoutManager(layoutManager);
                QjHomeRvWeatherInnerAdapter adapter = getAdapter(data.getItems());
                innerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        handleChildClick(adapter, view, position);
                    }
                });
            }
        }

        /**
         * position is the index within its page (0 to 4), not the whole list; for example, the
         * seventh day overall is page two, position 1, and that is the value logged.
         */
        public final void handleChildClick(QjHomeRvWeatherInnerAdapter adapter, View view, int position) {
            List<D45WeatherX> list = adapter.getData();
            if (list.isEmpty() || position >= list.size()) {
                return;
            }
            D45WeatherX entity = list.get(position);
            // Only taps on the row root navigate, and throttled repeats are ignored.
            if (view.getId() == R.id.root_view) {
                if (ClickThrottle.isThrottled()) {
                    return;
                }

                //跳转15天天气详情，并把当前点击定位到的item传过去
                NavigationHelper2.openEverydayDetail(
                        getContext(), areaCode, cityName, entity.getDateStr());
                QjStatisticHelper.day15Click(entity.getCurrentDateForNormal(), position + "");
            }
        }

        public final void refreshPager() {
            if (pagerRecyclerView != null) {
                // Shows every page and drops the ad item, without checking isShowAd again.
                pagerRecyclerView.refreshData(totalWeatherList);
            }
        }

        @Override
        public int getViewType(int position) {
            // The type comes from the item at that position in the base adapter's data list.
            return mList.get(position).getType();
        }

        @Override
        public int getLayoutId(int viewType) {
            if (viewType == TYPE_AD) {
                return R.layout.item_weather_li_ad45;
            } else {
                return R.layout.item_weather_li_inner;
            }
        }
    }
}
