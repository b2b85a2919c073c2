/*
 * Process-wide facade over UpgradeDialogController. startUpgrade stores the force flag and the
 * caller's UpgradeEventListener, creates the controller and one UpgradeListener adapter on demand,
 * and then submits a version-check request. The adapter passes controller events to whichever
 * listener is current, and it reports an error, a missing show info or a version-info message as
 * listener.onStart. pauseUpgrade, resumeUpgrade, cancelUpgrade and setChannel reuse the stored
 * controller or obtain it. checkUpgrade and uploadFiles call UpgradeDialogController.obtain()
 * directly and do not use the field.
 */
package com.jalriria.upgrade;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jalriria.upgrade.bean.OsShowInfoEntity;
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity;
import com.google.gson.Gson;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import java.io.File;
import java.util.List;

import unnamed.AppInfo;
import unnamed.FileUploadCallback;
import unnamed.Logger4;
import unnamed.PercentStore;
import unnamed.ToastShower;
import unnamed.UpgradeDialogController;
import unnamed.UpgradeEventListener;
import unnamed.UpgradeListener;
import unnamed.UploadResultListener;
import unnamed.VersionUpdateHelper;

public class UpgradeManager {
    public UpgradeDialogController upgradeClient;
    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    public static volatile UpgradeManager instance = null;
    public boolean forceUpdate = false;
    /**
     * Built once, by the first initUpgrade call, and its methods keep the Activity from that call,
     * because later calls skip creating it.
     */
    public UpgradeListener upgradeCallback;
    /**
     * Replaced on each startUpgrade, and the adapter reads it when an event arrives, so events go
     * to the most recent listener.
     */
    public UpgradeEventListener listener;

    public static UpgradeManager getInstance() {
        try {
            if (instance == null) {
                synchronized (UpgradeManager.class) {
                    // Checked again under the lock so that two threads that both saw null create
                    // only one instance.
                    if (instance == null) {
                        instance = new UpgradeManager();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * 初始化升级配置
     */
    public final void initUpgrade(Activity activity) {
        // Reuses an existing controller, for example one that setChannel already obtained.
        if (upgradeClient == null) {
            upgradeClient = UpgradeDialogController.obtain();
        }

        if (upgradeCallback == null) {
            upgradeCallback = new UpgradeListener() {

                @Override
                public void onError(int errorCode, String msg) {
                    // With a non-null activity, the message is shown as a long toast only in
                    // forced mode, and the listener gets onStart in both modes.
                    if (activity != null) {
                        if (isForceUpdate()) {
                            ToastShower.show(Toast.makeText(activity, msg, Toast.LENGTH_LONG));
                        }
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                }

                @Override
                public void onVersionInfo(String errorCode, String errorMessage) {
                    Logger4.warn("", "errorCode:" + errorCode + ",message:" + errorMessage);
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onCheckResult(boolean b) {
                    if (listener != null) {
                        // Title and content stay empty strings when there is no controller.
                        String title = "";
                        String content = "";
                        if (upgradeClient != null) {
                            title = upgradeClient.getTitle();
                            content = upgradeClient.getContent();
                        }
                        listener.onCheckComplete(b, title, content);
                    }
                }

                @Override
                public void onPrepare() {
                    if (activity != null) {
                        ToastShower.show(Toast.makeText(activity, "", Toast.LENGTH_LONG));
                    }
                }

                @Override
                public void onShowInfo(OsShowInfoEntity showInfo) {
                    if (showInfo == null) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    } else {
                        if (listener != null) {
                            // Converts between the two entity types by writing JSON and parsing it
                            // back, so fields carry over only where their JSON names match.
                            Gson gson = new Gson();
                            String gsonStr = gson.toJson(showInfo);
                            OsUpgradeShowInfoEntity info = gson.fromJson(gsonStr, OsUpgradeShowInfoEntity.class);
                            listener.onShowInfo(info);
                        }
                    }
                }

                @Override
                public void onStart() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onFinish() {
                    if (listener != null) {
                        listener.onFinish();
                    }
                }

                @Override
                public void onProgress(long progress, long totalSize) {
                    Logger4.warn("", "progress:" + progress + ",totalSize:" + totalSize);
                    if (listener != null) {
                        listener.onProgress(progress, totalSize);
                    }
                }

                @Override
                public void onSuccess(String filePath) {
                    Logger4.warn("", "filePath:" + filePath);
                    if (listener != null) {
                        listener.onSuccess(filePath);
                    }
                }
            };
        }
    }

    /**
     * 启动检查版本升级
     */
    public void startUpgrade(@NonNull Activity activityHolder,
                             boolean forceUpdate,
                             UpgradeEventListener infoHolder) {
        // Both fields are set before initUpgrade, so the adapter sees the current flag and
        // listener.
        this.forceUpdate = forceUpdate;
        this.listener = infoHolder;
        initUpgrade(activityHolder);

        if (upgradeClient != null) {
            upgradeClient.setUpgradeListener(upgradeCallback);
            // The version code and the percent are turned into strings, so a version code of 12 is
            // sent as "12".
            OsUpgradeRequestEntity entity = new OsUpgradeRequestEntity("0",
                    OsUpgradeServerDelegateImp.Companion.getAppId(),
                    OsUpgradeServerDelegateImp.Companion.getAppKey(),
                    "" + AppInfo.getVersionCode(activityHolder),
                    AppInfo.getVersionName(activityHolder),
                    "" + PercentStore.getPercent());
            upgradeClient.upgrade(entity, forceUpdate);
        } else {
            // When there is no controller, a non-null listener still gets onStart so the caller
            // can go on.
            if (infoHolder != null) {
                this.listener.onStart();
            }
        }
    }

    public void checkUpgrade(Context context, boolean forceUpdate) {
        UpgradeDialogController.obtain().checkUpgrade(context, forceUpdate);
    }

    public void setChannel(String channel) {
        // Obtained on demand so a channel can be set before startUpgrade.
        if (upgradeClient == null) {
            upgradeClient = UpgradeDialogController.obtain();
        }

        upgradeClient.setChannel(channel);

    }

    /**
     * 上传文件
     * @param files  要上传的文件
     * @param callback  上传文件后的回调
     */
    public void uploadFiles(List<File> files, FileUploadCallback callback) {
        UpgradeDialogController.obtain().uploadFiles(files, new UploadResultListener() {
            @Override
            public void onResult(List<String> paths) {
                // A null callback means the uploaded paths are dropped.
                if (callback != null) {
                    callback.onUploaded(paths);
                }
            }
        });
    }

    /**
     * 查看有没有更新的权限
     */
    public boolean checkPermission(Context context) {
        return VersionUpdateHelper.obtainInstance().checkRetainUpdate(context);
    }

    /**
     * 查看是否强制更新
     *
     * @return - true forceUpdate
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * 暂停下载
     */
    public void pauseUpgrade() {
        // Obtained on demand so pause, resume and cancel work even before startUpgrade.
        if (upgradeClient == null) {
            upgradeClient = UpgradeDialogController.obtain();
        }
        upgradeClient.pause();
    }

    /**
     * 恢复下载
     */
    public void resumeUpgrade() {
        if (upgradeClient == null) {
            upgradeClient = UpgradeDialogController.obtain();
        }
        upgradeClient.resume();
    }

    /**
     * 取消下载
     */
    public void cancelUpgrade() {
        if (upgradeClient == null) {
            upgradeClient = UpgradeDialogController.obtain();
        }
        upgradeClient.cancel();
    }

}
