/*
 * Builds the row list for a single-day weather detail screen and loads the 15-day forecast behind
 * it. assembleListData appends weather, ad, marketing, 24-hour, 15-day, air-quality, living-advice
 * and news rows in a fixed order, reading real-time data and the publish time from the view.
 * getDay15WeatherList first serves cached forecast JSON through WeatherCache2 callbacks and calls
 * request15DaysData only when there is no cache or MmkvCache reports that a refresh is due. The
 * network path writes the new forecast back into the same cache. dealTopScroll attaches touch,
 * offset and scroll listeners that update shared fields, and the AppBarLayout drag callback reads
 * those fields to decide whether the header may be dragged.
 */
package com.dravato.weather.business.weatherdetail.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.dravato.weather.R;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;
import com.dravato.weather.business.weatherdetail.bean.QjD15WeatherIndexBean;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.dravato.weather.business.weatherdetail.bean.QjH24WeatherIndexBean;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.main.banner.QjLivingEntity;
import com.dravato.weather.main.bean.QjDays16Bean;
import com.dravato.weather.main.bean.QjWeather45DayBean;
import com.dravato.weather.main.bean.item.QjLivingItemBean;
import com.dravato.weather.main.bean.item.QjNewsItemBean;
import com.dravato.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.WeatherCache;
import unnamed.CollectionUtilsKt;
import unnamed.ActivityStackManager;
import unnamed.WeatherCache2;
import unnamed.GsonHelper;
import unnamed.WeatherDataCallback2;
import unnamed.MmkvCache;
import unnamed.ImageLoader2;
import unnamed.PreferenceStore2;
import unnamed.StringDecoder;
import unnamed.LifecycleBinder;
import unnamed.WeatherDetailModel;
import unnamed.StringUtils;
import unnamed.WeatherDetailView2;
import unnamed.AppConfig;

/**
 * 天气详情
 */
public class QjWeatherDetailPresenter extends BasePresenter<WeatherDetailModel, WeatherDetailView2> {

    /**
     * Collaborators are set from outside after construction; mErrorHandler must be set before
     * request15DaysData subscribes, since its subscriber is built with it, and all four are nulled
     * in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public ActivityStackManager mAppManager;
    /**
     * Living-advice entries for the current city, read again from WeatherCache2 on every
     * assembleListData call.
     */
    private List<QjLivingEntity> livingList;//本地数据
    /**
     * Kept across calls; assembleListData parses it from preferences only while it is null or
     * empty, so a loaded list is reused rather than read again.
     */
    public List<QjWeatherVideoBean> weatherVideoBeans = null;

    /**
     * Latest AppBarLayout vertical offset as the listener reports it: 0 when fully expanded and
     * negative as the header collapses.
     */
    public int appbarCurrentY = 0; //标题栏偏移量
    public int appbarLastY = 0;//标题栏上一次的偏移量
    /**
     * Difference between the two most recent offsets; moving from -50 to -80 gives -30.
     */
    public float appbarOffsetY;
    /**
     * Y change between the two latest ACTION_MOVE events on the RecyclerView; it is negative when
     * the finger moves up.
     */
    public float rvScrollDistance;//滑动距离
    /**
     * Value of rvScrollDistance at the previous canDrag call, used to tell that no new move has
     * arrived since then.
     */
    public float lastRvScrollDistance;//上一次滑动距离
    /**
     * Y of the previous move event; reset to 0 on down and on up.
     */
    public float rvLastY = 0;
    /**
     * Written only by the scroll listener in dealTopScroll and read by canDrag.
     */
    public int recyclerViewScrollState = 0; // 滑动状态  0:未滑动到顶部或底部    2:滑动到底部   1：滑动到顶部

    public QjWeatherDetailPresenter(WeatherDetailModel model, WeatherDetailView2 rootView) {
        super(model, rootView);
    }

    /**
     * 添加广告 item
     */
    private void addAdItem(ArrayList<CommItemBean> mListData, @NonNull String tag, int commItemType) {
        // Single-position ad row; tag names the slot and commItemType selects the row type.
        mListData.add(new CommItemADBean(tag, commItemType));
    }

