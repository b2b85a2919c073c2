/*
 * Presenter for the home weather screen, built on MVPArms' BasePresenter. It turns a location fix
 * into an area code and a position city, loads real-time weather for one city, and refreshes the
 * weather summaries of all followed cities. The location path runs dealLocationSuccess →
 * requestAreaCode → parseAreaCode, which builds the city entity, posts a change event, hands it to
 * CityListManager and updates the view. Network calls subscribe on the RxJava io scheduler and
 * deliver on the Android main thread. Failures fall back to cached data: doCacheRealTime for one
 * city, requestSortCacheAttentionCityDatas for the followed list.
 */
package com.dravato.weather.main.fragment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.event.TsLocationCityChangeEvent;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.main.bean.QjAttentionEntity;
import com.dravato.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import unnamed.AdManager8;
import unnamed.ActivityStackManager;
import unnamed.AppContextHolder2;
import unnamed.AreaStore;
import unnamed.AttentionWeatherMapper;
import unnamed.CachedWeatherLoader;
import unnamed.CityListManager;
import unnamed.DateFormatter;
import unnamed.DeviceIdHelper3;
import unnamed.GsonHelper;
import unnamed.ImageLoader2;
import unnamed.LifecycleBinder;
import unnamed.Logger2;
import unnamed.MmkvCache;
import unnamed.ParamValidator;
import unnamed.PreferenceStore2;
import unnamed.StringCodec;
import unnamed.StringDecoder;
import unnamed.VoicePlayManager5;
import unnamed.WeatherCache;
import unnamed.WeatherCache2;
import unnamed.WeatherMainFacade;
import unnamed.WeatherManager;
import unnamed.WeatherModel;
import unnamed.WeatherView;

public class QjWeatherHomePresenter extends BasePresenter<WeatherModel, WeatherView> {
    /**
     * These four public fields are assigned from outside the class and set to null in onDestroy.
     * mErrorHandler is passed to every ErrorHandleSubscriber created here, and mApplication is
     * used to initialise WeatherMainFacade.
     */
    public ActivityStackManager mAppManager;
    public Application mApplication;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;

    /**
     * Used only by uploadPositionCity, to serialize the request map into the JSON body.
     */
    private final Gson mGson = new Gson();
    /**
     * 时间格式化
     */

    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * BasePresenter keeps the model and view and exposes them as mModel and mRootView, which the
     * methods below null-check before use.
     */
    public QjWeatherHomePresenter(WeatherModel model, WeatherView rootView) {
        super(model, rootView);
    }

    /**
     * 成功回调
     *
     * @param baseLocationEntity
     */
    public void dealLocationSuccess(com.zalrilor.locationservice.bean.OsLocationCityInfo baseLocationEntity) {
        // A null fix does nothing: no timestamp is cached, no store is written and no area-code
        // request is sent.
        if (baseLocationEntity == null) {
            return;
        }
        //缓存定位成功的时间
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // AreaStore and AppContextHolder2 are written before requestAreaCode runs, so they keep
        // this fix even when the area-code request later fails.
        AreaStore.setLocation(baseLocationEntity.getLongitude());
        AreaStore.setAddress(baseLocationEntity.getLatitude());
        AreaStore.setAreaName(baseLocationEntity.getAddress());
        AreaStore.setCity(baseLocationEntity.getDistrict());
        AppContextHolder2.getInstance().setLatitude(baseLocationEntity.getLatitude());
        AppContextHolder2.getInstance().setLongitude(baseLocationEntity.getLongitude());
        //定位成功后，根据当前经纬度获取areaCode，拿到areaCode后再做其他操作
        requestAreaCode(baseLocationEntity);
    }

    /**
     * 获取天气数据
     *
     * @param attentionEntity
     */
    public void requestRealTimeData(AttentionCityEntity attentionEntity, String flag) {
        // Without a model or an entity the method returns at once, with no cache fallback either.
        if (mModel == null || attentionEntity == null) {
            return;
        }

        // Both values are captured as finals for the anonymous subscriber. cityName prefers the
        // district and falls back to the city name when the district is null or empty; for
        // example, district "" with city name "X" gives "X".
        final String areaCode = attentionEntity.getAreaCode();
        final String cityName = TextUtils.isEmpty(attentionEntity.getDistrict()) ? attentionEntity.getCityName() : attentionEntity.getDistrict();
        // The request is retried once before onError. Every failure path below ends in
        // doCacheRealTime, so the view shows cached weather when any exists.
        mModel.requestWeatherGroupData(attentionEntity, flag)
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so mErrorHandler never sees this error; it
                        // is only logged before the cache fallback.
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        doCacheRealTime(areaCode, cityName);
                    }

