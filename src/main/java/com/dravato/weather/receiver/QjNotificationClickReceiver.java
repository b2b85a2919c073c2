/*
 * Handles a notification click broadcast. It reads whether the app is still alive, logs that flag
 * and hands the click to WeatherNotifier. If the app was alive, it navigates through
 * WeatherMainFacade with the new-task flag and a one-entry bundle. Otherwise it falls back to
 * NavigationHelper2.
 */
package com.dravato.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.ActivityUtil;
import unnamed.NavigationHelper2;
import unnamed.StringDecoder;
import unnamed.WeatherMainFacade;
import unnamed.WeatherNotifier;

public class QjNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // This is read before handleClick runs, and the branch below uses that earlier value.
        boolean b = ActivityUtil.isAppAlive(context);
        Log.w(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + b
        );

        WeatherNotifier.handleClick(context);
        // Both paths catch and print any exception, so a failed navigation does not escape
        // onReceive.
        if (b) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 268435456 == Intent.FLAG_ACTIVITY_NEW_TASK
                WeatherMainFacade.INSTANCE.navigateTo(268435456, bundle);
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                e.printStackTrace();
            }
        } else {
            try {
                NavigationHelper2.openRouteWithAction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