    /**
     * Variant that also stores two extra ad position ids on the row, used for the marketing slots.
     */
    private void addAdItem(ArrayList<CommItemBean> mListData, @NonNull String tag, @NonNull String adOceanIdDouble1, @NonNull String adOceanIdDouble2, int commItemType) {
        CommItemADBean commItemADBean = new CommItemADBean(tag, commItemType);
        commItemADBean.setAdPositionDouble1(adOceanIdDouble1);
        commItemADBean.setAdPositionDouble2(adOceanIdDouble2);
        mListData.add(commItemADBean);
    }

    /**
     * 添加24小时天气 item
     */
    private void addH24WeatherIndexItem(List<CommItemBean> commItemBeans) {
        // The 24-hour row is created empty; nothing is set on it here.
        QjH24WeatherIndexBean qjD15WeatherIndexBean = new QjH24WeatherIndexBean();
        commItemBeans.add(qjD15WeatherIndexBean);
    }

    /**
     * 添加15日天气 item，从今天开始截取
     */
    private void addD15WeatherIndexItem(List<CommItemBean> commItemBeans, List<D45WeatherX> day15List, int airIndex) {
        QjD15WeatherIndexBean qjD15WeatherIndexBean = new QjD15WeatherIndexBean();
        // The bean's own list is reused and cleared, so the row holds only the slice copied below.
        ArrayList<D45WeatherX> day15Weathers = qjD15WeatherIndexBean.getDay15List();
        day15Weathers.clear();
        // Index of the first day flagged as today, or negative if none, in which case the row is
        // added with an empty list.
        int indexToday = CollectionUtilsKt.indexOfFirstMatch(day15List, D45WeatherX::isToday);
        if (indexToday >= 0) {
            final List<D45WeatherX> weathersTemp = new ArrayList<>(day15List);
            // The slice ends before the smaller of size-1 and today+15. With 45 days and today at
            // 1 it copies indices 1 to 15, which is 15 days; with 10 days and today at 0 it copies
            // indices 0 to 8. If today is the last entry, the slice is empty.
            day15Weathers.addAll(weathersTemp.subList(indexToday, Math.min(day15List.size() - 1, indexToday + 15)));
        }
        // Added even when no day matched.
        commItemBeans.add(qjD15WeatherIndexBean);
    }