                    @Override
                    public void onNext(BaseResponse<QjWeatherBean> value) {
                        // A null response, or a view that is already gone, goes straight to the
                        // cache fallback. doCacheRealTime itself returns early when the view is
                        // null.
                        if (value == null || mRootView == null) {
                            doCacheRealTime(areaCode, cityName);
                            return;
                        }

                        if (value.isSuccess()) {
                            // The throws route null data and a failed conversion into the same
                            // catch block that loads the cached weather.
                            try {
                                QjWeatherBean qjWeatherBean = value.getData();
                                if (qjWeatherBean == null) {
                                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                QjRealTimeWeatherBean bean = doRealTimeData(qjWeatherBean, areaCode, cityName);
                                if (bean == null) {
                                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                                if (mRootView != null) {
                                    mRootView.showRealTimeWeather(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                doCacheRealTime(areaCode, cityName);
                            }
                        } else {
                            // An unsuccessful response is logged and also falls back to the cache.
                            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            doCacheRealTime(areaCode, cityName);
                        }
                    }
                });
    }

    /**
     * 加载缓存的实况天气，有缓存时更新UI
     */
    private void doCacheRealTime(String areaCode, String cityName) {
        // Without a view there is no activity to load the cache with, so nothing is shown.
        if (mRootView == null) {
            return;
        }
        // When nothing is cached for this area code, the loader's null result leaves the current
        // UI unchanged.
        QjRealTimeWeatherBean weatherBean = CachedWeatherLoader.loadCachedWeather(mRootView.getParentActivity(), areaCode, cityName);
        if (weatherBean != null) {
            mRootView.showRealTimeWeather(weatherBean);
        }
    }

    /**
     * Returns null when the view is gone. With real-time data present, it converts the data,
     * stamps it and saves it to two caches. Without real-time data, it returns the cached bean,
     * which may be null, and saves nothing.
     */
    private QjRealTimeWeatherBean doRealTimeData(QjWeatherBean dto, String areaCode, String cityName) {
        if (mRootView == null) {
            return null;
        }

        if (dto.realTime != null) {
            QjRealTimeWeatherBean bean = WeatherCache2.toRealTimeBean(mRootView.getParentActivity(), dto.realTime);
            if (bean != null) {
                // areaCode and cityName come from the requested entity. publishTime is taken from
                // the device clock, not from the response.
                bean.areaCode = areaCode;
                bean.cityName = cityName;
                bean.publishTime = getPublishTime();
            }

            final String areaCodeKey = areaCode;
            //保存实时天气
            WeatherCache.saveWeather(areaCodeKey, bean);
            // The same bean is stored again as JSON through WeatherManager. Both saves run even
            // when toRealTimeBean returned null.
            WeatherManager.factory.getInstance().saveWeather(areaCodeKey, GsonHelper.toJson(bean));
            return bean;
        } else {
            QjRealTimeWeatherBean bean = CachedWeatherLoader.loadCachedWeather(mRootView.getParentActivity(), areaCode, cityName);
            return bean;
        }
    }

    /**
     * 获取更新时间
     *
     * @return
     */
    private String getPublishTime() {
        // A new SimpleDateFormat is built for each call from the decoded pattern and formats the
        // current device time. The shared simpleDateFormat field is not used here.
        final String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        return sdf.format(new Date(currentDate.getTime()));
    }


    /**
     * 插入或更新定位城市
     *
     * @param attentionEntity
     */
    private void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity attentionEntity) {
        // Looks up the stored entity with the same area code and the current default entity in
        // AdManager8, then calls refresh. It returns without posting anything only in two cases:
        // the default has this area code and is marked default (isDefault 1), or it has this area
        // code and AdManager8 reports a default. Every other path, including a null default, posts
        // QjLocationCompleteEvent.
        Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (attentionEntity == null) {
            return;
        }
        //1. 根据areacode查找db
        AttentionCityEntity attentionCityEntity = AdManager8
                .getInstance().findByAreaCode(attentionEntity.getAreaCode());

        //2. 获取默认城市entity
        AttentionCityEntity defaultEntity = AdManager8.getInstance().getDefaultEntity();
        // refresh runs after both lookups, so attentionCityEntity and defaultEntity hold the state
        // from before the refresh.
        AdManager8.getInstance().refresh();
        if (attentionCityEntity == null) {
            Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (defaultEntity != null) {
            Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(defaultEntity.getAreaCode())) {
                // Only a default whose area code equals the new entity's can end the method early.
                // A different area code only logs and falls through to the event.
                if (defaultEntity.getAreaCode().equals(attentionEntity.getAreaCode())) {
                    if (1 == defaultEntity.getIsDefault()) {
                        Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }

                    if (AdManager8.getInstance().hasDefault()) {
                        Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                } else {
                    Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (1 == defaultEntity.getIsDefault()) {
                        Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (1 != defaultEntity.getDefaultCityFrom()) {
                            defaultEntity.getInsertFrom();
                        }
                    } else if (defaultEntity.getInsertFrom() == 0) {
                        Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        } else {
            Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Reached on every path except the two early returns above, so the completion event is
        // posted then.
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionEntity.getIsDefault());
        //通知定位完成
        EventBus.getDefault().post(new QjLocationCompleteEvent());
    }


    /**
     * Builds the position-city entity from the fix and the parsed response. requestAreaCode only
     * calls this with a non-null response. If the response were null, the area code, parent code
     * and city type 4 would stay unset.
     */
    private void parseAreaCode(com.zalrilor.locationservice.bean.OsLocationCityInfo baseLocationEntity, AreaCodeResponse areaCodeResponse) {
        if (baseLocationEntity == null || mRootView == null) {
            return;
        }
        AttentionCityEntity attentionEntity = new AttentionCityEntity();
        if (areaCodeResponse != null) {
            attentionEntity.setAreaCode(areaCodeResponse.areaCode);
            attentionEntity.setParentAreaCode(areaCodeResponse.parentAreaCode);
            attentionEntity.setCityType(4);
        }
        // Every entity built here gets insertFrom 0 and isPosition 1, and its cityName is the
        // district, not the city.
        attentionEntity.setInsertFrom(0);
        attentionEntity.setIsPosition(1);
        attentionEntity.setDistrict(baseLocationEntity.getDistrict());
        attentionEntity.setCity(baseLocationEntity.getCity());
        attentionEntity.setReset(baseLocationEntity.isReset());
        attentionEntity.setCityName(baseLocationEntity.getDistrict());
        // The detail address takes the first non-empty value among AOI name, POI name and street.
        // For example, AOI "" with POI "P" gives "P". The street is used even when it is empty.
        String detailAddress = !TextUtils.isEmpty(baseLocationEntity.getAoiName()) ? baseLocationEntity.getAoiName() : !TextUtils.isEmpty(baseLocationEntity.getPoiName()) ? baseLocationEntity.getPoiName() : baseLocationEntity.getStreet();
        attentionEntity.setDetailAddress(detailAddress);
        // ParamValidator is reset before the change event is posted and before the city list is
        // updated.
        ParamValidator.INSTANCE.reset();//重置检测
        if (areaCodeResponse != null) {
            EventBus.getDefault().post(new TsLocationCityChangeEvent(areaCodeResponse.areaCode, baseLocationEntity.getCity()));
        }
        // The city list is updated before the second view check, so CityListManager receives the
        // entity even if the view is gone by now.
        CityListManager.getInstance().handleLocationComplete(attentionEntity);
        if (mRootView == null) {
            return;
        }
        //更新VIEW
        mRootView.updateLocationSuccess(attentionEntity);
        //缓存定位成功的areacode
        PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), attentionEntity.getAreaCode());
        if (!TextUtils.isEmpty(baseLocationEntity.getAoiName())) {
            String cityName = baseLocationEntity.getDistrict();
            String address = baseLocationEntity.getAoiName();
        } else if (!TextUtils.isEmpty(baseLocationEntity.getPoiName())) {
            String cityName = baseLocationEntity.getDistrict();
            String address = baseLocationEntity.getPoiName();
        } else {
            String cityName = baseLocationEntity.getDistrict();
            String address = baseLocationEntity.getStreet();
        }
    }
    /**
     * 关注城市消息解析
     *
     * @param list
     */
    private List<AttentionCityEntity> parseAttentionCityWeathers(@Nullable List<QjAttentionEntity> list, @NonNull Map<String, AttentionCityEntity> attentionMap) {

        // The LinkedHashSet keeps insertion order and drops any entity equal, by its equals and
        // hashCode, to one already added. The final order still comes from the sort below.
        LinkedHashSet<AttentionCityEntity> attentionSet = new LinkedHashSet<>();
        final Date now = DateFormatter.getToday();

        if (list != null && !list.isEmpty()) {
            for (QjAttentionEntity entity : list) {
                if (entity == null) {
                    continue;
                }
                // Entries whose area code was not part of the request map are ignored.
                AttentionCityEntity attentionEntity = attentionMap.get(entity.areaCode);
                if (attentionEntity == null) {
                    continue;
                }

                String date = entity.getDate();
                // Only entries dated today, compared with DateFormatter.isSameDay, update their
                // city; entries from other days are skipped.
                final Date d = DateFormatter.parse(entity.date);
                if (!DateFormatter.isSameDay(now, d)) {
                    continue;
                }
                // Concatenating with "" turns each value into its string form before it is stored.
                attentionEntity.setLowestTemperature("" + entity.getTemperMin());
                attentionEntity.setHighestTemperature("" + entity.getTemperMax());
                attentionEntity.setWeatherDate("" + entity.getDate());

                // A date longer than 10 characters keeps only its first 10; for example, a
                // 19-character timestamp yields its leading 10 characters. Shorter dates leave
                // WeatherInfoYYYYMMDD unchanged.
                if (!TextUtils.isEmpty(date) && date.length() > 10) {
                    date = date.substring(0, 10);
                    attentionEntity.setWeatherInfoYYYYMMDD(date);
                }
                //天气text
                attentionEntity.setSkyCondition(entity.getSkyConValue());
                attentionEntity.setSunRiseTime(entity.getSunrise());
                attentionEntity.setSunSetTime(entity.getSunset());

                attentionSet.add(attentionEntity);
            }
        }

        try {
            // Every entity in the request map is added as well, including cities the loop did not
            // update. If the mapper throws, the loop's results are kept and the error is only
            // printed.
            List<AttentionCityEntity> list2 = AttentionWeatherMapper.fromMap(attentionMap);
            for (AttentionCityEntity entity : list2) {
                if (entity == null) {
                    continue;
                }
                attentionSet.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no entities the method returns null, not an empty list, and nothing is saved. The
        // caller passes that null to showWeatherList.
        if (attentionSet.isEmpty()) {
            return null;
        }

        List<AttentionCityEntity> attentionList = new ArrayList<>(attentionSet);

        if (attentionList.isEmpty()) {
            return null;
        }

        // Sorting relies on AttentionCityEntity's natural ordering, through its compareTo.
        Collections.sort(attentionList);



        //保存关注城市天气
        if (mModel != null) {
            // The sorted list is saved through the model before it is returned for display.
            mModel.saveOrUpdateAttentionCityWeather(attentionList);
        }
        return attentionList;
    }

    /**
     * 请求areaCode
     *
     * @param baseLocationEntity 定位返回的实体
     */
    public void requestAreaCode(com.zalrilor.locationservice.bean.OsLocationCityInfo baseLocationEntity) {
        // Every failure path below calls updateLocationFailure: a null response, an unsuccessful
        // response, an empty payload, an unparsable payload or an exception in parseAreaCode.
        // Success continues in parseAreaCode.
        if (mModel == null) {
            return;
        }

        // Longitude is passed as the first argument and latitude as the second.
        String location = baseLocationEntity.getLongitude();
        String address = baseLocationEntity.getLatitude();
        mModel.getAreaCode(location, address).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Unlike requestRealTimeData, this calls super, so mErrorHandler also
                        // receives the error before the view is told.
                        super.onError(t);

                        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
                        if (mRootView != null) {
                            mRootView.updateLocationFailure();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> value) {
                        if (value == null) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        if (value.isSuccess()) {
                            String encryptAreaWeatherText = value.getData();
                            if (baseLocationEntity == null || TextUtils.isEmpty(encryptAreaWeatherText)) {
                                if (mRootView != null) {
                                    mRootView.updateLocationFailure();
                                }

                                return;
                            }
                            // The payload arrives encoded. It is decoded with StringCodec first,
                            // then parsed into an AreaCodeResponse.
                            String decodeAreaWeatherText = StringCodec.decode(encryptAreaWeatherText);
                            AreaCodeResponse areaCodeResponse = WeatherCache2.parseAreaCodeResponse(QjMainApp.getContext(), decodeAreaWeatherText);
                            if (areaCodeResponse == null) {
                                if (mRootView != null) {
                                    mRootView.updateLocationFailure();
                                }
                                return;
                            }

                            // Any exception while building the position city turns into a location
                            // failure instead of reaching the subscriber.
                            try {
                                //解析areaCode
                                parseAreaCode(baseLocationEntity, areaCodeResponse);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (mRootView != null) {
                                    mRootView.updateLocationFailure();
                                }
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                        }
                    }
                });
    }

    /**
     * 请求关注城市信息
     */
    public void requestAttentionCityInfo() {
        // Reads the sorted cached cities first. When there are none, the view shows the empty
        // state and no request is sent.
        if (mModel == null) {
            return;
        }

        List<AttentionCityEntity> attentionCityEntityList = mModel.querySortAttentionCityWeatherEntitys();
        if (attentionCityEntityList == null || attentionCityEntityList.isEmpty()) {
            if (mRootView != null) {
                mRootView.showEmpty();
            }
            return;
        }

        WeatherMainFacade.INSTANCE.init(mApplication);
        List<String> areaCodeList = new ArrayList<>();
        Map<String, AttentionCityEntity> attentionMap = new HashMap<>();
        StringBuffer areaCodeBuffer = new StringBuffer();
        areaCodeBuffer.setLength(0);
        // size works as a first-item flag: the separator is appended before every code except the
        // first. For example, codes A, B and C give "A" sep "B" sep "C".
        int size = 1;

        //拼接传给接口的areaCode
        for (AttentionCityEntity attentionEntity : attentionCityEntityList) {
            if (attentionEntity == null) {
                continue;
            }

            String areaCode = attentionEntity.getAreaCode() + "";
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            if (size != 0) {
                size = 0;
            } else {
                areaCodeBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            areaCodeBuffer.append(areaCode);

            areaCodeList.add(areaCode);

            // Keys are the same strings sent in the request, so response entries are matched by
            // area code. A repeated code keeps the last entity.
            attentionMap.put(areaCode, attentionEntity);
        }

        String areaCodeStr = areaCodeBuffer.toString();
        if (TextUtils.isEmpty(areaCodeStr)) {
            return;
        }

        // The subscription is tied to the view's lifecycle through LifecycleBinder. There is no
        // retry here; errors go straight to the cache fallback.
        mModel.getAttentionCityInfo(areaCodeStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AttentionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AttentionResponse> value) {
                        if (value == null) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }

                        if (value.isSuccess()) {
                            AttentionResponse attentionResponse = value.getData();
                            if (attentionResponse == null) {
                                requestSortCacheAttentionCityDatas();
                                return;
                            }

                            // The today field is decoded and parsed into a list. The merged result
                            // may be null and is passed to the view as-is.
                            String attentionText = StringCodec.decode(attentionResponse.today);
                            List<QjAttentionEntity> attentionList = WeatherCache2.parseAttentionList(QjMainApp.getContext(), attentionText);
                            List<AttentionCityEntity> list = parseAttentionCityWeathers(attentionList, attentionMap);

                            if (mRootView != null) {
                                //显示界面
                                mRootView.showWeatherList(list);
                            }
                        } else {
                            requestSortCacheAttentionCityDatas();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calls super so mErrorHandler handles the error, then shows the cached
                        // list instead.
                        super.onError(t);
                        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getLocalizedMessage());
                        requestSortCacheAttentionCityDatas();
                    }
                });
    }

    /**
     * Fetches data, decodes it with StringCodec and passes the result to MmkvCache.reportCacheKey.
     * isSuccess is not checked, and errors are only logged or printed; no view update happens.
     */
    public void requestHistoryToday() {
        if (mModel == null) {
            return;
        }

        mModel.requestHistoryToday().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
                    }

                    @Override
                    public void onNext(BaseResponse<String> value) {
                        try {
                            if (value == null) {
                                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            String data = value.getData();
                            final String decryptData = StringCodec.decode(data);
                            MmkvCache.reportCacheKey(decryptData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 上报定位城市和默认城市
     *
     * @param attentionEntity
     */
    public void uploadPositionCity(@NonNull AttentionCityEntity attentionEntity, @NonNull String defaultCityFrom, @NonNull String actionSource, @NonNull String actionFrom) {
        // Sends a JSON body built from a device id, the three string arguments and the city's area
        // code. Nothing is sent unless the model, view and error handler are all present.
        Logger2.d("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (attentionEntity == null) {
            return;
        }
        if (mModel == null || mRootView == null || mErrorHandler == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdHelper3.getOrCreateDeviceId(QjMainApp.getContext()));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultCityFrom);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionSource);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attentionEntity.getAreaCode());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionFrom);

        // The map is serialized with Gson and wrapped in an OkHttp RequestBody whose media type
        // comes from a decoded string.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), mGson.toJson(map));

        mModel.uploadPositionCity(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    // The response is ignored. Errors reach mErrorHandler through the default
                    // ErrorHandleSubscriber.onError.
                    @Override
                    public void onNext(BaseResponse<String> value) {
                    }
                });
    }

