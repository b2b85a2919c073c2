/*
 * Drives periodic work from a repeating broadcast. For each matching intent it advances three
 * counters: one posts an alarm event, one sends a report every fifth tick, and one either opens
 * the weather page or, every fifth tick, starts the update service after a random delay. It then
 * compares today's date with the one stored in preferences and posts a QjWeatherEvent when the day
 * has changed. All the posted delays are random within fixed ranges.
 */
package com.dravato.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravato.main.app.QjMainApp;
import com.dravato.weather.main.event.QjAlarmEvent;
import com.dravato.weather.main.event.QjWeatherEvent;

import java.util.Random;

import org.simple.eventbus.EventBus;

import unnamed.DateUtils4;
import unnamed.Logger2;
import unnamed.PreferenceStore2;
import unnamed.ReportManager;
import unnamed.StringDecoder;
import unnamed.WeatherMainFacade;

public class QjTimeTickBroadcastReceiver extends BroadcastReceiver {

    public final int initialSlot = 0;
    public final int stepSize = 1;
    public final int maxCount = 5;
    public final int minStep = 1;
    public int refreshCounter = 0;
    public int alarmCounter = 0;
    public int updateCounter = 0;


    /**
     * Target of the delayed post in scheduleUpdate; it only starts the service through
     * WeatherMainFacade.
     */
    public static void sendDelayedUpdate(Context context) {
        WeatherMainFacade.INSTANCE.startService(context);
    }


    public final void postAlarmEvent() {
        Random random = new Random();
        alarmCounter++;
        // The counter is at least 1 after the increment, so every call resets it and schedules one
        // QjAlarmEvent, posted 0 to 59 seconds later.
        if (alarmCounter >= 1) {
            alarmCounter = 0;
            int delaySeconds = random.nextInt(60);
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + delaySeconds);
            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventBus.getDefault().post(new QjAlarmEvent());
                }
            }, delaySeconds * 1000);
        }
    }

    public final void postRefreshEvent() {
        Random random = new Random();
        refreshCounter++;
        // Fires on every fifth call: calls one to four only count, and the fifth resets the
        // counter to 0 and schedules the report 0 to 59 seconds later.
        if (refreshCounter >= 5) {
            refreshCounter = 0;
            int delaySeconds = random.nextInt(60);
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + delaySeconds);
            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ReportManager.getInstance().report(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
            }, delaySeconds * 1000);

        }
    }

    /**
     * Restarts the five-call count, so the next report needs five more calls.
     */
    public void resetRefreshCounter() {
        refreshCounter = 0;
    }

    public final void scheduleUpdate(Context context) {
        QjTimeTickBroadcastReceiver counter = this;
        counter.updateCounter++;
        // On the fifth call the service starts after nextInt(1500) × 200 ms, which is 0 to 299,800
        // ms; a draw of 750 gives 150,000 ms. The other four calls open the weather page at once
        // instead.
        if (counter.updateCounter >= 5) {
            counter.updateCounter = 0;
            Random random = new Random();
            int delayMillis = random.nextInt(1500);
            QjMainApp.postDelayed(() -> QjTimeTickBroadcastReceiver.sendDelayedUpdate(context), delayMillis * 200);
        } else {
            WeatherMainFacade.INSTANCE.startWeatherPage(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(action)) {
            // The counters advance before the date check, on every matching broadcast.
            postRefreshEvent();
            postAlarmEvent();
            scheduleUpdate(context);
            String today = DateUtils4.getTodayDate();
            // The default is today, so with no stored date the check sees no change and posts
            // nothing; the stored date is overwritten on every tick.
            String stored = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), today);
            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), today);
            // 日期变化时通知刷新天气
            if (!today.equals(stored)) {
                EventBus.getDefault().post(new QjWeatherEvent());
            }
        }
    }
}
