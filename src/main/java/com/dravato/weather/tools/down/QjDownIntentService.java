/*
 * Downloads a file for a DownloadTask2 and keeps one notification in step with it.
 * startDownloadService rebuilds the task as a DownloadTask and starts it with a callback: progress
 * updates the notification, success marks it finished and hands the saved path to the installer,
 * and failure cancels it. The work runs from the static call; onHandleIntent is empty, so an
 * intent sent to the service starts nothing.
 */
package com.dravato.weather.tools.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dravato.main.app.QjMainApp;

import java.io.File;

import unnamed.ApkInstallManager;
import unnamed.DownloadCallback;
import unnamed.DownloadTask2;

/** Downloads an APK with {@link DownloadTask}, shows it in a {@link DownloadNotification} and, when its file is complete, hands it to {@link ApkInstallManager} to install. */
public class QjDownIntentService extends IntentService {

    public QjDownIntentService() {
        super("QjDownIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    public static void startDownloadService(DownloadTask2 task, boolean fast, boolean isForeground) {
        Context context = QjMainApp.getContext();
        File file = task.getFile();
        // The target file is split into its folder and its name because DownloadTask takes them
        // apart; File.getParent gives null for a bare file name.
        DownloadTask download = new DownloadTask(context, task.getUrl(), file.getParent(), file.getName(), task.isOverwrite(), null);
        DownloadNotification notification = new DownloadNotification.NotificationBuilder(context).setFileName(file.getName()).build();
        // Drawn once per call, so the progress, finished and cancel calls below all address this
        // download's own notification.
        int notifyId = DownloadNotification.nextId();
        download.start(new DownloadCallback() {
            @Override
            public void taskStart() {
            }

            @Override
            public void progress(long currentOffset, long totalLength) {
                notification.update(notifyId, (int) totalLength, (int) currentOffset);
            }

            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    notification.showFinished(notifyId, download.getFilePath());
                    ApkInstallManager.getInstance().install(context, download.getFilePath());
                } else {
                    notification.cancelNotification(notifyId);
                }
            }
        });
    }
}
