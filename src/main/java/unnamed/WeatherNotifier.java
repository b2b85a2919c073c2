/*
 * Shows a persistent weather notification with a custom RemoteViews layout, through one shared
 * instance. initNotification must run first: it creates the manager, the channel on API 26+, and
 * the builder, with its tap intent and icons. update then inflates a day or night layout, fills
 * temperature, air quality, description, city, publish time and background, and applies text
 * colors chosen by a stored option. showNotification posts the builder's current content under one
 * fixed id. cancelNotification removes the app's notifications. Most failures are caught and
 * printed or logged instead of being thrown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.receiver.QjNotificationClickReceiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WeatherNotifier {
    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_VALUE_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOCATION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_VALUE_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static int instanceCounter = 1;

    public NotificationManager notificationManager;
    public Notification.Builder notificationBuilder;
    public RemoteViews remoteViews;


    /**
     * Matches the literal id passed to notify, so each showNotification replaces the same
     * notification.
     */
    public final int notificationId = 8888;
    public final int requestCode = 2345;
    public final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});


    public WeatherNotifier() {
        this.notificationManager = null;
        this.notificationBuilder = null;
        this.remoteViews = null;
    }

    /**
     * The JVM initialises the holder class on the first getInstance call, which creates the single
     * instance lazily and without explicit locking.
     */
    public static class InstanceHolder {
        public static WeatherNotifier instance = new WeatherNotifier();
    }

    public static WeatherNotifier getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * A missing time, a time in the future, or one published at most two minutes ago gives a fixed
     * string; for example, 90 000 ms ago gives the fixed string, while 300 000 ms ago is formatted
     * as a date.
     */
    public static String formatPublishTime(long publishTimeMillis) {
        long nowTimeDiff = System.currentTimeMillis() - publishTimeMillis;

        if (publishTimeMillis <= 0 || nowTimeDiff <= 60 * 2 * 1000) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(new Date(publishTimeMillis));
    }

    /**
     * Needs remoteViews from update; true selects colorAccent for the main texts and the priority
     * color for the tip and publish time, while false selects the white variants, with the tip and
     * time at the lower-opacity one.
     */
    public final void applyTextColors(boolean isDefaultDay) {
        if (isDefaultDay) {
            this.remoteViews.setTextColor(R.id.nt_manual_remoteview_temperature_tv,
                QjMainApp.getContext().getResources().getColor(R.color.colorAccent));
            this.remoteViews.setTextColor(R.id.nt_manual_remoteview_notice_content_tv,
                QjMainApp.getContext().getResources().getColor(R.color.colorAccent));
            this.remoteViews.setTextColor(R.id.nt_city_name_tv,
                QjMainApp.getContext().getResources().getColor(R.color.colorAccent));

            // 优选 颜色配置
            this.remoteViews.setTextColor(R.id.nt_priority_tip_tv,
                QjMainApp.getContext().getResources().getColor(R.color.nt_priority_color));
            this.remoteViews.setTextColor(R.id.publish_time_tv,
                QjMainApp.getContext().getResources().getColor(R.color.nt_priority_color));

            this.remoteViews.setTextColor(R.id.desctrip_tv,
                QjMainApp.getContext().getResources().getColor(R.color.colorAccent));
        } else {
            this.remoteViews.setTextColor(R.id.nt_manual_remoteview_temperature_tv,
                QjMainApp.getContext().getResources().getColor(R.color.comm_text_color_white_90));
            this.remoteViews.setTextColor(R.id.nt_manual_remoteview_notice_content_tv,
                QjMainApp.getContext().getResources().getColor(2131100000));
            this.remoteViews.setTextColor(R.id.nt_city_name_tv,
                QjMainApp.getContext().getResources().getColor(2131100000));
            this.remoteViews.setTextColor(R.id.desctrip_tv,
                QjMainApp.getContext().getResources().getColor(R.color.comm_text_color_white_90));

            this.remoteViews.setTextColor(R.id.nt_priority_tip_tv,
                QjMainApp.getContext().getResources().getColor(R.color.comm_text_color_white_50));
            this.remoteViews.setTextColor(R.id.publish_time_tv,
                QjMainApp.getContext().getResources().getColor(R.color.comm_text_color_white_50));

        }
    }

    /**
     * Both the service and the class are looked up by name, and the method name depends on the API
     * level; any reflection failure is printed and the shade stays as it is.
     */
    @SuppressLint("WrongConstant") public static void collapseStatusBar(Context context) {
        if (context == null) {
            return;
        }

        Object statusBarService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        try {
            Class<?> statusbarManager
                = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Method collapse = null;
            if (currentApiVersion <= 16) {
                collapse = statusbarManager.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            } else {
                collapse = statusbarManager.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** A tap on the notification: the notification shade closes before the app opens. */
    public static void handleClick(Context context) {
        collapseStatusBar(context);
    }

    /**
     * Without initNotification the method logs and returns; cancelAll removes every notification
     * this app posted, not only the weather one.
     */
    public void cancelNotification() {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (isNotificationDisabled()) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        try {
            this.notificationManager.cancelAll();
        } catch (Exception ex) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.toString());
        }
    }

    /**
     * Creates state that update and showNotification depend on; calling it again replaces the
     * builder, so content set by an earlier update is lost until update runs again.
     */
    public void initNotification(Context context) {
        this.notificationManager = (NotificationManager) context
            .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to the typed lookup when the name lookup returns null.
        if (this.notificationManager == null) {
            this.notificationManager = context.getSystemService(NotificationManager.class);
        }
        this.notificationBuilder = new Notification.Builder(context);

        // The channel is high importance, but lights, vibration and sound are off, so the
        // notification stays prominent without alerting, and it is private on the lock screen.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(this.channelId,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(context.getColor(R.color.bg_color_sub));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            this.notificationManager.createNotificationChannel(channel);
            this.notificationBuilder.setChannelId(this.channelId);
        }

        // With a fixed request code and FLAG_UPDATE_CURRENT, repeated calls reuse one
        // PendingIntent and refresh its extras rather than stacking new ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, this.requestCode,
            WeatherMainFacade.INSTANCE.buildIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        this.notificationBuilder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.notificationBuilder.setSmallIcon(R.drawable.nt_weather_status_icon);
        }
        this.notificationBuilder.setLargeIcon(
            BitmapFactory.decodeResource(context.getResources(), R.drawable.nt_large_notification_ic));

        // Tapping keeps the notification instead of dismissing it.
        this.notificationBuilder.setAutoCancel(false);
    }

    public boolean isNotificationDisabled() {
        return null == this.notificationManager || null == this.notificationBuilder;
    }

    /**
     * Posts only what update last put into the builder; update alone changes nothing on screen.
     */
    public void showNotification() {
        try {
            if (isNotificationDisabled()) {
                return;
            }

            Notification notification = this.notificationBuilder.build();
            this.notificationManager.notify(8888, notification);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The position value is chosen only when the current city is the located city and a stored
     * account value exists; the city name extra is added only for a non-empty name, and in every
     * other case the default value is used.
     */
    public final void buildClickIntent(QjRealTimeWeatherBean bean) {
        String account = PreferenceHelper.getStoredValue(PreferenceHelper.getStoredUserId());
        AttentionCityEntity currentCity = AdManager8.getInstance().getCurrentCity();
        Intent start = new Intent(QjMainApp.getContext(), QjNotificationClickReceiver.class);
        if (currentCity != null && currentCity.isPositionCity() && !TextUtils.isEmpty(account)) {
            start.putExtra(EXTRA_KEY, EXTRA_VALUE_POSITION);
            if (!TextUtils.isEmpty(bean.cityName)) {
                start.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.cityName);
            }
        } else {
            start.putExtra(EXTRA_KEY, EXTRA_VALUE_DEFAULT);
        }
    }

    /**
     * Returns false for a null bean or for any exception while filling the views. It needs
     * initNotification first, because the builder is used before the try block.
     */
    public boolean update(QjRealTimeWeatherBean bean) {
        if (bean == null) {
            return false;
        }

        // The whole uiMode must equal night plus normal type (0x21); for example, a night car-mode
        // value of 0x23 still selects the day layout.
        if (QjMainApp.getContext() != null && QjMainApp.getContext().getApplicationContext()
            .getResources().getConfiguration().uiMode
            == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.remoteViews = new RemoteViews(QjMainApp.getContext().getPackageName(),
                R.layout.layout_ntview_night_default);
        } else {
            this.remoteViews = new RemoteViews(QjMainApp.getContext().getPackageName(), R.layout.layout_ntview_default);
        }
        // A new RemoteViews is made on every call, so views not set below show the layout's
        // defaults rather than earlier values.
        this.notificationBuilder.setContent(this.remoteViews);

        try {
            if (!TextUtils.isEmpty(bean.areaCode)) {
                PreferenceHelper.setStoredName(bean.areaCode);
            }

            // The temperature is rounded half up; for example, 23.5 shows as 24 followed by the
            // unit string.
            String temperature = Math.round(bean.getTemperature())
                + QjMainApp.getContext().getResources().getString(R.string.nt_unit);
            this.remoteViews.setTextViewText(R.id.nt_manual_remoteview_temperature_tv, temperature);

            double quality = bean.getAirQualityValue();
            if (DeviceBrandChecks.isPrimaryOrSecondaryBrand()) {
                this.remoteViews.setViewVisibility(R.id.aqi_num_ll, View.VISIBLE);
            } else {
                this.remoteViews.setViewVisibility(R.id.aqi_num_ll, View.GONE);
            }
            // The text pairs the description with the value cut to an integer, for example 57.8
            // gives "desc 57"; otherwise the content text is left at the layout's default.
            if (quality > 0 && !TextUtils.isEmpty(bean.getApiDesc())) {
                int qualityResId = WeatherUtils.getAqiColor(quality);
                this.remoteViews.setImageViewResource(R.id.air_quality_iv, qualityResId);
                this.remoteViews.setTextViewText(R.id.nt_manual_remoteview_notice_content_tv,
                    bean.getApiDesc() + " " + (int) quality);
            } else {
                this.remoteViews.setImageViewResource(R.id.air_quality_iv, -1);
            }

            this.remoteViews.setTextViewText(R.id.desctrip_tv, bean.getWeatherDesc());
            if (!TextUtils.isEmpty(bean.cityName)) {
                this.remoteViews.setTextViewText(R.id.nt_city_name_tv, bean.cityName);
            } else {
                this.remoteViews.setTextViewText(R.id.nt_city_name_tv, PreferenceHelper.getStoredToken());
            }
            this.remoteViews.setTextViewText(R.id.publish_time_tv,
                formatPublishTime(bean.publishTimeMillis) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            // Kept in its own try block, so a missing or non-bitmap background skips only the
            // background and the remaining fields are still set.
            try {
                BitmapDrawable bgTheme = (BitmapDrawable) WeatherUtils.getWeatherBgDrawable(QjMainApp.getContext(),
                    bean.skycon, bean.isNight);
                this.remoteViews.setImageViewBitmap(R.id.iv_weather_bg, bgTheme.getBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 16 follows the stored text color mode, 32 forces the day colors
            int options = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                16);
            // The option defaults to 16 when absent; any value other than 16 or 32 keeps the
            // layout's own colors.
            if (16 == options) {
                applyTextColors(SettingsManager.getInstance().getTextColorMode());
            } else if (32 == options) {
                applyTextColors(true);
            }
            buildClickIntent(bean);

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
