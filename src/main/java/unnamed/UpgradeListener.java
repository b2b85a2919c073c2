package unnamed;

import com.jalriria.upgrade.bean.OsShowInfoEntity;

/** What the upgrade client reports of a version check and a download. */
public interface UpgradeListener {
    void onError(int errorCode, String msg);

    void onVersionInfo(String errorCode, String errorMessage);

    void onCheckResult(boolean hasNewVersion);

    void onPrepare();

    void onShowInfo(OsShowInfoEntity showInfo);

    void onStart();

    void onFinish();

    void onProgress(long progress, long totalSize);

    void onSuccess(String filePath);
}
