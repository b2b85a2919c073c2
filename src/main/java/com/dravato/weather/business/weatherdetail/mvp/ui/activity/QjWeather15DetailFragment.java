/*
 * Shows a city's forecast days as a top strip of days over a ViewPager2 with one
 * QjWeatherDetailsFragment per day. getInstance fills the city fields directly, initData asks the
 * presenter for the day list, and the view methods initWeather2DayList and initWeather16DayList
 * then rebuild the parallel lists days, pageItems and dayPages. A child lifecycle callback hands
 * each day page its prepared items when that page is created. The day pages call back through
 * WeatherDetailsCallback to change the background, title, app bar and refresh; pull to refresh
 * asks for the days again and refreshFinish closes the gesture.
 */
package com.dravato.weather.business.weatherdetail.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.StatusView;
import com.dravato.weather.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.dravato.weather.business.weatherdetail.adapter.QjWeatherDetailFragAdapter;
import com.dravato.weather.business.weatherdetail.adapter.QjWeatherTopAdapter;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;
import com.dravato.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;
import com.dravato.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import com.service.dbcitys.entity.AttentionCityEntity;

import unnamed.AppComponent2;
import unnamed.AppContextHolder2;
import unnamed.BackgroundResolver;
import unnamed.CityManager;
import unnamed.WeatherDetailView2;
import unnamed.WeatherDetailsCallback;

/**
 * The days page of the day detail: a strip of the city's forecast days over a pager with one list a day
 * (a QjWeatherDetailsFragment showing the day's items as the presenter assembles them); it opens on
 * the day it was asked for.
 */
