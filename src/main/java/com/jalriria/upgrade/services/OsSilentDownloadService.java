package com.jalriria.upgrade.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalriria.upgrade.bean.OsDownLoadBean;
import com.zalrilor.libary.download.TsDownIntentService;

import java.io.File;

import okhttp3.HttpUrl;
import unnamed.ConfigHolder;
import unnamed.UpgradeInfoManager;

/**
 * Hands a new version's APK to {@link TsDownIntentService}, which downloads it with its notification and
 * then installs it. A download address without a host is taken on the upgrade server.
 */
public class OsSilentDownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OsDownLoadBean bean = intent == null ? null
                : (OsDownLoadBean) intent.getSerializableExtra("DownloadIntentService");
        HttpUrl url = bean == null || bean.downloadUrl == null ? null
                : HttpUrl.get(ConfigHolder.INSTANCE.getUpgrade()).resolve(bean.downloadUrl);
        if (url != null) {
            String name = new File(UpgradeInfoManager.Companion.getOrCreateInstance().getHashedApkFilePath()).getName();
            startService(new Intent(this, TsDownIntentService.class).setAction("ACTION_DOWNLOAD")
                    .putExtra("EXTRA_URL", url.toString()).putExtra("EXTRA_FILE_NAME", name));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
