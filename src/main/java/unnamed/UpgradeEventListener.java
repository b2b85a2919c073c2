package unnamed;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

/** What an upgrade check and download report. */
public interface UpgradeEventListener {
    default void onShowNewDialog() {
    }

    default void onSkipNewDialog() {
    }

    default void onShowInfo(OsUpgradeShowInfoEntity showInfoEntity) {
    }

    default void onCheckResult(boolean isUpdate, String staticJson, String updateSuccessTime) {
    }

    default void onProgress(long progress, long totalSize) {
    }

    default void onSuccess(String filePath) {
    }

    /** The check or download ended without a new version to show, or the download began. */
    default void onStart() {
    }

    default void onCheckComplete(boolean isUpdate, String title, String content) {
    }

    default void onFinish() {
    }
}
