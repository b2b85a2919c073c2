/*
 * Keeps the data for an app upgrade: the response entity, a save-path prefix, download progress
 * and a dialog-shown flag, shared through one instance from orCreateInstance. The entity is either
 * set directly or parsed from JSON stored in CalendarPreferences. The path methods join it with
 * savePath to build the apk file name, and shouldShowUpdateDialog weighs stored preferences to
 * decide whether the upgrade dialog appears.
 */
package unnamed

import android.text.TextUtils
import com.jalriria.upgrade.bean.OsUpgradeResponseDataEntity
import com.google.gson.Gson

class UpgradeInfoManager {

    //安装包保存路径前缀
    var savePath: String? = null

    //数据实体
    private var upgradeInfo: OsUpgradeResponseDataEntity? = null

    //下载进度
    var downloadProgress = 0

    //升级对话框是否显示标识位
    var isDialogShown = false

    fun setUpgradeInfo(upgradeInfo: OsUpgradeResponseDataEntity) {
        this.upgradeInfo = upgradeInfo
    }

    fun isSpaceInsufficient(): Boolean {
        // A downloadedBytes value of -1 is read as the sign that storage ran short.
        return -1L == UpgradeUtils.downloadedBytes
    }

    fun getApkFilePath(): String {
        // Requires upgradeInfo to be set. Example: directory D, savePath p, version 2.1 and
        // channel 7 give Dp2.1_7.apk.
        return (UpgradeUtils.downloadDirectory
                + (savePath + upgradeInfo!!.newVersionName + "_" + upgradeInfo!!.channelId + ".apk"))
    }

    fun getHashedApkFilePath(): String {
        // Builds the same name as getApkFilePath but passes it through UpgradeUtils.hashFileName
        // before joining it to the directory.
        return (UpgradeUtils.downloadDirectory
                + UpgradeUtils.hashFileName(savePath + upgradeInfo!!.newVersionName + "_" + upgradeInfo!!.channelId + ".apk"))
    }

    fun getUpgradeInfo(): OsUpgradeResponseDataEntity? {
        if (upgradeInfo == null) {
            val upgradeInfoString = CalendarPreferences.getString(AppConstants.KEY_UPGRADE_INFO, "")
            // With nothing stored, a new empty entity is returned but not cached, so the next call
            // reads preferences again.
            if (TextUtils.isEmpty(upgradeInfoString)) {
                return OsUpgradeResponseDataEntity()
            }
            upgradeInfo = gson.fromJson(upgradeInfoString, OsUpgradeResponseDataEntity::class.java)
        }
        return upgradeInfo
    }

    fun isForcedUpdate(): Boolean {
        // Only a forcedUpdate of exactly 1 counts; it reads the field directly, so stored JSON
        // that was never loaded gives false.
        return upgradeInfo != null && 1 == upgradeInfo!!.forcedUpdate
    }

    fun shouldShowUpdateDialog(): Boolean {
        if (upgradeInfo == null) {
            return false
        }

        try {
            val preferences = CalendarPreferences

            // The lookup defaults to VERSION_IGNORED, so a key that was never written also returns
            // false here.
            if (AppConstants.VERSION_IGNORED == preferences.getInt(
                    savePath + "_" + upgradeInfo!!.newVersionCode,
                    AppConstants.VERSION_IGNORED
                )
            ) {
                return false
            }

            val dialogAttribute = preferences.getInt(AppConstants.KEY_DIALOG_TYPE, 0)
            val now = System.currentTimeMillis()

            if (AppConstants.DIALOG_TYPE_REMIND == dialogAttribute) {
                // Cycle 3 shows the dialog while fewer than remindCycleDay days have passed since
                // KEY_REMIND_TIME, cycle 1 never shows it, cycle 2 shows it within one day, and
                // other values always show it. For example, cycle 3 with 2 days and a reminder 30
                // hours ago gives true.
                when (upgradeInfo!!.remindCycle) {
                    3 -> return (now - preferences.getLong(AppConstants.KEY_REMIND_TIME, 0)) <
                            upgradeInfo!!.remindCycleDay * AppConstants.ONE_DAY_MILLIS

                    1 -> return false
                    2 -> {
                        if (now - preferences.getLong(AppConstants.KEY_REMIND_TIME, 0) < AppConstants.ONE_DAY_MILLIS) {
                            return true
                        }
                        return false
                    }

                    else -> return true
                }
            } else if (AppConstants.DIALOG_TYPE_NEXT_REMIND == dialogAttribute) {
                // Uses the same rules, with nextRemindCycle, nextRemindCycleDay and
                // KEY_NEXT_REMIND_TIME.
                when (upgradeInfo!!.nextRemindCycle) {
                    3 -> return (now - preferences.getLong(AppConstants.KEY_NEXT_REMIND_TIME, 0)) <
                            upgradeInfo!!.nextRemindCycleDay * AppConstants.ONE_DAY_MILLIS

                    1 -> return false
                    2 -> {
                        if (now - preferences.getLong(AppConstants.KEY_NEXT_REMIND_TIME, 0) < AppConstants.ONE_DAY_MILLIS) {
                            return true
                        }
                        return false
                    }

                    else -> return true
                }
            }

            // A stored dialog type matching neither constant hides the dialog.
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when reading preferences or the entity throws; the dialog is then shown.
        return true
    }

    companion object {
        /**
         * Created on first read by this getter; reads through the synchronized orCreateInstance
         * are serialized.
         */
        private var instance: UpgradeInfoManager? = null
            get() {
                if (field == null) {
                    field = UpgradeInfoManager()
                }
                return field
            }

        @get:Synchronized
        val orCreateInstance: UpgradeInfoManager
            get() = instance!!
    }

    /**
     * Initialized with each instance and used by getUpgradeInfo to parse the stored JSON.
     */
    private val gson = Gson()
}
