/*
 * Builds RemoteViews updates for home-screen weather widgets in five receiver sizes (4x1, 4x2,
 * 4x3, 5x1, 5x2) and pushes them through AppWidgetManager. The refresh methods read a JSON
 * snapshot from preferences into a QjAppWidgetShowBean. That bean goes to updateSimpleWidget for
 * 4x1/5x1 or to updateWidgetWithBean for the other sizes. Those fill the views and pass them to
 * pushTimeUpdate or pushFullUpdate, which attach click intents and send the update. A lazily
 * created singleton owns a CountDownTimer that redraws one status image every 800 ms, cycling
 * through three images after start is called, and puts back the first image via stop. The static
 * context, targetClass, tickCount and running fields are shared by every caller, and widget sizes
 * are told apart by comparing receiver simple class names.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.dravato.main.modules.bean.QjAppWidgetShowBean;
import com.dravato.main.modules.desktoptools.act.QjDispatcherActivity;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.Date;

/**
 * 桌面小组件更新器
 * <p>
 * 刷新时通过 {@link CountDownTimer} 在 {@link #intervalMillis} 毫秒内每 800 毫秒切换一次刷新图标，结束后恢复默认图标
 */

public class WidgetUpdater2 {

    /**
     * Context last handed to start or stop; the timer callbacks have no context of their own and
     * read this one.
     */
    public static Context context;
    /**
     * Total run time of the timer in milliseconds. The timer field reads it once, when the
     * instance is built, so the reset to 30000 inside start does not change a timer that already
     * exists.
     */
    public static int intervalMillis = 30 * 1000;
    /**
     * Number of frames drawn so far; the frame shown is tickCount % 3. Nothing shown resets it, so
     * a later run resumes the cycle where the previous one stopped.
     */
    public static int tickCount = 0;
    /**
     * Set true by start and false by stop, so a second start while the timer runs does not restart
     * it.
     */
    public static boolean running = false;
    /**
     * Receiver whose placed widgets the animation redraws; written by start and read by every tick
     * and by stop.
     */
    public static Class targetClass;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile WidgetUpdater2 instance;
    /**
     * Runs for intervalMillis with a tick every 800 ms; with the default 30000 ms that is about 37
     * frames (30000 / 800 = 37.5) before onFinish.
     */
    public CountDownTimer timer = new CountDownTimer(intervalMillis, 800) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The type passed on cycles 0, 1, 2, 0 and so on; setStatusIcon maps 1 and 2 to
            // alternate images and 0 to the default one.
            updateFrame(WidgetUpdater2.this, getContext(), getTickCount() % 3, getTargetClass());
            // Incremented after drawing, so the first frame of the very first run uses type 0.
            setTickCount(getTickCount() + 1);
        }

        @Override
        public void onFinish() {
            // stop draws type 0 again and clears running, which lets a later start launch the
            // timer anew.
            stop(getContext());
        }

    };

    public static Context getContext() {
        return context;
    }

    public static int getTickCount() {
        return tickCount;
    }

    /**
     * Stores the static counter and returns the stored value, so the caller can chain on it.
     */
    public static int setTickCount(int tickCount) {
        WidgetUpdater2.tickCount = tickCount;
        return WidgetUpdater2.tickCount;
    }

    public static Class getTargetClass() {
        return targetClass;
    }

    /**
     * Static bridge that forwards to setStatusIcon on the given updater instance.
     */
    public static void updateFrame(WidgetUpdater2 updater, Context context, int type, Class clazz) {
        updater.setStatusIcon(context, type, clazz);
    }

    /**
     * Maps an AQI value to one of seven drawable ids by band: up to 0, 1–50, 51–100, 101–150,
     * 151–200, 201–300, above 300. intValue truncates, so 50.9 becomes 50 and lands in the 1–50
     * band. A null argument fails with NullPointerException at the unboxing call.
     */
    public static int getAqiIconResId(Double aqi) {
        int aqiInt = aqi.intValue();
        if (aqiInt <= 0) {
            return 2131231601;
        } else if (aqiInt <= 50) {
            return 2131231605;
        } else if (aqiInt <= 100) {
            return 2131231602;
        } else if (aqiInt <= 150) {
            return 2131231603;
        } else if (aqiInt <= 200) {
            return 2131231606;
        } else if (aqiInt <= 300) {
            return 2131231607;
        } else {
            return 2131231604;
        }
    }

    /**
     * Double-checked lazy creation: the unsynchronized check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads from both creating one.
     */
    public static WidgetUpdater2 getInstance() {
        if (instance == null) {
            synchronized (WidgetUpdater2.class) {
                if (instance == null) {
                    instance = new WidgetUpdater2();
                }
            }
        }
        return instance;
    }

    /**
     * Chooses a layout and receiver by comparing filter with decoded strings, and takes a branch
     * only when that receiver also has placed widgets. If no branch matches it falls back to the
     * 4x2 pair. It then sends views that undo what showLoading set.
     */
    public void refreshByAction(Context context, String filter) {
        int layoutId = WidgetLayoutIds.LAYOUT_4X2;
        Class targetClass = QjAppWidget4X2Receiver.class;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(filter) &&
                hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            layoutId = WidgetLayoutIds.LAYOUT_4X1;
            targetClass = QjAppWidget4X1Receiver.class;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(filter) &&
                hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
            layoutId = WidgetLayoutIds.LAYOUT_4X2;
            targetClass = QjAppWidget4X2Receiver.class;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(filter) &&
                hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            layoutId = WidgetLayoutIds.LAYOUT_5X1;
            targetClass = QjAppWidget5X1Receiver.class;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(filter) &&
                hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            layoutId = WidgetLayoutIds.LAYOUT_5X2;
            targetClass = QjAppWidget5X2Receiver.class;
        }
        // The id array can be empty here if no widget of the chosen receiver is placed, because
        // the fallback branch does not check for instances.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, targetClass);
        int[] ids = manager.getAppWidgetIds(componentName);
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        // Replaces the loading text and swaps the progress bar back to the refresh icon, the
        // reverse of what showLoading sets.
        views.setTextViewText(R.id.tv_refresh_time, StringDecoder.decode(new byte[]{}, new byte[]{}));
        views.setViewVisibility(R.id.iv_refresh, View.VISIBLE);
        views.setViewVisibility(R.id.pb_refresh, View.GONE);
        // The 4x1 and 5x1 receivers get the lighter update with date and three click targets;
        // every other receiver gets the full update.
        if (TextUtils.equals(targetClass.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())
                || TextUtils.equals(targetClass.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            pushTimeUpdate(context, views, ids, targetClass);
        } else {
            pushFullUpdate(context, views, ids, targetClass);
        }
    }


    /**
     * Returns without work when no widget of receiverClass is placed. Otherwise it sets the
     * background, fills the basic fields and sends them through pushTimeUpdate.
     */
    public void updateSimpleWidget(Context context, int layoutId, Class receiverClass, QjAppWidgetShowBean showBean) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, receiverClass);
        int[] ids = manager.getAppWidgetIds(componentName);
        if (ids == null || ids.length <= 0) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);

        // computeProgress turns the stored per-size setting into the value used for the
        // background; with the default setting of 40 this is 60.
        int iconRes = computeProgress(receiverClass);
        setWeatherBackground(context, views, iconRes);

        fillBasicViews(views, showBean, receiverClass);

        pushTimeUpdate(context, views, ids, receiverClass);
    }


    /**
     * Same early return as updateSimpleWidget, but it fills the detailed fields and sends them
     * through pushFullUpdate. The background is redrawn only when isPlayAnim is true, and every
     * refresh method shown passes true.
     */
    public void updateWidgetWithBean(Context context, int layoutId, Class receiverClass, QjAppWidgetShowBean showBean, boolean isPlayAnim) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, receiverClass);
        int[] ids = manager.getAppWidgetIds(componentName);
        if (ids == null || ids.length <= 0) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);

        if (isPlayAnim) {
            int iconRes = computeProgress(receiverClass);
            switchBackground(context, views, iconRes, receiverClass);
        }

        // Runs after switchBackground so the text and images sit on the views of one RemoteViews
        // object sent in a single update.
        fillDetailedViews(views, showBean, receiverClass);

        pushFullUpdate(context, views, ids, receiverClass);
    }

    /**
     * Passes iconRes to BitmapUtils.loadWithAlpha together with a fixed resource id, rounds the
     * result with radius 20, and sets it on the day background view. Callers pass either the
     * computeProgress value or a truncated temperature.
     */
    public void setWeatherBackground(Context context, RemoteViews views, int iconRes) {
        views.setImageViewBitmap(R.id.qj_appwidget_day_weather_bg, BitmapUtils.roundCorners(BitmapUtils.loadWithAlpha(context, 2131624245, iconRes), 20));
    }


    /**
     * Leaves exactly one of the two background image views visible. Layouts for which
     * hasLargeLayout is true use weather_bg_iv; the others use day_weather_bg. Both branches build
     * the bitmap the same way as setWeatherBackground.
     */
    public void switchBackground(Context context, RemoteViews views, int iconRes, Class receiverClass) {
        if (hasLargeLayout(receiverClass)) {
            Bitmap weatherBg = BitmapUtils.loadWithAlpha(context, 2131624245, iconRes);
            Bitmap filterBitmap = BitmapUtils.roundCorners(weatherBg, 20);
            views.setImageViewBitmap(R.id.qj_appwidget_weather_bg_iv, filterBitmap);
            views.setViewVisibility(R.id.qj_appwidget_weather_bg_iv, View.VISIBLE);
            views.setViewVisibility(R.id.qj_appwidget_day_weather_bg, View.GONE);
        } else {
            Bitmap weatherBg = BitmapUtils.loadWithAlpha(context, 2131624245, iconRes);
            Bitmap filterBitmap = BitmapUtils.roundCorners(weatherBg, 20);
            views.setViewVisibility(R.id.qj_appwidget_weather_bg_iv, View.GONE);
            views.setViewVisibility(R.id.qj_appwidget_day_weather_bg, View.VISIBLE);
            views.setImageViewBitmap(R.id.qj_appwidget_day_weather_bg, filterBitmap);
        }
    }

    /**
     * Redraws only the background of the 4x1 and 5x1 widgets that are placed. The float is
     * truncated by the int cast, so 23.7 becomes 23 and -0.5 becomes 0.
     */
    public void updateTemperatureWidgets(Context context, float temperature) {
        if (hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, QjAppWidget4X1Receiver.class);
            int[] ids = manager.getAppWidgetIds(componentName);


            int resId = WidgetLayoutIds.LAYOUT_4X1;
            RemoteViews views = new RemoteViews(context.getPackageName(), resId);
            setWeatherBackground(context, views, (int) temperature);
            pushTimeUpdate(context, views, ids, QjAppWidget4X1Receiver.class);
        }
        if (hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, QjAppWidget5X1Receiver.class);
            int[] ids = manager.getAppWidgetIds(componentName);


            int resId = WidgetLayoutIds.LAYOUT_5X1;
            RemoteViews views = new RemoteViews(context.getPackageName(), resId);
            setWeatherBackground(context, views, (int) temperature);
            pushTimeUpdate(context, views, ids, QjAppWidget5X2Receiver.class);
        }
    }


    /**
     * Redraws the background of one receiver's widgets with the layout from getLayoutId and sends
     * a full update; nothing happens if none are placed.
     */
    public void updateTemperatureWidget(Context context, float tempture, Class receiverClass) {

        if (!hasWidgetInstances(context, receiverClass)) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, receiverClass);
        int[] ids = manager.getAppWidgetIds(componentName);

        int layoutId = getLayoutId(receiverClass);
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        switchBackground(context, views, (int) tempture, receiverClass);
        pushFullUpdate(context, views, ids, receiverClass);
    }

    /**
     * 填充天气基本数据
     *
     * @param views         widget更新的视图
     * @param showBean      Widget展示数据载体
     * @param receiverClass Receiver Class
     */
    public final void fillBasicViews(RemoteViews views, QjAppWidgetShowBean showBean, Class receiverClass) {
        // Stays false when no current city exists, which makes the location and message texts fall
        // back to the bean's own values.
        boolean isLocationCity = false;

        // With no bean, only the clock and the refresh time are written, and both refresh labels
        // are hidden.
        if (showBean == null) {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            views.setTextViewText(R.id.qj_appwidget_day_clock_tv, DateUtils4.getCurrentTime());
            // formatUpdateTime also stores the current time for this receiver if none was stored
            // yet.
            views.setTextViewText(R.id.tv_refresh_time, formatUpdateTime(receiverClass.getSimpleName()));
            views.setViewVisibility(R.id.tv_refresh_time, View.GONE);
            views.setViewVisibility(R.id.qj_appwidget_refresh_msg, View.GONE);
        } else {
            views.setViewVisibility(R.id.tv_refresh_time, View.VISIBLE);
            views.setViewVisibility(R.id.qj_appwidget_refresh_msg, View.VISIBLE);
            views.setViewVisibility(R.id.iv_refresh, View.VISIBLE);
            views.setViewVisibility(R.id.pb_refresh, View.GONE);

            views.setTextViewText(R.id.qj_appwidget_day_clock_tv, DateUtils4.getCurrentTime());
            views.setTextViewText(R.id.tv_refresh_time, formatUpdateTime(receiverClass.getSimpleName()));
            views.setTextViewText(R.id.qj_appwidget_day_weather_tv, showBean.getTodayWeather());
            views.setImageViewBitmap(R.id.qj_appwidget_day_weather_iv, showBean.getTodaySkyconBitmap());
            // Math.round rounds half up, so 23.5 shows as 24 and -2.5 as -2, followed by a decoded
            // suffix.
            views.setTextViewText(R.id.qj_appwidget_day_temperature, Math.round(showBean.temperature) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            views.setTextViewText(R.id.qj_appwidget_air_kind, showBean.getTodayAqi() + " " + showBean.getDescByAqi());
            // The current city decides the source of the location text. A location city shows the
            // locate icon and the city name; any other city hides the icon and uses the bean's
            // location.
            AttentionCityEntity entity = CityManager.getInstance().getCurrentCity();
            if (entity != null) {
                isLocationCity = entity.isPositionCity();
                if (isLocationCity) {
                    views.setViewVisibility(R.id.qj_appwidget_refresh_city_im, View.VISIBLE);
                } else {
                    views.setViewVisibility(R.id.qj_appwidget_refresh_city_im, View.GONE);
                }
                String address = entity.getDetailAddress();
                if (address != null) {
                    TextUtils.equals(address.trim(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Set only inside this block, so with no current city the location text keeps
                // whatever the layout holds.
                views.setTextViewText(R.id.qj_appwidget_show_location_tv, (isLocationCity ? entity.getCityName() : showBean.getCurrentShowLocation()));
            }
            // The bean's description is shown only for a location city; otherwise a decoded fixed
            // string is used.
            views.setTextViewText(R.id.qj_appwidget_refresh_message, (isLocationCity ? showBean.description : StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 填充详细信息
     * 如天气预测、空气质量等
     *
     * @param views         widget更新的视图
     * @param showBean      Widget展示数据载体
     * @param receiverClass Receiver Class
     */
    public final void fillDetailedViews(RemoteViews views, QjAppWidgetShowBean showBean, Class receiverClass) {
        String cityName = "";
        boolean isLocationCity = false;
        // With no bean, the four day labels still show real dates, counted from the current time.
        if (showBean == null) {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            views.setTextViewText(R.id.qj_appwidget_day_clock_tv, DateUtils4.getCurrentTime());
            views.setTextViewText(R.id.tv_refresh_time, formatUpdateTime(receiverClass.getSimpleName()));
            views.setViewVisibility(R.id.qj_appwidget_refresh_time, View.GONE);
            views.setViewVisibility(R.id.tv_refresh_time, View.GONE);
            views.setViewVisibility(R.id.qj_appwidget_refresh_msg, View.GONE);
            // The offset is 1 × 86400 × 1000 = 86,400,000 ms, one day. The largest, 4 days =
            // 345,600,000, still fits in int arithmetic before it is added to the long time.
            views.setTextViewText(R.id.qj_appwidget_first_day_tv, DateUtils4.formatMonthDay(1 * 86400 * 1000 + System.currentTimeMillis()));
            views.setTextViewText(R.id.qj_appwidget_second_day_tv, DateUtils4.formatMonthDay(2 * 86400 * 1000 + System.currentTimeMillis()));
            views.setTextViewText(R.id.qj_appwidget_third_day_tv, DateUtils4.formatMonthDay(3 * 86400 * 1000 + System.currentTimeMillis()));
            views.setTextViewText(R.id.qj_appwidget_fourth_day_tv, DateUtils4.formatMonthDay(4 * 86400 * 1000 + System.currentTimeMillis()));
        } else {
            views.setViewVisibility(R.id.qj_appwidget_refresh_time, View.VISIBLE);
            views.setViewVisibility(R.id.tv_refresh_time, View.VISIBLE);
            views.setViewVisibility(R.id.qj_appwidget_refresh_msg, View.VISIBLE);
            views.setViewVisibility(R.id.iv_refresh, View.VISIBLE);
            views.setViewVisibility(R.id.pb_refresh, View.GONE);
            // The log line builds a date four days ahead, the same value the fourth label gets in
            // the null branch.
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils4.formatMonthDay(4 * 86400 * 1000 + System.currentTimeMillis()));

            views.setTextViewText(R.id.qj_appwidget_day_clock_tv, DateUtils4.getCurrentTime());
            views.setTextViewText(R.id.tv_refresh_time, formatUpdateTime(receiverClass.getSimpleName()));
            views.setTextViewText(R.id.qj_appwidget_day_weather_tv, showBean.getTodayWeather());
            views.setTextViewText(R.id.qj_appwidget_day_temperature, Math.round(showBean.temperature) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            views.setTextViewText(R.id.qj_appwidget_air_kind, showBean.getTodayAqi() + " " + showBean.getDescByAqi());
            views.setImageViewBitmap(R.id.qj_appwidget_day_weather_iv, showBean.getTodaySkyconBitmap());
            views.setImageViewResource(R.id.qj_appwidget_first_air_quality_iv, showBean.getAirQualityResId());
            // Picks the AQI icon with getAqiIconResId, using the same bands listed there.
            views.setImageViewResource(R.id.qj_appwidget_refresh_aqi_IV, getAqiIconResId(showBean.aqi));
            // A non-positive AQI shows a decoded placeholder. Otherwise the description is
            // followed by the truncated value, so 87.6 shows as "87".
            if (showBean.aqi <= 0) {
                views.setTextViewText(R.id.qj_appwidget_aqi_dec, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                views.setTextViewText(R.id.qj_appwidget_aqi_dec, (WeatherDisplayHelper.getAqiDescription(showBean.aqi) + " " + (int) showBean.aqi));
            }

            AttentionCityEntity entity = CityManager.getInstance().getCurrentCity();
            if (entity != null) {
                isLocationCity = entity.isPositionCity();
                if (isLocationCity) {
                    views.setViewVisibility(R.id.qj_appwidget_refresh_city_im, View.VISIBLE);
                } else {
                    views.setViewVisibility(R.id.qj_appwidget_refresh_city_im, View.GONE);
                }
                String address = entity.getDetailAddress();
                if (address != null) {
                    TextUtils.equals(address.trim(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Looks up the current city a second time to get the name; if it is null, cityName
            // stays "" but is only shown when isLocationCity is true, which needs a city.
            AttentionCityEntity entity1 = CityManager.getInstance().getCurrentCity();
            if (entity1 != null) {
                cityName = entity1.getCityName();
            }
            views.setTextViewText(R.id.qj_appwidget_show_location_tv, (isLocationCity ? cityName : showBean.getCurrentShowLocation()));
            views.setTextViewText(R.id.qj_appwidget_refresh_message, (isLocationCity ? showBean.description : StringDecoder.decode(new byte[]{}, new byte[]{})));

            // Future index k (1 to 4) fills the icon and temperature views of day k + 1 and the
            // day-k date label, so date labels run one slot ahead of their icon views. Without
            // future data those views keep what the layout holds.
            if (showBean.isHasFutureWeatherDate()) {
                views.setImageViewBitmap(R.id.qj_appwidget_second_day_weather_iv, showBean.getFutureSkySmallBitmap(1));
                views.setTextViewText(R.id.qj_appwidget_first_day_tv, showBean.getSecondDate());
                views.setTextViewText(R.id.qj_appwidget_second_day_temperature, showBean.getFutureTemperatureDu(1));
                views.setImageViewBitmap(R.id.qj_appwidget_third_day_weather_iv, showBean.getFutureSkySmallBitmap(2));
                views.setTextViewText(R.id.qj_appwidget_second_day_tv, showBean.getThirdDate());
                views.setTextViewText(R.id.qj_appwidget_third_day_temperature, showBean.getFutureTemperatureDu(2));
                views.setImageViewBitmap(R.id.qj_appwidget_fourth_day_weather_iv, showBean.getFutureSkySmallBitmap(3));
                views.setTextViewText(R.id.qj_appwidget_third_day_tv, showBean.getFourDate());
                views.setTextViewText(R.id.qj_appwidget_fourth_day_temperature, showBean.getFutureTemperatureDu(3));
                views.setImageViewBitmap(R.id.qj_appwidget_fifth_day_weather_iv, showBean.getFutureSkySmallBitmap(4));
                views.setTextViewText(R.id.qj_appwidget_fourth_day_tv, showBean.getFiveDate());
                views.setTextViewText(R.id.qj_appwidget_fifth_day_temperature, showBean.getFutureTemperatureDu(4));

            }
        }
    }

    /**
     * Builds fresh views for the receiver's layout holding only the status image and sends them
     * through pushFullUpdate, which also rewrites the date and every click target. Type 1 and 2
     * pick alternate images, and any other value, 0 included, picks the default. The null check
     * covers stop being reached before any start.
     */
    public final void setStatusIcon(Context context, int type, Class receiverClass) {
        if (receiverClass == null) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, receiverClass);
        int[] ids = manager.getAppWidgetIds(componentName);
        int resId = getLayoutId(receiverClass);
        RemoteViews views = new RemoteViews(context.getPackageName(), resId);
        int mIconRes = 2131624470;
        switch (type) {
            case 1:
                mIconRes = 2131624468;
                break;
            case 2:
                mIconRes = 2131624469;
                break;
        }
        views.setImageViewResource(2131297461, mIconRes);
        pushFullUpdate(context, views, ids, receiverClass);
    }


    /**
     * Context and target class are overwritten on every call, even while the timer is running, so
     * a second start moves the running animation to another receiver without restarting it.
     */
    public void start(Context context, Class targetClass) {
        this.targetClass = targetClass;
        this.context = context;
        intervalMillis = 30 * 1000;
        if (!running && timer != null) {
            timer.start();
            running = true;
        }
    }

    /**
     * Draws the default image before cancelling, so the widget never stays on a middle frame.
     * tickCount is left as it is.
     */
    public void stop(Context context) {
        this.context = context;
        setStatusIcon(context, 0, targetClass);
        if (timer != null) {
            running = false;
            timer.cancel();
        }
    }

    /**
     * If source matches one of the decoded strings and that size has placed widgets, only that
     * size is refreshed. Otherwise every size with placed widgets is refreshed, in the order 4x1,
     * 4x2, 4x3, 5x1, 5x2.
     */
    public void dispatchUpdate(Context context, String source) {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source) &&
                hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            refresh4x1Widget(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source) &&
                hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
            refresh4x2Widget(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source) &&
                hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
            refresh4x3Widget(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source) &&
                hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            refresh5x1Widget(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source) &&
                hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            refresh5x2Widget(context);
        } else {
            if (hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
                refresh4x1Widget(context);
            }
            if (hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
                refresh4x2Widget(context);
            }
            if (hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
                refresh4x3Widget(context);
            }
            if (hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
                refresh5x1Widget(context);
            }
            if (hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
                refresh5x2Widget(context);
            }
        }
    }


    /**
     * The request code comes from hashing a random value, so separate calls mostly get different
     * codes. Different codes keep FLAG_UPDATE_CURRENT from rewriting the extras of another view's
     * intent that targets the same activity.
     */
    public final PendingIntent buildQualityIntent(Context context) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToQualityActivity);
        return PendingIntent.getActivity(context, HashUtils.hash("" + RandomUtils.generateRandomNumber(6)), intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
    }

    /**
     * For a location city the click opens the rain screen and currentItem is ignored; otherwise it
     * opens the main screen at currentItem. This choice is made when the views are built, not at
     * click time.
     */
    public final PendingIntent buildRainOrMainIntent(Context context, int currentItem) {
        AttentionCityEntity entity = CityManager.getInstance().getCurrentCity();
        if (entity != null && entity.isPositionCity()) {
            Intent intent = new Intent(context, QjDispatcherActivity.class);
            intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToRainActivity);
            return PendingIntent.getActivity(context, HashUtils.hash("" + RandomUtils.generateRandomNumber(6)), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
        intent.putExtra(QjDispatcherActivity.KEY_INDEX, currentItem);
        return PendingIntent.getActivity(context, HashUtils.hash("" + RandomUtils.generateRandomNumber(6)), intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
    }

    /**
     * pushFullUpdate passes 1 to 4 for the four future-day cells; the summary link passes 0.
     */
    public final PendingIntent buildMainIntent(Context context, int currentItem) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
        intent.putExtra(QjDispatcherActivity.KEY_INDEX, currentItem);
        return PendingIntent.getActivity(context, HashUtils.hash("" + RandomUtils.generateRandomNumber(6)), intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
    }

    /**
     * Reads a per-size integer preference, 40 by default, and returns 100 minus it. The default
     * gives 60, and a stored 100 gives 0. An unknown receiver uses the last branch's key.
     */
    public int computeProgress(Class receiverClass) {
        int iconRes;
        if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())) {
            iconRes = PrefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            iconRes = PrefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            iconRes = PrefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            iconRes = PrefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())) {
            iconRes = PrefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else {
            iconRes = PrefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        }
        return 100 - iconRes;
    }

    /**
     * True for 4x3 always, and for 4x2 or 5x2 when their boolean preference is true, which is the
     * default. False for null, 4x1, 5x1 and anything else.
     */
    public final boolean hasLargeLayout(Class receiverClass) {
        if (receiverClass == null) {
            return false;
        }
        if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName()) &&
                PrefsHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return true;
        }
        if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName()) &&
                PrefsHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return true;
        }
        if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            return true;
        }
        return false;
    }

    /**
     * Unknown receivers fall back to the 4x2 layout; a null receiverClass throws at getSimpleName.
     */
    public int getLayoutId(Class receiverClass) {
        if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())) {
            return WidgetLayoutIds.LAYOUT_4X1;
        } else if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            return WidgetLayoutIds.LAYOUT_4X2;
        } else if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            return WidgetLayoutIds.LAYOUT_4X3;
        } else if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            return WidgetLayoutIds.LAYOUT_5X1;
        } else if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())) {
            return WidgetLayoutIds.LAYOUT_5X2;
        }
        return WidgetLayoutIds.LAYOUT_4X2;
    }

    /**
     * True only when both arguments are non-null and the manager reports at least one placed id
     * for the component.
     */
    public boolean hasWidgetInstances(Context context, Class targetClass) {
        if (context == null || targetClass == null) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, targetClass);
        int[] ids = manager.getAppWidgetIds(componentName);
        return ids != null && ids.length > 0 ? true : false;
    }


    /**
     * Lighter push for the 4x1 and 5x1 receivers. It sets the date with weekday, the action
     * broadcast, the summary link and the flash link, then sends the update. Any exception from
     * updateAppWidget is swallowed without a log.
     */
    public final void pushTimeUpdate(Context context, RemoteViews views, int[] ids, Class receiverClass) {
        views.setTextViewText(R.id.qj_appwidget_sd_date, DateUtils4.formatMonthDay(System.currentTimeMillis()) + " " + DateUtils4.getWeekdayName(System.currentTimeMillis()));//显示日期
        views.setOnClickPendingIntent(2131298857, buildActionBroadcast(context, receiverClass));
        views.setOnClickPendingIntent(R.id.qj_appwidget_refresh_message, buildRainOrMainIntent(context, 0));//点击天气摘要
        views.setOnClickPendingIntent(2131300323, buildFlashIntent(context));

        AppWidgetManager manager = AppWidgetManager.getInstance(context.getApplicationContext());
        try {
            manager.updateAppWidget(ids, views);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the daily and info containers only when hasLargeLayout is true. The date line is
     * month-day plus time, and for 5x2 and 4x3 the weekday is appended, so it reads "<month-day>
     * <time> <week>". The failure of an update is printed, not thrown.
     */
    public final void pushFullUpdate(Context context, RemoteViews views, int[] ids, Class receiverClass) {
        if (hasLargeLayout(receiverClass)) {
            views.setViewVisibility(R.id.fl_home_weather_daily, View.VISIBLE);
            views.setViewVisibility(R.id.ll_linfo, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.fl_home_weather_daily, View.GONE);
            views.setViewVisibility(R.id.ll_linfo, View.GONE);
        }
        Date currentDate = new Date();
        String todayDate = DateUtils4.formatMonthDay(System.currentTimeMillis());
        String todayWeek = TimeFormatter2.formatWeek(currentDate);
        String currentTime = TimeFormatter2.formatTime(currentDate);
        StringBuilder date = new StringBuilder();
        date.append(todayDate).append(" ").append(currentTime);
        if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())
                || TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            date.append(" ").append(todayWeek);
        }
        views.setTextViewText(R.id.qj_appwidget_sd_date, date.toString());//显示日期
        // Same action broadcast as in pushTimeUpdate, so both push paths keep that view's click.
        views.setOnClickPendingIntent(2131298857, buildActionBroadcast(context, receiverClass));

        // The refresh-time view sends a broadcast built by buildWidgetBroadcast, which differs
        // from the one above only in its decoded action.
        views.setOnClickPendingIntent(R.id.qj_appwidget_refresh_time, buildWidgetBroadcast(context, receiverClass));
        views.setOnClickPendingIntent(R.id.second_day_weather_rl, buildMainIntent(context, 1));//第二天天气
        views.setOnClickPendingIntent(R.id.third_day_weather_tl, buildMainIntent(context, 2));//第3天天气
        views.setOnClickPendingIntent(R.id.fourth_day_weather_rl, buildMainIntent(context, 3));//第4天天气
        views.setOnClickPendingIntent(R.id.fifth_day_weather_rl, buildMainIntent(context, 4));//第5天天气

        // Four future-day cells and the summary link each get their own PendingIntent, kept apart
        // by the random request codes.
        views.setOnClickPendingIntent(R.id.qj_appwidget_refresh_message, buildRainOrMainIntent(context, 0));//点击天气摘要
        views.setOnClickPendingIntent(2131300323, buildFlashIntent(context));

        // Both the AQI icon and its text open the air-quality screen; each call builds its own
        // PendingIntent.
        views.setOnClickPendingIntent(R.id.qj_appwidget_refresh_aqi_IV, buildQualityIntent(context));//跳转更多空气质量
        views.setOnClickPendingIntent(R.id.qj_appwidget_aqi_dec, buildQualityIntent(context));//跳转更多空气质量

        AppWidgetManager manager = AppWidgetManager.getInstance(context.getApplicationContext());
        try {
            manager.updateAppWidget(ids, views);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a toast, records the refresh time through WidgetUpdater, and switches the refresh icon
     * to a progress bar with a loading text from resources. refreshByAction undoes this. Receivers
     * route to the time or full push as in refreshByAction.
     */
    public void showLoading(Context context, int layoutId, Class receiverClass) {
        if (receiverClass == null) {
            return;
        }
        ToastUtils3.Companion.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WidgetUpdater.recordUpdateTime(receiverClass.getSimpleName());
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, receiverClass);
        int[] ids = manager.getAppWidgetIds(componentName);
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(R.id.tv_refresh_time, context.getResources().getString(2131821068));
        views.setViewVisibility(R.id.iv_refresh, View.GONE);
        views.setViewVisibility(R.id.pb_refresh, View.VISIBLE);
        if (TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())
                || TextUtils.equals(receiverClass.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            pushTimeUpdate(context, views, ids, receiverClass);
        } else {
            pushFullUpdate(context, views, ids, receiverClass);
        }
    }

    /**
     * Opens the dispatcher activity with the flash target, using the same random request code
     * scheme as the other activity intents.
     */
    public final PendingIntent buildFlashIntent(Context context) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToFlashActivty);
        return PendingIntent.getActivity(context, HashUtils.hash("" + RandomUtils.generateRandomNumber(6)), intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
    }

    /**
     * Explicit broadcast to receiverClass with request code 0 and no flags, so repeated calls with
     * the same receiver and action give back the same PendingIntent.
     */
    public final PendingIntent buildWidgetBroadcast(Context context, Class receiverClass) {
        int requestCode = 0;
        Intent intent = new Intent(context, receiverClass);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return PendingIntent.getBroadcast(context, requestCode, intent, 0);
    }

    /**
     * Built like buildWidgetBroadcast and differs from it only in the decoded action string.
     */
    public final PendingIntent buildActionBroadcast(Context context, Class<?> receiverClass) {
        int requestCode = 0;
        Intent intent = new Intent(context, receiverClass);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return PendingIntent.getBroadcast(context, requestCode, intent, 0);
    }

    /**
     * Reads the stored refresh time for this receiver under a decoded prefix plus the class name;
     * when none is stored it saves the current time, so the first call sees 0 minutes. Minutes are
     * truncated: 90 s gives 1 and the first text, 4 min 59 s gives 4 and "4" plus a suffix, and
     * more than 5 minutes gives the stored time formatted plus a suffix. A negative interval also
     * takes the first branch.
     */
    public final String formatUpdateTime(String receiverClass) {
        long currentTime = System.currentTimeMillis();
        long time = PrefsHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + receiverClass, 0L);

        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + receiverClass);
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (time == 0) {
            time = System.currentTimeMillis();
            PrefsHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + receiverClass, time);
        }
        long interval = currentTime - time;
        int minutes = (int) (interval / (60 * 1000));
        if (minutes <= 1) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (minutes <= 5) {
            return minutes + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return DateUtils4.formatTime(time) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Each refresh method parses the stored JSON into a bean and hands it to the fill path for its
     * size; the fill methods have a separate branch for a null bean.
     */
    public void refresh4x1Widget(Context context) {
        QjAppWidgetShowBean showBean = GsonHelper.getInstance().fromJson(PrefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateSimpleWidget(context, WidgetLayoutIds.LAYOUT_4X1, QjAppWidget4X1Receiver.class, showBean);
    }

    /**
     * The 4x2, 4x3 and 5x2 refreshes use updateWidgetWithBean with the background redraw on; the
     * 4x1 and 5x1 refreshes use updateSimpleWidget.
     */
    public void refresh4x2Widget(Context context) {
        QjAppWidgetShowBean showBean = GsonHelper.getInstance().fromJson(PrefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateWidgetWithBean(context, WidgetLayoutIds.LAYOUT_4X2, QjAppWidget4X2Receiver.class, showBean, true);
    }

    public void refresh4x3Widget(Context context) {
        QjAppWidgetShowBean showBean = GsonHelper.getInstance().fromJson(PrefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateWidgetWithBean(context, WidgetLayoutIds.LAYOUT_4X3, QjAppWidget4X3Receiver.class, showBean, true);
    }

    public void refresh5x1Widget(Context context) {
        QjAppWidgetShowBean showBean = GsonHelper.getInstance().fromJson(PrefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateSimpleWidget(context, WidgetLayoutIds.LAYOUT_5X1, QjAppWidget5X1Receiver.class, showBean);
    }

    public void refresh5x2Widget(Context context) {
        QjAppWidgetShowBean showBean = GsonHelper.getInstance().fromJson(PrefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateWidgetWithBean(context, WidgetLayoutIds.LAYOUT_5X2, QjAppWidget5X2Receiver.class, showBean, true);
    }
}