public class QjWeather15DetailFragment extends AppBaseFragment<QjWeatherDetailPresenter>
        implements WeatherDetailView2, WeatherDetailsCallback {

    /**
     * Views are public fields with no lookup shown here; several methods check them for null
     * before use, but the pager and the strip are used without a check.
     */
    public TextView tvTitle;
    public ViewPager2 viewPager;
    public LinearLayout llOut;
    public RelativeLayout relTitle;
    public ClassicsHeader smartRefreshHeader;
    public FrameLayout rootView;
    public SmartRefreshLayout mSmartRefreshLayout;
    public StatusView mStatusView;
    public CustomerFrameLayout mLayoutParentIndicator;
    public AppBarLayout appbar;
    public Toolbar toolbar;
    public RecyclerView recyclerExpland;
    public CollapsingToolbarLayout collapseactionview;
    public TextView tvExpand;
    public RecyclerView singleLineRecyclerView;
    public FrameLayout jdAdFlyt;

    private String temperature;
    private String areaCode;
    private String cityName;
    private String forecastDate;
    private QjRealTimeWeatherBean realTimeWeatherBean;
    /**
     * days, pageItems and dayPages are cleared and refilled together, so after each rebuild index
     * i in all three refers to the same day.
     */
    private final List<D45WeatherX> days = new ArrayList<>();
    private final List<ArrayList<CommItemBean>> pageItems = new ArrayList<>();
    private final List<QjWeatherDetailsFragment> dayPages = new ArrayList<>();
    /**
     * Both adapters are created on the first non-empty day list and only given new data
     * afterwards.
     */
    private QjWeatherDetailFragAdapter pageAdapter;
    private QjWeatherTopAdapter topAdapter;

    public static QjWeather15DetailFragment getInstance(String temperature, String areaCode, String cityName, String date) {
        QjWeather15DetailFragment fragment = new QjWeather15DetailFragment();
        fragment.temperature = temperature;
        fragment.areaCode = areaCode;
        fragment.cityName = cityName;
        fragment.forecastDate = date;
        // The page's four extras travel under one hidden key, so each arrives as the last one put, the date:
        // the days shown are then those of the city the weather page shows (else the current followed city).
        if (TextUtils.isEmpty(areaCode) || TextUtils.equals(areaCode, date)) {
            fragment.areaCode = AppContextHolder2.getInstance().getAreaCode();
            fragment.cityName = AppContextHolder2.getInstance().getCityName();
            AttentionCityEntity city = CityManager.getInstance().getCurrentCity();
            // Only when the app context has no area code does the current followed city fill in;
            // if both are empty, areaCode stays empty and initData shows the error view through
            // showStatusView with an empty list.
            if (TextUtils.isEmpty(fragment.areaCode) && city != null) {
                fragment.areaCode = city.getAreaCode();
                fragment.cityName = city.getCityName();
            }
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_weather15_detail;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // The presenter is built by hand with this fragment as its view, and its collaborators are
        // set before setPresenter, so every field is filled by the time initData runs.
        QjWeatherDetailPresenter presenter = new QjWeatherDetailPresenter(
                new QjWeatherDetailModel(appComponent.repositoryManager()), this);
        presenter.mErrorHandler = appComponent.errorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.activityStackManager();
        setPresenter(presenter);
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title starts as the city name; onDateVisible swaps it for the shown day's date and
        // back.
        if (tvTitle != null) {
            tvTitle.setText(cityName);
        }
        if (mSmartRefreshLayout != null) {
            // Pulling down requests the days again with refresh set to true; the result arrives
            // through initWeather16DayList and the gesture ends in refreshFinish.
            mSmartRefreshLayout.setOnRefreshListener(layout -> mPresenter.request15DaysData(areaCode, temperature, true));
        }
        if (mStatusView != null) {
            // Kept hidden until showStatusView decides, so an empty first load is the only thing
            // that reveals it.
            mStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no city, no request is made and the error view is shown straight away.
        if (TextUtils.isEmpty(areaCode)) {
            showStatusView(new ArrayList<>());
            return;
        }
        mPresenter.getDay15WeatherList(areaCode);
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /** The JD ad slot of the title; no ad is served, so it does nothing. */
    public void onViewClicked() {
    }

    /** The back key: the page itself closes with the activity. */
    public boolean onBackDownFromActivity() {
        return false;
    }

    // ---- WeatherDetailView2 ----

    @Override
    public String getAreaCode() {
        return areaCode;
    }

    @Override
    public QjRealTimeWeatherBean getRealTimeWeatherBean() {
        return realTimeWeatherBean;
    }

    @Override
    public void setRealTimeWeatherBean(QjRealTimeWeatherBean bean) {
        realTimeWeatherBean = bean;
    }

    @Override
    public String getPublishTime() {
        // Falls back to an empty string when no real-time bean has been set.
        return realTimeWeatherBean != null ? realTimeWeatherBean.publishTime : "";
    }

    /** Leaves room under the days for the ad slot at the bottom, or none. */
    @Override
    public void setBottomMargin(boolean bottom) {
        // The ad slot's height is read at call time, so if the slot has not been laid out yet the
        // margin comes out as 0. The cast requires the refresh layout's parent to give it margin
        // layout params.
        if (mSmartRefreshLayout != null && jdAdFlyt != null) {
            ((ViewGroup.MarginLayoutParams) mSmartRefreshLayout.getLayoutParams()).bottomMargin = bottom ? jdAdFlyt.getHeight() : 0;
            mSmartRefreshLayout.requestLayout();
        }
    }

    /** The first two days, which the cache gives first: shown until the full list comes. */
    @Override
    public void initWeather2DayList(ArrayList<D45WeatherX> list) {
        // Only takes effect while nothing is shown yet: if the full list of, say, 15 days has
        // already arrived, a later two-day result is ignored instead of cutting the pages down to
        // two.
        if (days.isEmpty()) {
            initWeather16DayList(list, false);
        }
    }

    @Override
    public void initWeather16DayList(ArrayList<D45WeatherX> list, boolean refresh) {
        // A null or empty list, or a fragment no longer attached to an activity, leaves the
        // current pages as they are.
        if (list == null || list.isEmpty() || getActivity() == null) {
            return;
        }
        days.clear();
        days.addAll(list);
        pageItems.clear();
        dayPages.clear();
        // Defaults to the first day; when forecastDate is empty or matches no day's date string
        // the pager opens on index 0, and if several days matched, the last one would win.
        int selected = 0;
        for (int i = 0; i < days.size(); i++) {
            D45WeatherX day = days.get(i);
            if (!TextUtils.isEmpty(forecastDate) && forecastDate.equals(day.getDateStr())) {
                selected = i;
            }
            // Items for every day are assembled up front on the main list, before any page exists,
            // and each day page gets the whole days list alongside its own day.
            pageItems.add(mPresenter.assembleListData(day.isToday(), day, days, 0, areaCode));
            QjWeatherDetailsFragment page = QjWeatherDetailsFragment.newInstance();
            // its arguments go under one hidden key, so the page gets its day once it is created
            page.setArguments(new Bundle());
            dayPages.add(page);
        }
        if (pageAdapter == null) {
            // Registered only once, together with the first adapter; false limits it to direct
            // children of this child manager. It finds a page by identity in dayPages, skips pages
            // that are no longer listed, and reads pageItems and days at creation time, so it
            // always gets the latest rebuild.
            getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle state) {
                    int index = dayPages.indexOf(f);
                    if (index >= 0) {
                        ((QjWeatherDetailsFragment) f).refreshData(pageItems.get(index), days.get(index));
                    }
                }
            }, false);
            // The adapter is handed the dayPages list object itself; later rebuilds refill that
            // same list in place and pass it again through replace.
            pageAdapter = new QjWeatherDetailFragAdapter(getLifecycle(), getChildFragmentManager(), dayPages);
            pageAdapter.setWeatherDetailsCallback(this);
            viewPager.setAdapter(pageAdapter);
        } else {
            pageAdapter.replace(dayPages);
        }
        if (topAdapter == null) {
            topAdapter = new QjWeatherTopAdapter(getActivity(), days, viewPager, false);
            // A vertical grid of 7 columns, so with 15 days of span 1 each, the strip lays out 7,
            // 7 and 1 day across three rows.
            singleLineRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
            singleLineRecyclerView.setAdapter(topAdapter);
        } else {
            topAdapter.replaceData(days);
        }
        // Set without animation, after both adapters have their data, so the pager and strip open
        // on the requested day.
        viewPager.setCurrentItem(selected, false);
    }

    @Override
    public void refreshFinish(boolean success) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void showStatusView(List<D45WeatherX> list) {
        if (mStatusView == null) {
            return;
        }
        // An empty result shows the error view only when no days are on screen; otherwise the days
        // already shown stay and the status view is left as it is.
        if (list == null || list.isEmpty()) {
            if (days.isEmpty()) {
                mStatusView.setVisibility(View.VISIBLE);
                mStatusView.showErrorView();
            }
        } else {
            mStatusView.setVisibility(View.GONE);
        }
    }

    // ---- WeatherDetailsCallback ----

    /** The shown day's page tells its sky: the page's background follows it, by day or night. */
    @Override
    public void onUpdateBackground(int position, String skycon, boolean isNight, boolean isToday) {
        if (rootView != null) {
            // Only the sky code and the night flag pick the background; position and isToday are
            // not used here.
            rootView.setBackgroundResource(BackgroundResolver.resolveBackground(skycon, isNight));
        }
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enable);
        }
    }

    @Override
    public void onEnalbeRefresh(boolean enable) {
        // Same as setEnableRefresh.
        setEnableRefresh(enable);
    }

    /** The title bar's background fades in as the day's list scrolls. */
    @Override
    public void onChildScroll(float alpha) {
        if (relTitle != null) {
            // alpha is expected between 0 and 1 and becomes the alpha of a white colour; for
            // example 0.5 gives Math.round(127.5) = 128.
            relTitle.setBackgroundColor(Color.argb(Math.round(alpha * 255), 255, 255, 255));
        }
    }

    /** With the news on top of the day's list, the title tells the shown day's date; else the city. */
    @Override
    public void onDateVisible(boolean visible) {
        // The index check guards against a pager item with no matching day.
        if (tvTitle != null && viewPager != null && viewPager.getCurrentItem() < days.size()) {
            tvTitle.setText(visible ? days.get(viewPager.getCurrentItem()).getCurrentDateForMonth() : cityName);
        }
    }

    /** The news on top of the day's list takes the room of the strip of days. */
    @Override
    public void onNewsTitleVisible(boolean visible) {
        if (appbar != null) {
            // GONE rather than INVISIBLE, so the app bar's space goes to the day list.
            appbar.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onScrolled() {
    }

    @Override
    public void scrollStateChanged(int newState) {
    }
}
