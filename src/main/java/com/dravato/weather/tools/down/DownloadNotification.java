/*
 * Drives one download's status notification through custom RemoteViews built from the small
 * download layout. The constructor copies the builder's options and calls initialize, which looks
 * up the NotificationManager, registers a low-importance channel on Android 8.0 and later, and
 * prepares one ongoing NotificationCompat.Builder that every later call reuses. update, showPaused
 * and showResumed redraw the progress bar and wire the start/pause button to a PendingIntent for
 * QjDownIntentService, while showFinished and showResult switch to a tappable, auto-cancelling
 * completion view. Each show, update and cancel method returns early while manager is null, so
 * initialize must have found a manager first.
 */
package com.dravato.weather.tools.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dravato.weather.R;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class DownloadNotification {
    /**
     * Static counter shared by every instance: nextId returns the current value and then
     * increments it, so the first call gives 2000 and the next gives 2001.
     */
    public static int nextNotificationId = 2000;

    public static int nextId() { return nextNotificationId++; }

    /**
     * Every method takes its own notifyId parameter, which shadows this field inside the method.
     */
    public final int notifyId = 2345;
    public final Context context;
    /**
     * Stays null if initialize finds no system NotificationManager or skips the lookup, and then
     * every show, update and cancel call does nothing.
     */
    public NotificationManager manager = null;
    /**
     * One builder is shared by all states: each method only swaps its content view and rebuilds,
     * so flags set earlier, such as auto-cancel from the completion views, stay on later builds.
     */
    public NotificationCompat.Builder builder = null;
    public final String url;
    public final String fileName;
    /**
     * Last progress values stored by update, so showPaused and showResumed can redraw the bar
     * where it stood; they start at 0 of 100.
     */
    public int progress = 0;
    public int maxProgress = 100;

    /**
     * Set by showPaused and cleared by showResumed; while it is true, update returns without
     * storing progress or redrawing.
     */
    public boolean paused = false; // 判断是否正在暂停

    /**
     * The constructor fills this from the builder's overwrite flag; when it is true, initialize
     * skips both manager lookups and leaves manager as it is.
     */
    public boolean managerProvided = false; // NotificationManager 是否由外部提供
    /**
     * Sent to QjDownIntentService as an intent extra by showResult.
     */
    public boolean notifyEnabled = true; // 是否开启通知栏通知

    /**
     * Options are public fields, with fluent setters for overwrite and file name; build hands the
     * whole builder to the DownloadNotification constructor.
     */
    public static class NotificationBuilder{
        public final Context context;
        public String url;
        public String fileName;
        public boolean overwrite = false;
        public boolean showNotification = true; // 是否在 Notification 显示下载信息

        public NotificationBuilder(Context context) {
            this.context = context;
        }

        public NotificationBuilder setOverwrite(boolean overwrite) {
            this.overwrite = overwrite;
            return this;
        }
        public NotificationBuilder setFileName(String fileName){
            this.fileName = fileName;
            return this;
        }

        public DownloadNotification build(){
            return new DownloadNotification(this);
        }
    }
    /**
     * initialize runs as part of construction, so the manager, the channel and the shared builder
     * exist as soon as the object does.
     */
    public DownloadNotification(NotificationBuilder builder){
        context = builder.context;
        url = builder.url;
        fileName = builder.fileName;
        managerProvided = builder.overwrite;
        notifyEnabled = builder.showNotification;
        this.initialize(context);
    }

    /**
     * Cancels whatever id it is given, including ids this instance never posted.
     */
    public void cancelNotification(int notifyId){
        if(manager == null) return;
        manager.cancel(notifyId);
    }
    /**
     * Removes the progress notification and posts a completion view whose content area fires an
     * intent to QjDownIntentService carrying the file path, the file name and the old id.
     */
    public void showFinished(int notifyId, String filePath){
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + notifyId);
        if(builder == null) return;
        if(manager == null) return;
        if(context == null) return;
        manager.cancel(notifyId);
        Intent intent = new Intent(context, QjDownIntentService.class);
        Bundle bundle;
        bundle = new Bundle();
        intent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}),filePath);
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}),fileName);
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}),notifyId);
        intent.putExtras(bundle);
        // Android matches PendingIntents by component, action and request code, not by extras, so
        // with request code 0 and FLAG_UPDATE_CURRENT, calls that use the same action share one
        // PendingIntent whose extras the latest call replaces.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.download_flow_custom_notify_small);
        remoteViews.setOnClickPendingIntent(R.id.notify_content, pendingIntent);
        // The download is over, so the progress bar is hidden.
        remoteViews.setViewVisibility(R.id.download_progress, View.GONE);
        remoteViews.setTextViewText(R.id.download_name,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setCustomContentView(remoteViews);
        // Tapping the notification now dismisses it, and because the builder is shared, this flag
        // stays on for any later build.
        builder.setAutoCancel(true);
        // The completion view is posted under a fresh id from nextId rather than the cancelled
        // one, and that id is not kept, so cancelNotification with the old id will not remove it.
        manager.notify(nextId(), builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    /**
     * Unlike showFinished, this keeps notifyId and replaces the notification in place, hides both
     * the progress bar and the start/pause button, and sends notifyEnabled as an extra.
     */
    public void showResult(int notifyId, String filePath){
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + notifyId);
        if(builder == null) return;
        if(manager == null) return;
        if(context == null) return;
        // Posts the builder's current view under notifyId; the second notify further down replaces
        // it with the result view under the same id.
        manager.notify(notifyId, builder.build());
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), filePath);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), notifyId);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), notifyEnabled);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.download_flow_custom_notify_small);
        remoteViews.setOnClickPendingIntent(R.id.notify_content, pendingIntent);
        remoteViews.setViewVisibility(R.id.download_progress, View.GONE);
        remoteViews.setViewVisibility(R.id.start_pause, View.GONE);
        remoteViews.setTextViewText(R.id.download_name,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setCustomContentView(remoteViews);
        builder.setAutoCancel(true);
        manager.notify(notifyId, builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public void initialize(Context context){
        // First asks for the service by a string name, then falls back to the class-based lookup
        // if that gave null.
        if(!managerProvided) manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(!managerProvided && manager == null) manager = context.getSystemService(NotificationManager.class);
        // Without a manager, builder stays null, so the guards in the other methods stop every
        // call.
        if(manager == null) return;
        builder = new NotificationCompat.Builder(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // IMPORTANCE_LOW posts without sound, and with lights and vibration turned off below,
        // progress redraws do not disturb the user.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {//Android 8.0需要设置Channel
            NotificationChannel channel = new NotificationChannel(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), android.app.NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(context.getColor(R.color.download_app_blue));
            channel.enableLights(false);//设置提示灯
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
            builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The starting view is the bare layout; the later methods fill in the text, the bar and
        // the button.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.download_flow_custom_notify_small);
        builder.setSmallIcon(R.mipmap.calculate_logo);
        builder.setCustomContentView(remoteViews);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Ongoing and not auto-cancelled, so the user cannot swipe away or tap away the
        // notification while the download runs.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
    }
    /**
     * Marks the download paused and redraws the bar at the stored progress with the start icon;
     * the button's intent carries notifyId.
     */
    public void showPaused(int notifyId){
        if(manager == null) return;
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + notifyId);
        // Set before the redraw so that update calls arriving afterwards are dropped and cannot
        // overwrite the paused view.
        this.paused = true;
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}),notifyId);
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.download_flow_custom_notify_small);
        remoteViews.setOnClickPendingIntent(R.id.start_pause, pendingIntent);
        // No counts are passed in, so the stored ones are used: after update(id, 100, 40), the
        // paused bar shows 40 of 100.
        remoteViews.setProgressBar(R.id.download_progress, maxProgress, progress, false);
        remoteViews.setTextViewText(R.id.download_name,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + fileName);
        // The start image marks the paused state, and showResumed puts the pause image back.
        remoteViews.setImageViewResource(R.id.start_pause, R.mipmap.download_flow_start);
        builder.setCustomContentView(remoteViews);
        builder.setSmallIcon(R.mipmap.calculate_logo);
        manager.notify(notifyId, builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Mirrors showPaused: it clears paused so update can redraw again, and shows the pause icon on
     * the button.
     */
    public void showResumed(int notifyId) {
        if (manager == null) return;
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + notifyId);
        this.paused = false;
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}),notifyId);
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.download_flow_custom_notify_small);
        remoteViews.setOnClickPendingIntent(R.id.start_pause, pendingIntent);
        remoteViews.setProgressBar(R.id.download_progress, maxProgress, progress, false);
        remoteViews.setTextViewText(R.id.download_name,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + fileName);
        remoteViews.setImageViewResource(R.id.start_pause, R.mipmap.download_flow_pause);
        builder.setCustomContentView(remoteViews);
        builder.setSmallIcon(R.mipmap.calculate_logo);
        manager.notify(notifyId, builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Each call builds a fresh RemoteViews and sets no image on start_pause, so the button shows
     * the layout's default image.
     */
    public void update(int notifyId, int max, int count){
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + notifyId + "   " + paused);
        if(paused) return;
        if(manager == null) return;
        // Stored before the redraw so that a later pause or resume redraws from this point.
        progress = count;
        maxProgress = max;
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}),notifyId);
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.download_flow_custom_notify_small);
        remoteViews.setOnClickPendingIntent(R.id.start_pause, pendingIntent);
        // Determinate bar: with max 200 and count 50 it is a quarter full.
        remoteViews.setProgressBar(R.id.download_progress, max, count, false);
        remoteViews.setTextViewText(R.id.download_name,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + fileName);
        builder.setCustomContentView(remoteViews);
        builder.setSmallIcon(R.mipmap.calculate_logo);
        manager.notify(notifyId, builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