    /**
     * 组装详情页数据列表
     */
    public ArrayList<CommItemBean> assembleListData(boolean showHeaderView, D45WeatherX detail15WeatherBean,
                                                    List<D45WeatherX> d45Weather, int airIndex,
                                                    String localKey) {
        // The order of the appends below is the order of the rows in the returned list.
        ArrayList<CommItemBean> mListData = new ArrayList<>();
        //天气模块
        addWeatherItem(mListData, detail15WeatherBean, showHeaderView);
        // 有有围营销位
        addAdItem(mListData,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_YYW_FIRST);
        // 广告位
        addAdItem(mListData, StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_AD_FIRST);
        // 24小时天气
        addH24WeatherIndexItem(mListData);
        // 广告位
        addAdItem(mListData, StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_AD_SECOND);
        addD15WeatherIndexItem(mListData, d45Weather, airIndex);
        // 广告位
        addAdItem(mListData, StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_AD_THIRD);
        // 未来24小时
        addHour24Item(mListData);
        // 有有围营销位
        addAdItem(mListData,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_YYW_FIRST);
        // 空气质量
        addHour24AqiItem(mListData, detail15WeatherBean, showHeaderView);
        // 生活建议
        String cityCode = MmkvCache.getCityCode(mRootView.getAreaCode());
        // Stored in livingList, so the field always matches the most recently assembled list.
        livingList = WeatherCache2.getLivingList(mRootView.getActivity(), cityCode);
        // The living-advice row needs this preference flag (default true when unset) and a
        // non-empty localKey that does not start with the decoded prefix; otherwise the row is
        // left out.
        boolean isHasAd = PreferenceStore2.getInstance().getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (isHasAd && !TextUtils.isEmpty(localKey)) {
            if (!localKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                addLivingAdviceItem(mListData, livingList);
            }
        }
        // 视频数据
        if (weatherVideoBeans == null || weatherVideoBeans.isEmpty()) {
            String weatherVideoListStr = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(weatherVideoListStr)) {
                // The TypeToken keeps the generic ArrayList element type, so Gson builds
                // QjWeatherVideoBean objects rather than maps.
                weatherVideoBeans = GsonHelper.fromJson(weatherVideoListStr, new TypeToken<ArrayList<QjWeatherVideoBean>>() {
                }.getType());
            }
        }
        // The news row is appended last, and only when the app config enables news.
        if (AppConfig.isShowNews()) {
            addNewsItem(mListData);
        }
        return mListData;
    }

    /**
     * 添加天气模块
     */
    private void addWeatherItem(List<CommItemBean> mListData, D45WeatherX detail15WeatherBean, boolean isHeadWeatherItem) {
        QjDetail15WeatherItemBean qjDetailWeatherItemBean = new QjDetail15WeatherItemBean();
        // isToday follows the caller's header flag, not the date inside the bean.
        qjDetailWeatherItemBean.isToday = isHeadWeatherItem;
        qjDetailWeatherItemBean.dayEntity = detail15WeatherBean;
        QjRealTimeWeatherBean qjRealTimeWeatherBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        // Real-time values are attached only to the header row; other days leave realtimeBean
        // unset but still receive the publish time.
        if (isHeadWeatherItem) {
            qjDetailWeatherItemBean.realtimeBean = qjRealTimeWeatherBean;
        }
        qjDetailWeatherItemBean.publishTime = publishTime;
        mListData.add(qjDetailWeatherItemBean);
    }

    private void addLivingAdviceItem(List<CommItemBean> mListData, List<QjLivingEntity> livingList) {
        QjLivingItemBean qjLivingItemBean = new QjLivingItemBean();
        qjLivingItemBean.livingList = livingList;
        // The row's ad position comes from a decoded string.
        qjLivingItemBean.adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        mListData.add(qjLivingItemBean);
    }

    /**
     * 添加未来24小时
     */
    private void addHour24Item(List<CommItemBean> mListData) {
        QjDetail15Hour24ItemBean qjDetail15Hour24ItemBean = new QjDetail15Hour24ItemBean();
        mListData.add(qjDetail15Hour24ItemBean);
    }

    /**
     * 添加空气质量模块
     */
    private void addHour24AqiItem(List<CommItemBean> mListData, D45WeatherX detail15WeatherBean, boolean isHeadWeatherItem) {
        // Follows the same header and non-header split as addWeatherItem.
        QjDetail15AirQualityItemBean weatherAqiItem = new QjDetail15AirQualityItemBean();
        weatherAqiItem.isToday = isHeadWeatherItem;
        weatherAqiItem.dayEntity = detail15WeatherBean;
        QjRealTimeWeatherBean qjRealTimeWeatherBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        if (isHeadWeatherItem) {
            weatherAqiItem.realtimeBean = qjRealTimeWeatherBean;
        } else {
            // For non-header days the day bean must be non-null because getAqi is called on it;
            // when the day has no AQI object, the description stays unset.
            if (detail15WeatherBean.getAqi() != null) {
                weatherAqiItem.noTodayAqiDes = detail15WeatherBean.getAqi().getAdvice();
            }
        }
        weatherAqiItem.publishTime = publishTime;
        mListData.add(weatherAqiItem);
    }

    /**
     * 添加视频模块
     */
    private void addWeatherVideoBannerItem(List<CommItemBean> mListData, List<QjWeatherVideoBean> videoEntityList) {
        // Wraps the given video list in a single banner row.
        QjWeatherVideoBannerItemBean weatherAqiItem = new QjWeatherVideoBannerItemBean();
        weatherAqiItem.setWeatherVideoLists(videoEntityList);
        mListData.add(weatherAqiItem);
    }

    /**
     * 添加信息流资讯
     */
    private void addNewsItem(ArrayList<CommItemBean> mListData) {
        QjNewsItemBean indexNewsItem = new QjNewsItemBean();
        mListData.add(indexNewsItem);
    }

    public void setExpandViewParam(TextView textView, boolean isExpand) {
        // Shows an up arrow when expanded and a down arrow when collapsed.
        Drawable drawableRight = textView.getResources().getDrawable(isExpand ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be set
        // first; the minimum width is used for both sides, which makes the icon square.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumWidth());
        textView.setCompoundDrawables(null, null, drawableRight, null);
    }

    /**
     * 调整底部边距
     */
    public void isAdjustBottom() {
        // Always passes false; the method takes no input.
        mRootView.setBottomMargin(false);
    }

    public void getDay15WeatherList(String areaCode) {
        // Cached real-time data goes through WeatherCache2.updateRealTimeWeather, and the result,
        // which may be null, is pushed to the view before the forecast loads so that rows built
        // later can read it.
        QjRealTimeWeatherBean realTimeWeatherBean = WeatherCache.getRealTimeWeather(areaCode);
        QjRealTimeWeatherBean realTimeWeatherBeanNew = WeatherCache2.updateRealTimeWeather(mRootView.getActivity(), realTimeWeatherBean);
        String temperature = "";
        if (null != realTimeWeatherBeanNew) {
            // Rounded to a whole number and turned into text, so 21.6 becomes "22"; it stays empty
            // when there is no real-time data.
            temperature = Math.round(realTimeWeatherBeanNew.getTemperature()) + "";
        }
        mRootView.setRealTimeWeatherBean(realTimeWeatherBeanNew);
        String day15WeatherCacheData = MmkvCache.getDay15WeatherCache(areaCode);
        if (!StringUtils.isEmpty(day15WeatherCacheData)) {
            // Cached JSON is parsed with callbacks that send the 2-day list and the 16-day list to
            // the view; the 16-day call passes false as the refresh flag.
            WeatherCache2.parseDay15WeatherCache(mRootView.getActivity(), day15WeatherCacheData, new WeatherDataCallback2() {

                @Override
                public void onWeather2DayList(ArrayList<D45WeatherX> d45Weather, QjDays16Bean qjDays16Entity) {
                    mRootView.initWeather2DayList(d45Weather);
                }

                @Override
                public void onWeather16DayList(ArrayList<D45WeatherX> d45Weather, QjDays16Bean qjDays16Entity) {
                    mRootView.initWeather16DayList(d45Weather, false);
                }
            }, false);
            // Even with the cache shown, a network request is made when the area is due for a
            // refresh; otherwise the refresh indicator ends as successful.
            boolean isNeedRefresh = MmkvCache.isNeedRefresh(areaCode);
            if (isNeedRefresh) {
                request15DaysData(areaCode, temperature, false);
            } else {
                mRootView.refreshFinish(true);
            }
        } else {
            // With no cache, the forecast is requested straight from the network.
            request15DaysData(areaCode, temperature, false);
        }
    }

    public void request15DaysData(String areaCode, String temperature, boolean needFetch) {
        // An empty area code returns without a request and without calling refreshFinish.
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        // The request runs on the io scheduler, results arrive on the main thread, and the chain
        // is bound to the view's lifecycle.
        mModel.getWeather15DayList(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeather45DayBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // On error the view gets a null 16-day list, an empty status list and a
                        // failed refresh, and then the base handler processes the error.
                        mRootView.initWeather16DayList(null, needFetch);
                        mRootView.showStatusView(new ArrayList<D45WeatherX>());
                        mRootView.refreshFinish(false);
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<QjWeather45DayBean> response) {
                        if (response.isSuccess()) {
                            QjWeather45DayBean entity = response.getData();
                            // Null data and an empty forecast both show an empty status and a
                            // failed refresh, then return early so the refreshFinish(true) below
                            // is not reached.
                            if (entity == null) {
                                mRootView.showStatusView(new ArrayList<D45WeatherX>());
                                mRootView.refreshFinish(false);
                                return;
                            }
                            List<D45WeatherX> day15Weather = entity.getD45Weather();
                            if (day15Weather == null || day15Weather.size() == 0) {
                                mRootView.showStatusView(new ArrayList<D45WeatherX>());
                                mRootView.refreshFinish(false);
                                return;
                            }
                            // The fresh list is shown, wrapped in QjDays16Bean, serialized with
                            // Gson and saved under the area code, replacing what
                            // getDay15WeatherList reads next time.
                            mRootView.showStatusView(day15Weather);
                            QjDays16Bean qjDays16Entity = new QjDays16Bean();
                            qjDays16Entity.days = day15Weather;
                            String realTimeWeatherStr = GsonHelper.toJson(qjDays16Entity);
                            MmkvCache.saveDay15WeatherCache(areaCode, realTimeWeatherStr);
                            // The inner callback captures this copy; only the 16-day callback uses
                            // it, because the 2-day callback is empty.
                            final boolean refresh = needFetch;
                            WeatherCache2.parseDays16Bean(mRootView.getActivity(), qjDays16Entity, new WeatherDataCallback2() {
                                @Override
                                public void onWeather16DayList(ArrayList<D45WeatherX> list15Weather, QjDays16Bean qjWeather15DayBean) {
                                    mRootView.initWeather16DayList(list15Weather, refresh);
                                }

                                @Override
                                public void onWeather2DayList(ArrayList<D45WeatherX> list24Weather, QjDays16Bean qjWeather15DayBean) {
                                }
                            }, false);
                        } else {
                            // A response that is not successful shows an empty status but still
                            // ends the refresh as successful.
                            mRootView.showStatusView(new ArrayList<D45WeatherX>());
                        }
                        mRootView.refreshFinish(true);
                    }
                });
    }

    /**
     * 处理AppBarLayout与内容滚动穿透问题
     */
    public void dealTopScroll(RecyclerView recyclerView, AppBarLayout appBarLayout, LinearLayout ll_title_layout) {
        // The offset listener keeps the current, last and delta offsets in the fields that canDrag
        // reads.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appbarCurrentY = verticalOffset; // AppBarLayout 偏移量
                appbarOffsetY = appbarCurrentY - appbarLastY;
                appbarLastY = verticalOffset;
            }
        });
        // The touch listener only measures finger movement.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Reset on down, so the first move after it is measured from 0: a move at
                        // y=300 gives 300, and a following move at 280 gives -20.
                        rvLastY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //计算两次事件获取到的y坐标长度
                        rvScrollDistance = motionEvent.getY() - rvLastY;
                        rvLastY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        rvLastY = 0;
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so its scrolling goes on
                // as usual.
                return false;
            }
        });
        // Replaces the AppBarLayout's Behavior with a new one so that a drag callback can be
        // attached; the AppBarLayout must be a direct child of a CoordinatorLayout, or this cast
        // throws.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        params.setBehavior(behavior);
        // Read back from the params; this is the same instance set just above.
        AppBarLayout.Behavior topBehavior = (AppBarLayout.Behavior) params.getBehavior();

        // canDrag is consulted when a drag starts on the AppBarLayout itself, and it decides from
        // the scroll state, offset and last move distance recorded by the listeners.
        topBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                // Logs the four inputs with decoded labels.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + recyclerViewScrollState + StringDecoder.decode(new byte[]{}, new byte[]{}) + appbarCurrentY + StringDecoder.decode(new byte[]{}, new byte[]{}) + appbarOffsetY + StringDecoder.decode(new byte[]{}, new byte[]{}) + rvScrollDistance);

                // Checked first: at the bottom with the header expanded, an unchanged distance
                // means no new move, so the drag is refused even when that distance is negative. A
                // distance of -12 after -5 goes on to the next branch and returns true; a second
                // call still at -12 stops here and returns false.
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0 && rvScrollDistance == lastRvScrollDistance) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                } else if (recyclerViewScrollState == 2 && appbarCurrentY == 0 && rvScrollDistance < 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                } else if (recyclerViewScrollState == 2 && appbarCurrentY == 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                } else if (recyclerViewScrollState == 2 && rvScrollDistance < 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                } else if (recyclerViewScrollState == 1 && appbarCurrentY != 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                } else if (recyclerViewScrollState == 2 && appbarOffsetY > 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                } else {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() { // 绑定滑动事件 canScrollVertically:手指是否可以滑动
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each state change clears the state first, so dragging and settling read as 0
                // until the list stops.
                recyclerViewScrollState = 0; //其他滑动状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //0 ：停止滑动
                    // Bottom is checked before top, so a list too short to scroll either way is
                    // recorded as 2.
                    if (!recyclerView.canScrollVertically(1)) { //无法继续向下滚动：已到底部
                        recyclerViewScrollState = 2; //RecyclerView滑动到底部
                    } else if (!recyclerView.canScrollVertically(-1)) { //无法继续向上滚动：已到顶部
                        recyclerViewScrollState = 1; //RecyclerView滑动到顶部
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the collaborator references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
