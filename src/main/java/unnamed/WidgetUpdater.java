/*
 * Keeps the weather widgets supplied with data. It decides whether a refresh is due, fetches
 * weather for the current city over the network, turns the response into a widget bean stored as
 * JSON in preferences, and then asks WidgetUpdater2 to redraw. The static fields are shared state:
 * refreshing acts as a request lock, retryCount stops retries once two requests have been made
 * since the last reset, and lastAreaCode remembers the city last requested. A missing city,
 * missing data or exhausted retries all fall back to WidgetUpdater2.refreshByAction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.Days16Bean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.entity.weather.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.main.app.QjMainApp;
import com.dravato.main.modules.bean.QjAppWidgetShowBean;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：插件更新
 */
public class WidgetUpdater {

    /**
     * Holds the area code of the city last requested by fetchWeather. Because it starts empty,
     * isAreaChanged reports a change for any real city, so the first refresh that has a current
     * city skips the 60-second shortcut.
     */
    public static String lastAreaCode = "";
    /**
     * A plain static flag used as a request lock. It is set by refreshWidgetsIfNeeded and
     * startFetchIfIdle, and cleared by a request's doFinally or by each early return that starts
     * no request.
     */
    public static boolean refreshing = false;
    /**
     * Counts the requests made since the last reset in refreshWidgetsIfNeeded; fetchWeather raises
     * it before each request, and onError retries only while it is below 2.
     */
    public static int retryCount = 0;