    /**
     * 删除关注城市
     *
     * @param cityEntity
     */
    public void deleteAttentionCity(AttentionCityEntity cityEntity) {
        // Tells the voice manager about the deletion before the view removes the city. The model
        // is checked for null but not called.
        if (mModel == null || mRootView == null || cityEntity == null) {
            return;
        }

        VoicePlayManager5.Companion.getInstanceSync().onCityDeleted(cityEntity);


        mRootView.removeCity(cityEntity);

    }

    /**
     * 批量删除关注城市
     *
     * @param deleteMap
     */
    @Deprecated
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> deleteMap) {
        // Delegates the whole map to the view and does nothing for a null or empty map.
        if (mModel == null || mRootView == null || deleteMap == null || deleteMap.isEmpty()) {
            return;
        }
        mRootView.deleteCities(deleteMap);
    }

    /**
     * 初始加载缓存数据
     */
    public void initAttentionCity() {
        //从缓存中读取并显示
        Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Reads the sorted cache on the calling thread. Any exception is logged and printed, and
        // the view is left unchanged.
        if (mModel == null) {
            return;
        }

        try {
            List<AttentionCityEntity> list = mModel.querySortAttentionCityWeatherEntitys();
            if (list != null && !list.isEmpty()) {
                if (mRootView != null) {
                    mRootView.showAttentionCities(list);
                }
            } else {
                if (mRootView != null) {
                    mRootView.showEmpty();
                }
            }
        } catch (Exception e) {
            Logger2.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy, the injected fields are cleared. mModel and mRootView are handled
        // by BasePresenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 读取缓存的关注城市天气并显示
     */
    public void requestSortCacheAttentionCityDatas() {
        // Shows the cached followed cities after a failed or empty response. A null list returns
        // without touching the view, while an empty list is still passed to showWeatherList.
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (mModel == null || mRootView == null) {
            return;
        }

        List<AttentionCityEntity> cacheList = mModel.querySortAttentionCityWeatherEntitys();
        if (cacheList == null) {
            return;
        }

        String weatherTime;
        //缓存时间解析
        for (AttentionCityEntity dbCityEntity : cacheList) {
            if (dbCityEntity == null) {
                continue;
            }

            weatherTime = dbCityEntity.getWeatherDate();
            // Uses the same 10-character truncation as parseAttentionCityWeathers. The change is
            // only made on the in-memory entities and is not saved here.
            if (!TextUtils.isEmpty(weatherTime) && weatherTime.length() > 10) {
                weatherTime = weatherTime.substring(0, 10);
                dbCityEntity.setWeatherInfoYYYYMMDD(weatherTime);
            }
        }
        mRootView.showWeatherList(cacheList);
    }


}
