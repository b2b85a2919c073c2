/*
 * Manages one Notification.Builder for a single file download. The constructor copies the context,
 * url and file name from NotificationBuilder and then sets up the manager, the channel and an
 * ongoing builder titled with the file name. updateProgress posts that builder under an id the
 * caller chooses. showCompleteNotification and showRetryNotification reuse the same builder, clear
 * its ongoing state and attach a PendingIntent to TsDownIntentService, either to install the file
 * or to download again. A static counter gives out ids so that separate notifications do not
 * replace each other.
 */
package com.zalrilor.libary.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import unnamed.FileSizeUtils;

/**
 * notificationId 要传入Notification中，用于更新进度
 */
public class DownloadNotification {

    public Context context;
    public String url;
    public String fileName;
    public int progressNotificationId = 2345;
    // 全局的id,用于新通知不能相互覆盖
    public static int notificationIdCounter = 2000;

    public static int nextNotificationId() {
        // Post-increment, so the first call returns 2000 and the next returns 2001.
        return notificationIdCounter++;
    }

    public DownloadNotification(NotificationBuilder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.fileName = builder.fileName;
        // Runs after the fields are copied, because the title is built from fileName, and a null
        // name shows as "null".
        initNotification(context);
    }

    public NotificationManager notificationManager = null;
    public Notification.Builder notificationBuilder = null;

    public static class NotificationBuilder {
        public final Context context;
        public String url;
        public String fileName;

        public NotificationBuilder(Context context) {
            this.context = context;
        }

        // 只进行简单的赋值
        public NotificationBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadNotification build() {
            return new DownloadNotification(this);
        }
    }

    /**
     * 显示失败的Notification
     */
    public void showRetryNotification(int notificationId, String url) {
        // If setup did not run, each notify method returns without doing anything.
        if (notificationBuilder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // Removes the progress notification, then posts the retry under a new counter id, so it
        // does not reuse the download's id.
        notificationManager.cancel(notificationId);

        // The action and extras match what TsDownIntentService.onHandleIntent reads to start a
        // download.
        Intent intent = new Intent(context, TsDownIntentService.class);
        intent.setAction("ACTION_DOWNLOAD");
        intent.putExtra("EXTRA_URL", url);
        intent.putExtra("EXTRA_FILE_NAME", fileName);
        // Request code 0 with FLAG_UPDATE_CURRENT makes an equal intent reuse one PendingIntent
        // and have its extras replaced by the newest ones.
        PendingIntent pd = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pd)
                .setContentText("")
                .setOngoing(false)
                .setAutoCancel(true);
        notificationManager.notify(nextNotificationId(), notificationBuilder.build());
    }

    /**
     * 显示完成安装的通知
     */
    public void showCompleteNotification(int notificationId, String filePath) {
        if (notificationBuilder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        if (context == null) {
            return;
        }

        notificationManager.notify(notificationId, notificationBuilder.build());
        // No action is set, so TsDownIntentService takes the install branch and reads EXTRA_PATH.
        Intent intent = new Intent(context, TsDownIntentService.class);
        intent.putExtra("EXTRA_PATH", filePath);
        PendingIntent pd = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.setContentIntent(pd)
                .setContentText("下载完成， 请点击安装")
                .setOngoing(false)
                .setAutoCancel(true);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * 只初始化一次
     */
    public void initNotification(final Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new Notification.Builder(context);
        // Notification channels exist from Android 8.0 (API 26), and the builder is bound to
        // channel "2000" there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 注册channel
            String id = "2000";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(id, "", importance);
            channel.setLightColor(context.getColor(R.color.color_104194EE));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(id);
        }

        // Starts ongoing and not auto-cancelled, so it stays in place during the download, and the
        // complete and retry methods turn both off.
        notificationBuilder.setSmallIcon(R.mipmap.tq_ic_notification_logo)
                .setContentTitle("" + fileName)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    public void updateProgress(
            final int notificationId, int maxProgress, int progress) {
        if (notificationBuilder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }

        // A determinate bar, with text giving current and total sizes in FileSizeUtils format;
        // both values are the ints the caller passes.
        notificationBuilder.setProgress(maxProgress, progress, false)
                .setContentText(FileSizeUtils.formatFileSize(progress) + "/" + FileSizeUtils.formatFileSize(maxProgress));
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
