/*
 * IntentService that downloads or installs a file depending on the intent action. ACTION_DOWNLOAD
 * reads the URL, file name and icon extras, and any other intent installs the file named in
 * EXTRA_PATH. downloadFile shows a toast and stops when the task is already running, installs at
 * once when the task is complete, and otherwise starts a DownloadTask with a DownloadNotification
 * whose id comes from the shared counter. On success it starts the install and posts the
 * completion notification, and on failure it posts the retry notification; both notifications send
 * intents back to this service.
 */
package com.zalrilor.libary.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import unnamed.ApkInstaller;
import unnamed.DownloadCallback;
import unnamed.ToastUtils3;

public class TsDownIntentService extends IntentService {

    private static final String TAG = "DownIntentService";

    // 定义用于下载的Action
    private static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";
    // 定义URL的key
    private static final String EXTRA_URL = "EXTRA_URL";
    // 定义path的key
    private static final String EXTRA_PATH = "EXTRA_PATH";
    // 文件名的key
    private static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    // 图标URL的key
    private static final String EXTRA_ICON_URL = "EXTRA_ICON_URL";

    public TsDownIntentService() {
        super("DownIntentService");
    }


    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is ignored.
        if (intent == null) {
            return;
        }
        if (ACTION_DOWNLOAD.equals(intent.getAction())) {
            final String url = intent.getStringExtra(EXTRA_URL);
            String fileName = intent.getStringExtra(EXTRA_FILE_NAME);
            String icon = intent.getStringExtra(EXTRA_ICON_URL);
            downloadFile(url, fileName, icon);
        } else {
            // The completion notification sets no action, so its intent arrives here and installs
            // the path it carries.
            String path = intent.getStringExtra(EXTRA_PATH);
            if (!TextUtils.isEmpty(path)) {
                installApk(this, path);
            }
        }
    }

    public final void installApk(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Log.d(TAG, "开始安装。。。");
        ApkInstaller.obtainInstance().startInstall(context, path);
    }

    public static void startInstall(TsDownIntentService service, Context context, String path) {
        service.installApk(context, path);
    }

    public final void downloadFile(final String url, String fileName, String iconUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
        }

        final DownloadTask task = new DownloadTask.TaskBuilder(this, url)
                .setFileName(fileName)
                .build();

        // The in-progress check comes first, so a running download only gets a toast and no second
        // start.
        if (task.isFileDownloaded()) {
            Log.d(TAG, "下载中。。。");
            notifyOnMainThread(this, "" + fileName);

        } else if (task.isCompleted()) {
            Log.d(TAG, "");
            installApk(getApplicationContext(), task.getFilePath());

        } else {
            notifyOnMainThread(this, fileName + "");
            final DownloadNotification notification = new DownloadNotification.NotificationBuilder(getApplication())
                    .setFileName(fileName)
                    .build();

            // One id covers progress and completion, and the retry method cancels it.
            final int notificationId = DownloadNotification.nextNotificationId();
            task.download(new DownloadCallback() {
                @Override
                public void progress(long currentOffset, long totalLength) {
                    Log.d(TAG, "progress， currentOffset=" + currentOffset + ", totalLength=" + totalLength);
                    // The lengths are cast to int, so values above Integer.MAX_VALUE wrap.
                    notification.updateProgress(notificationId, (int) totalLength, (int) currentOffset);
                }

                @Override
                public void taskStart() {
                    Log.d(TAG, "taskStart");
                }

                @Override
                public void onResult(boolean result) {
                    Log.d(TAG, "taskEnd");
                    if (result) {
                        // The install starts before the completion notification is posted.
                        startInstall(TsDownIntentService.this, getApplicationContext(), task.getFilePath());
                        notification.showCompleteNotification(notificationId, task.getFilePath());
                    } else {
                        notification.showRetryNotification(notificationId, url);
                    }
                }
            });
        }
    }

    public final void notifyOnMainThread(Context context, String fileName) {
        // onHandleIntent runs on a worker thread, so the toast is posted to the main looper.
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils3.show(fileName);
            }
        });
    }
}
