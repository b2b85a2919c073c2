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
}
