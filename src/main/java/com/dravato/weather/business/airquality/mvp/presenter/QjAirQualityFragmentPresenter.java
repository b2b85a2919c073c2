/*
 * Builds the air-quality page data for one city, either from a single combined network request or
 * from per-city local caches, and hands the result to the view as a QjAirQualityCollection.
 * getWeatherGroup fetches through the model and, on a successful response, writes each non-null
 * section back to its cache before delivering it. If the response reports failure, or the request
 * errors while the load status is 2, doCacheData rebuilds the same collection from the caches and
 * flags whether any section is missing or expired. Both paths call the view's
 * setAirQualityCollection, and onDestroy clears the helper fields after the base teardown.
 */
package com.dravato.weather.business.airquality.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.dravato.weather.business.airquality.bean.QjAirQualityCollection;
import com.dravato.weather.business.airquality.bean.QjDayAqiBean;
import com.dravato.weather.business.airquality.bean.QjRealAqiBean;
import com.dravato.weather.entitys.QjHealthAdviceBean;
import com.dravato.weather.entitys.QjWeatherCombinationBean;
import com.dravato.weather.main.bean.QjHours72Bean;
import com.dravato.weather.main.bean.item.QjHours72ItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.WeatherCache;
import unnamed.ActivityStackManager;
import unnamed.WeatherCache2;
import unnamed.GsonHelper;
import unnamed.HealthAdviceCache;
import unnamed.Logger2;
import unnamed.MmkvCache;
import unnamed.ImageLoader2;
import unnamed.MmkvCache2;
import unnamed.AirQualityModel;
import unnamed.AirQualityView;
import unnamed.StringDecoder;
import unnamed.LifecycleBinder;
import unnamed.DateFormatter;
import unnamed.Hours72Cache;
import unnamed.HourlyWeatherCallback;