    /**
     * 小组件数据更新
     *
     * @param weatherBean
     */
    public static void bindWidgetData(Context context, WeatherBean weatherBean, String locationKey) {
        // Without data no widget bean is built, and WidgetUpdater2 handles the refresh instead.
        if (weatherBean == null) {
            WidgetUpdater2.getInstance().refreshByAction(context, locationKey);
            return;
        }
        RealTimeWeatherBean realTimeWeatherBean = weatherBean.realTime;
        Days16Bean days16Bean = weatherBean.sixteenDay;
        // The minute rain data is converted to a WaterEntity by a JSON round trip through
        // StringCodec and Gson.
        String data = StringCodec.toJson(weatherBean.minutesRain);
        WaterEntity waterEntity = GsonHelper.getInstance().fromJson(data, WaterEntity.class);
        // Both the real-time data and the 16-day data are needed; if either is missing, this falls
        // back the same way as a null bean.
        if (realTimeWeatherBean == null || days16Bean == null) {
            WidgetUpdater2.getInstance().refreshByAction(context, locationKey);
            return;
        }

        QjAppWidgetShowBean widgetBean = new QjAppWidgetShowBean();
        widgetBean.aqi = realTimeWeatherBean.aqi;
        widgetBean.skycon = realTimeWeatherBean.skycon;
        widgetBean.temperature = realTimeWeatherBean.getTemperature();
        widgetBean.astro = realTimeWeatherBean.getAstro();
        // An empty rain description is replaced by a fixed decoded text.
        widgetBean.description = TextUtils.isEmpty(waterEntity.getDescription())
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : waterEntity.getDescription();
        List<QjAppWidgetShowBean.DayDetailBean> beanList = new ArrayList<>();
        // Stays -1 until an entry dated today is found; entries before it are skipped, and from it
        // onwards every dated entry is added to the list.
        int todayIndex = -1;
        for (int i = 0; i < days16Bean.days.size(); i++) {
            D45WeatherX dayBean = days16Bean.days.get(i);
            QjAppWidgetShowBean.DayDetailBean dayDetailBean = new QjAppWidgetShowBean.DayDetailBean();
            // Entries with date 0 are ignored entirely and are neither stored nor listed.
            if (dayBean.getDate() != 0) {
                boolean isToday = DateUtils4.isSameDay(System.currentTimeMillis(), dayBean.getDate());
                // Today's entry is also saved on its own as JSON in preferences.
                if (isToday) {
                    PrefsHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            GsonHelper.getInstance().toJson(dayBean));
                    todayIndex = i;
                }
                // Saves the entry right after today. While today is still unfound, -1 + 1 = 0, so
                // index 0 matches as well; with days yesterday, today and tomorrow, both index 0
                // and index 2 are written here.
                if (todayIndex + 1 == i) {
                    PrefsHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            GsonHelper.getInstance().toJson(dayBean));
                }
                // In that example the list holds indexes 1 and 2, with today first.
                if (todayIndex != -1) {
                    dayDetailBean.date = String.valueOf(dayBean.getDate());
                    dayDetailBean.temperatureAvg = dayBean.getAvgTemp();
                    dayDetailBean.temperatureMax = dayBean.getMaxTemp();
                    dayDetailBean.temperatureMin = dayBean.getMinTemp();
                    dayDetailBean.skyConDesc = dayBean.getSkyStatusDesc();
                    dayDetailBean.skyConDescOfDay = dayBean.getWeatherStatus(false);
                    dayDetailBean.skyConDescOfNight = dayBean.getWeatherStatus(true);
                    dayDetailBean.skyConValue = dayBean.getSkyDayValue();
                    dayDetailBean.skyConValueOfDay = dayBean.getSkyDayValue();
                    dayDetailBean.skyConValueOfNight = dayBean.getSkyNightValue();
                    beanList.add(dayDetailBean);
                }
            }
        }

        widgetBean.dayDetailBeanList = beanList;
        // The whole bean, holding only today and later days, is stored as JSON before
        // WidgetUpdater2 is asked to redraw.
        PrefsHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                GsonHelper.getInstance().toJson(widgetBean));
        WidgetUpdater2.getInstance().dispatchUpdate(context, locationKey);
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + locationKey);
    }

    /**
     * 记录各尺寸组件最新更新时间
     */
    public static void updateWidgetTimes() {
        recordAllWidgetTimes();
    }

    /**
     * 重试次数
     */
    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * 刷新天气
     *
     * @param context
     * @param locationKey 位置key
     */
    public static void refreshWeather(Context context, String locationKey) {
        // Calls fetchWeather directly, with no widget check, no lock and no retryCount reset; the
        // retry path comes through here.
        fetchWeather(context, locationKey);
    }

    /**
     * 至少一个小部件存在时刷新（并发请求锁）：
     * 城市未变且距离上次请求不足60秒时仅通知小部件，否则请求天气数据
     *
     * @param context
     * @param locationKey 位置key
     */
    public static void refreshWidgetsIfNeeded(Context context, String locationKey) {
        try {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + locationKey);
            // A refresh goes ahead only when at least one of the five widget sizes has instances.
            boolean has4x1 = WidgetUpdater2.getInstance().hasWidgetInstances(context, QjAppWidget4X1Receiver.class);
            boolean has4x2 = WidgetUpdater2.getInstance().hasWidgetInstances(context, QjAppWidget4X2Receiver.class);
            boolean has4x3 = WidgetUpdater2.getInstance().hasWidgetInstances(context, QjAppWidget4X3Receiver.class);
            boolean has5x1 = WidgetUpdater2.getInstance().hasWidgetInstances(context, QjAppWidget5X1Receiver.class);
            boolean has5x2 = WidgetUpdater2.getInstance().hasWidgetInstances(context, QjAppWidget5X2Receiver.class);

            if (!has4x1 && !has4x2 && !has4x3 && !has5x1 && !has5x2) {
                return;
            }
            // Each outside refresh request starts a new retry budget.
            retryCount = 0;
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + locationKey);
            // If a request is already in flight, this call returns without doing anything.
            if (!refreshing) {
                refreshing = true;
            } else {
                return;
            }

            // Defaults to 0 when nothing is stored, which gives a huge gap and forces a fetch.
            long lastUpdate = PrefsHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            long timeGap = System.currentTimeMillis() - lastUpdate;

            // When the city is the same and the gap is 0 to 60 seconds, the widgets are only
            // re-notified. For example, 30 000 ms takes the shortcut, while 90 000 ms or a
            // negative gap from a clock moved back leads to a network fetch.
            if (!isAreaChanged() && timeGap < 60_000 && timeGap >= 0) {
                Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + locationKey);
                // No request will run, so the lock is released here, since no doFinally will do
                // it.
                refreshing = false;
                // The widgets are notified one second later through QjMainApp.postDelayed.
                QjMainApp.postDelayed(() -> WidgetUpdater.notifyWidgets(context, locationKey), 1000L);
                return;
            }
            fetchWeather(context, locationKey);//网络请求天气数据
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 网络请求天气数据
     *
     * @param context
     * @param locationKey 位置key
     */
    public static void fetchWeather(Context context, String locationKey) {
        // The count rises before the request, so the first attempt after a reset makes it 1.
        retryCount++;
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + locationKey);
        AttentionCityEntity entity = CityManager.getInstance().getCurrentCity();
        // Without a current city that has an area code, no request starts, so doFinally never runs
        // and the lock has to be cleared here.
        if (entity == null || TextUtils.isEmpty(entity.getAreaCode())) {
            WidgetUpdater2.getInstance().refreshByAction(context, locationKey);
            refreshing = false;
            return;
        }
        // Recorded before the response arrives, so isAreaChanged treats this city as the last one
        // even if the request fails.
        lastAreaCode = entity.getAreaCode();
        int isLocation = entity.isPositionCity() ? 1 : 0;
        // Only a positioned city sends location values; for any other city both are empty strings
        // and isLocation is 0.
        String latitude = isLocation == 0 ? "" : AreaStore.readAddress();
        String longitude = isLocation == 0 ? "" : AreaStore.readLocation();
        String serviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        Observable<BaseResponse<WeatherBean>> observable = RetrofitManager.getInstance().getRetrofit()
                .create(WeatherApi3.class).fetchWeather(
                lastAreaCode, longitude, latitude, isLocation, serviceType);
        // The request runs on the IO scheduler and the callbacks run on the main thread; doFinally
        // clears the lock after success, error or disposal.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(WidgetUpdater::resetRefreshing)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(
                        new ErrorHandlerFactory(context).getErrorHandler()) {
                    @Override
                    public void onError(Throwable throwable) {
                        // The base subscriber's error handler processes the error first.
                        super.onError(throwable);
                        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + locationKey);
                        // Trace from a reset: the first request makes the count 1, and an error
                        // retries after 500 ms. The second request makes it 2, so a second error
                        // falls back to refreshByAction.
                        if (WidgetUpdater.getRetryCount() < 2) {
                            QjMainApp.postDelayed(() -> WidgetUpdater.retryFetch(context, locationKey), 500L);
                        } else {
                            WidgetUpdater2.getInstance().refreshByAction(context, locationKey);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<WeatherBean> baseResponse) {
                        try {
                            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + locationKey);
                            // The fetch time is stored even when the payload is null.
                            PrefsHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    System.currentTimeMillis());
                            WeatherBean weatherBean = baseResponse.getData();
                            if (weatherBean != null) {
                                // Only non-null data is cached; a null payload still goes on and
                                // triggers the fallback in bindWidgetData.
                                PrefsHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        GsonHelper.getInstance().toJson(weatherBean)); // 缓存数据
                            }
                            dispatchWeather(context, weatherBean, locationKey);
                            // A null or empty key, such as the one startFetchIfIdle passes, also
                            // records an update time for the listed widget sizes.
                            if (TextUtils.isEmpty(locationKey)) {
                                updateWidgetTimes();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 重试
     *
     * @param context
     * @param locationKey 位置key
     */
    public static void retryFetch(Context context, String locationKey) {
        // A retry keeps the current retryCount, so the limit in onError still applies.
        WidgetUpdater.refreshWeather(context, locationKey);
    }

    /**
     * 通知小部件刷新
     *
     * @param context
     * @param locationKey 位置key
     */
    public static void notifyWidgets(Context context, String locationKey) {
        WidgetUpdater2.getInstance().dispatchUpdate(context, locationKey);
    }

    /**
     * 重置刷新锁
     */
    public static void resetRefreshing() throws Exception {
        // Declared to throw Exception so that it fits RxJava's Action type, which doFinally
        // expects.
        refreshing = false;
    }

    /**
     * 记录各尺寸组件最新更新时间
     */
    public static void recordAllWidgetTimes() {
        // Writes one timestamp per listed receiver, keyed by a decoded prefix plus that receiver's
        // simple class name.
        PrefsHelper.putLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget4X1Receiver.class.getSimpleName(),
                System.currentTimeMillis());
        PrefsHelper.putLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget4X2Receiver.class.getSimpleName(),
                System.currentTimeMillis());
        PrefsHelper.putLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget5X1Receiver.class.getSimpleName(),
                System.currentTimeMillis());
        PrefsHelper.putLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget5X2Receiver.class.getSimpleName(),
                System.currentTimeMillis());
    }

    /**
     * 区域变化检测
     *
     * @return 是否变化
     */
    public static boolean isAreaChanged() {
        AttentionCityEntity entity = CityManager.getInstance().getCurrentCity();
        // Having no current city counts as no change, which leaves the decision to the time gap.
        if (entity == null || TextUtils.isEmpty(entity.getAreaCode())) {
            return false;
        }
        return !TextUtils.equals(lastAreaCode, entity.getAreaCode());
    }

    /**
     * 天气数据调度
     *
     * @param weatherBean 天气数据
     * @param locationKey 位置key
     */
    public static void dispatchWeather(Context context, WeatherBean weatherBean, String locationKey) {
        // Passes straight to bindWidgetData, which handles a null bean.
        bindWidgetData(context, weatherBean, locationKey);
    }

    /**
     * 记录更新时间
     */
    public static void recordUpdateTime(String locationKey) {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + locationKey);
        // The key is built per location, and a null key is concatenated as the text "null".
        PrefsHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + locationKey,
                System.currentTimeMillis());
    }

    /**
     * 启动闲置状态下的天气获取流程
     *
     * @param context 上下文对象，用于网络请求和资源访问
     */
    public static void startFetchIfIdle(Context context) {
        // Starts a fetch with a null location key only when no request holds the lock; retryCount
        // is not reset here.
        if (!refreshing) {
            refreshing = true;
            fetchWeather(context, null);
        }
    }
}
