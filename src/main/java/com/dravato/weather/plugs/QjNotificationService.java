/*
 * Logs each lifecycle event through Logger2 and asks to be restarted after being killed, returning
 * a fresh empty binder to each bind.
 */
package com.dravato.weather.plugs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjNotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.e("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return new NotificationBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.e("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.e("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // START_STICKY asks the system to recreate the service after killing it, in which case
        // onStartCommand may be called with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.e("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger2.e("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Has no members, so bound clients receive only a plain IBinder.
     */
    public class NotificationBinder extends Binder {
    }
}
