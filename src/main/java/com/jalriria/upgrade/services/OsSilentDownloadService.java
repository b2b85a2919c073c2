package com.jalriria.upgrade.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalriria.upgrade.bean.OsDownLoadBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import unnamed.UpgradeInfoManager;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a new version's APK in the background, resuming from the bytes already on disk. */
public class OsSilentDownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OsDownLoadBean bean = intent == null ? null
                : (OsDownLoadBean) intent.getSerializableExtra("DownloadIntentService");
        if (bean == null || bean.downloadUrl == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            download(bean);
            stopSelf(startId);
        }, "silent-download").start();
        return START_NOT_STICKY;
    }

    private static void download(OsDownLoadBean bean) {
        long from = Math.max(0, bean.beginning);
        Request request = new Request.Builder().url(bean.downloadUrl)
                .header("Range", "bytes=" + from + "-").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            File file = new File(UpgradeInfoManager.Companion.getOrCreateInstance().getHashedApkFilePath());
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            boolean append = from > 0 && response.code() == 206;
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
