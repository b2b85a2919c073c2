package com.dravato.weather.tools.down;

import android.app.IntentService;
import android.content.Intent;

import com.dravato.main.app.QjMainApp;

import java.util.List;
import java.util.Map;

import unnamed.ApkInstallManager;
import unnamed.BlockInfo;
import unnamed.BreakpointInfo;
import unnamed.DownloadTask2;
import unnamed.EndCause;
import unnamed.ListenerAssist;
import unnamed.ProgressModel;
import unnamed.TaskListener;

/** Downloads an APK and, when its file is complete, hands it to {@link ApkInstallManager} to install. */
public class QjDownIntentService extends IntentService {

    public QjDownIntentService() {
        super("QjDownIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    public static void startDownloadService(DownloadTask2 task, boolean fast, boolean isForeground) {
        task.enqueue(new TaskListener() {
            @Override
            public void taskStart(DownloadTask2 task) {
            }

            @Override
            public void connectStart(DownloadTask2 task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
            }

            @Override
            public void connectEnd(DownloadTask2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void infoReady(DownloadTask2 task, BreakpointInfo info, boolean fromBreakpoint, ListenerAssist.Model model) {
            }

            @Override
            public void progressBlock(DownloadTask2 task, int blockIndex, long increaseBytes, ProgressModel cause) {
            }

            @Override
            public void progress(DownloadTask2 task, long currentOffset, ProgressModel cause) {
            }

            @Override
            public void blockEnd(DownloadTask2 task, int blockIndex, BlockInfo info, ProgressModel cause) {
            }

            @Override
            public void taskEnd(DownloadTask2 task, EndCause cause, Exception realCause, ProgressModel model) {
                if (cause == EndCause.COMPLETED) {
                    ApkInstallManager.getInstance().install(QjMainApp.getContext(), task.getFile().getPath());
                }
            }
        });
    }
}