public class QjAirQualityFragmentPresenter extends BasePresenter<AirQualityModel, AirQualityView> {

    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    public QjAirQualityFragmentPresenter(AirQualityModel model, AirQualityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the helper references are dropped so the presenter no
        // longer holds the application, error handler, app manager or image loader.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 读取本地缓存数据，返回是否需要从服务器重新获取
     */
    private boolean doCacheData(String cityId, int loadWeatherPageDataStatus, boolean isRequestApiSuccess, boolean isAutoLocation) {
        // Starts false; each section below that is missing or expired raises it to true, and no
        // later section lowers it again.
        boolean isNeedGetFromServer = false;

        QjAirQualityCollection airQualityCollection = new QjAirQualityCollection();
        QjHours72Bean weather72HourResult = Hours72Cache.getHours72(cityId);
        if (weather72HourResult == null) {
            isNeedGetFromServer = true;
        } else {

            // Only the 24-hour callback stores anything, so the collection carries hour24Data and
            // the 72-hour list passed to onHour72Data is dropped.
            QjHours72ItemBean hours72Bean = new QjHours72ItemBean();
            WeatherCache2.parseHours72(mRootView.getActivity(), weather72HourResult, new HourlyWeatherCallback() {
                @Override
                public void onHour72Data(ArrayList<QjHours72Bean.HoursEntity> hours72BeanList) {

                }

                @Override
                public void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> hours24BeanList) {
                    hours72Bean.hour24Data = hours24BeanList;
                }
            });
            airQualityCollection.setHours72ItemBean(hours72Bean);


            // A plain assignment is fine here because the flag is still false at this point, so
            // the expiry of the hourly cache sets its first value.
            isNeedGetFromServer = Hours72Cache.isHours72Expired(cityId);
        }


        String dayAqiJSON = MmkvCache.getDayAqiJson(cityId);
        // A null or empty stored string counts as a missing section and forces a server fetch.
        if (dayAqiJSON != null && !TextUtils.isEmpty(dayAqiJSON)) {
            try {

                // The anonymous TypeToken keeps the generic element type, so Gson builds a List of
                // QjDayAqiBean rather than a list of maps; a parse failure is only printed and
                // leaves both the day list and the flag unchanged.
                List<QjDayAqiBean> dayAqiList = GsonHelper.fromJson(dayAqiJSON, new TypeToken<List<QjDayAqiBean>>() {
                }.getType());
                airQualityCollection.setDayAqiBeanList(dayAqiList);
                if (MmkvCache.isDayAqiExpired(cityId)) {
                    isNeedGetFromServer = true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isNeedGetFromServer = true;
        }


        String healthAdvicesJSON = HealthAdviceCache.getHealthAdviceJson(cityId);
        if (healthAdvicesJSON != null && !TextUtils.isEmpty(healthAdvicesJSON)) {
            List<QjHealthAdviceBean> healthAdviceBeanList = WeatherCache2.parseHealthAdvice(mRootView.getActivity(), healthAdvicesJSON);
            airQualityCollection.setHealthAdviceBeanList(healthAdviceBeanList);
            if (HealthAdviceCache.isHealthAdviceExpired(cityId)) {
                isNeedGetFromServer = true;
            }
        } else {
            isNeedGetFromServer = true;
        }


        // The position list is restored together with the AQI city latitude and longitude, which
        // are stored as separate entries by the network path.
        String aqiPositionListJSON = MmkvCache2.getAqiPositionJson(cityId);
        if (aqiPositionListJSON != null && !TextUtils.isEmpty(aqiPositionListJSON)) {
            airQualityCollection.setAqiPositionBeanList(WeatherCache2.parseAqiPositions(mRootView.getActivity(), aqiPositionListJSON));
            airQualityCollection.setAqiCityLatitude(MmkvCache2.getAqiCityLatitude(cityId));
            airQualityCollection.setAqiCityLongitude(MmkvCache2.getAqiCityLongitude(cityId));
            if (MmkvCache2.isAqiPositionExpired(cityId)) {
                isNeedGetFromServer = true;
            }
        } else {
            isNeedGetFromServer = true;
        }


        // The cached real-time AQI is read only when the network call itself failed; after a
        // response that reached the server but reported failure, this section is left unset.
        if (!isRequestApiSuccess) {
            String realAqiJSON = WeatherCache.getRealAqiJson(cityId);
            if (realAqiJSON != null && !TextUtils.isEmpty(realAqiJSON)) {
                try {

                    QjRealAqiBean realAqiBean = GsonHelper.fromJson(realAqiJSON, QjRealAqiBean.class);
                    airQualityCollection.setRealAqiBean(realAqiBean);
                    if (WeatherCache.isRealAqiExpired(cityId)) {
                        isNeedGetFromServer = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                isNeedGetFromServer = true;
            }
        }


        // The third argument is false here and true on a fresh network result; the fifth is true
        // only on the network-error path.
        mRootView.setAirQualityCollection(airQualityCollection, loadWeatherPageDataStatus, false,
                isNeedGetFromServer, !isRequestApiSuccess, isAutoLocation);

        return isNeedGetFromServer;
    }

    /**
     * 获取天气汇总信息
     */
    public void getWeatherGroup(final String cityId,
                                String lat,
                                String lon,
                                String address,
                                final int loadWeatherPageDataStatus,
                                final boolean isAutoLocation) {
        Logger2.debug(TAG, TAG + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Status 2 is the only value that shows the loading indicator, and the same value gates
        // the cache fallback in onError.
        if (loadWeatherPageDataStatus == 2) {
            mRootView.showLoading();
        }
        Logger2.debug(TAG, TAG + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // retryWhen resubscribes once after a one-second delay before an error reaches the
        // subscriber; work runs on the io scheduler and results arrive on the main thread, so the
        // view calls below run on the UI thread.
        mModel.getWeatherGroup(cityId, lat, lon, address).retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QjWeatherCombinationBean> response) {
                        Logger2.debug(TAG, TAG + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        // Each section is set only when the response carries it, so a partial
                        // response yields a partial collection.
                        QjAirQualityCollection airQualityCollection = new QjAirQualityCollection();
                        if (response.isSuccess()) {
                            QjWeatherCombinationBean data = response.getData();
                            // A successful response with no data delivers an empty collection with
                            // both cache flags false and returns at once.
                            if (data == null) {
                                mRootView.setAirQualityCollection(airQualityCollection, loadWeatherPageDataStatus, false,
                                        false, false, isAutoLocation);
                                return;
                            }


                            QjRealAqiBean realAqiBean = data.getRealAqiBean();
                            if (realAqiBean != null) {
                                // The release time is set to the current formatted date plus a
                                // suffix before caching, so the cached copy records the fetch
                                // time.
                                realAqiBean.setReleaseTime(DateFormatter.formatDate(new Date()) + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                WeatherCache.saveRealAqiJson(cityId, GsonHelper.toJson(realAqiBean));
                                airQualityCollection.setRealAqiBean(realAqiBean);
                            }


                            List<QjHealthAdviceBean> healthAdviceBeanList = data.getHealthAdvice();
                            if (healthAdviceBeanList != null) {
                                HealthAdviceCache.saveHealthAdviceJson(cityId, GsonHelper.toJson(healthAdviceBeanList));
                                airQualityCollection.setHealthAdviceBeanList(healthAdviceBeanList);
                            }


                            QjHours72ItemBean hours72Bean = new QjHours72ItemBean();
                            List<QjHours72Bean.HoursEntity> weather72HourResult = data.getSeventyTwoHours();

                            // The hour list is wrapped in a QjHours72Bean so the saved value and
                            // the parse call use the same shape that doCacheData reads back.
                            QjHours72Bean hours72BeanCache = new QjHours72Bean();
                            hours72BeanCache.hours = weather72HourResult;

                            // A null or empty hour list leaves the existing hourly cache untouched
                            // and adds no hourly section.
                            if (weather72HourResult != null && !weather72HourResult.isEmpty()) {
                                Hours72Cache.saveHours72(cityId, hours72BeanCache);

                                WeatherCache2.parseHours72(mRootView.getActivity(), hours72BeanCache, new HourlyWeatherCallback() {
                                    @Override
                                    public void onHour72Data(ArrayList<QjHours72Bean.HoursEntity> hours72BeanList) {

                                    }

                                    @Override
                                    public void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> hours24BeanList) {
                                        hours72Bean.hour24Data = hours24BeanList;
                                    }
                                });
                                airQualityCollection.setHours72ItemBean(hours72Bean);

                            }


                            List<QjDayAqiBean> dayAqiBeanList = data.getDayAqiBeanList();
                            if (dayAqiBeanList != null) {

                                // Sorts in place by the natural ordering of QjDayAqiBean, so the
                                // cached JSON and the list shown to the view share one order.
                                Collections.sort(dayAqiBeanList);

                                MmkvCache.saveDayAqiJson(cityId, GsonHelper.toJson(dayAqiBeanList));
                                airQualityCollection.setDayAqiBeanList(dayAqiBeanList);
                            }


                            // Latitude and longitude are saved separately from the position list,
                            // matching the three separate reads in doCacheData.
                            QjWeatherCombinationBean.AqiPositionParentBean aqiPositionParentBean = data.getAqiPosition();
                            if (aqiPositionParentBean != null) {
                                airQualityCollection.setAqiCityLatitude(data.getAqiPosition().getLat());
                                airQualityCollection.setAqiCityLongitude(data.getAqiPosition().getLon());
                                MmkvCache2.saveAqiCityLatitude(cityId, data.getAqiPosition().getLat());
                                MmkvCache2.saveAqiCityLongitude(cityId, data.getAqiPosition().getLon());
                                MmkvCache2.saveAqiPositionJson(cityId, GsonHelper.toJson(aqiPositionParentBean.getList()));
                                airQualityCollection.setAqiPositionBeanList(aqiPositionParentBean.getList());
                            }



                            mRootView.setAirQualityCollection(airQualityCollection, loadWeatherPageDataStatus, true,
                                    false, false, isAutoLocation);
                        } else {
                            // A response that reports failure reads the caches with
                            // isRequestApiSuccess true, so only the cached real-time AQI is
                            // skipped.
                            doCacheData(cityId, loadWeatherPageDataStatus, true, isAutoLocation);
                        }

                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler passed in the
                        // constructor.
                        super.onError(t);
                        Logger2.debug(TAG, TAG + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }

                        // For any other status an error changes nothing shown; the view only has
                        // its loading state hidden.
                        if (loadWeatherPageDataStatus == 2) {
                            doCacheData(cityId, loadWeatherPageDataStatus, false, isAutoLocation);
                        }


                    }
                });
    }


}
