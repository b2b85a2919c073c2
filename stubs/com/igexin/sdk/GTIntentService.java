// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves.
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * The service that receives push events from {@link PushManager}: a client id alone is handed to
 * onReceiveClientId; a notification message is shown in the status bar, then handed to onNotificationMessageArrived.
 */
public abstract class GTIntentService extends Service {
    public static final String TAG = "GTIntentService";
    static final String EXTRA_CID = "gt_cid";
    static final String EXTRA_TASK_ID = "gt_task_id";
    static final String EXTRA_MESSAGE_ID = "gt_message_id";
    static final String EXTRA_TITLE = "gt_title";
    static final String EXTRA_CONTENT = "gt_content";
    private static final String CHANNEL = "push";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String cid = intent == null ? null : intent.getStringExtra(EXTRA_CID);
        if (cid != null && !intent.hasExtra(EXTRA_MESSAGE_ID)) {
            onReceiveClientId(this, cid);
        } else if (cid != null) {
            // The app id is always an empty string in this stub.
            GTNotificationMessage message = new GTNotificationMessage("", intent.getStringExtra(EXTRA_TASK_ID),
                    intent.getStringExtra(EXTRA_MESSAGE_ID), getPackageName(), cid,
                    intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT));
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
            manager.notify(message.getMessageId().hashCode(), new Notification.Builder(this, CHANNEL)
                    .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(message.getTitle())
                    .setContentText(message.getContent())
                    .setAutoCancel(true)
                    .build());
            onNotificationMessageArrived(this, message);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * This stub calls only onReceiveClientId and onNotificationMessageArrived; the other
     * callbacks, such as onReceiveMessageData for pass-through messages, are never invoked, unlike
     * the Getui SDK.
     */
    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
