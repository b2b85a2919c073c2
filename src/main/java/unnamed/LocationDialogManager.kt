/*
 * Chooses one of three staged permission prompts to show, throttles each prompt by a stored
 * timestamp and a configured interval, and reports the outcome to a LocationCallback2. showDialog
 * is the entry point. It runs shouldShowPrimary, shouldShowSecondary and shouldShowTertiary in
 * that order and shows the first prompt whose check passes; if none passes, it reports false. Each
 * show method stores its timestamp before displaying, so the matching check later measures from
 * that moment. When the primary or legacy prompt reports a grant, showLocationDialog runs a
 * LocationDialog kept in one shared companion field, and only its success path reports true.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * Every member lives in the companion object, so callers use the class name and never create an
 * instance.
 */
class LocationDialogManager {

    /**
     * The dialog field below is shared by every caller in the process. showLocationDialog
     * dismisses whatever dialog it holds before storing a new one, so at most one LocationDialog
     * is referenced at a time.
     */
    companion object {
        /** Location dialog instance */
        private var dialog: LocationDialog? = null

        private val lookupKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * This is the fallback prompt, reached only from the primary prompt's cancel button when
         * the Ldd switch is on. Cancel, never-ask and denial report false; a grant hands off to
         * showLocationDialog, which reports the final result. Unlike the other show methods, it
         * writes no timestamp, so it has no throttle of its own.
         */
        private fun showLegacyDialog(activity: FragmentActivity, callback: LocationCallback2?) {
            PermissionDialogs.showTips(activity, object : PermissionListener {

                override fun onCancelClick(view: View?) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                    // Cancel reports false to the callback first and only then logs the click
                    // event.
                    QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // Confirm only logs the click. The outcome arrives later through the granted,
                // denied or never-ask callbacks.
                override fun onConfirmClick(view: View?) {
                    QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onPermissionNeverAsk(list: List<String>) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }

                override fun onPermissionGranted() {
                    showLocationDialog(activity, callback)
                }

                override fun onPermissionDenied(list: List<String>) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }
            })

            // The show event is logged after the showTips call returns, once for each display.
            QjStatisticHelper.dialogShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // 一级弹窗
        fun shouldShowPrimary(activity: FragmentActivity): Boolean {
            // The checks run in this order: the config switch, then whether both decoded
            // permissions are already held, then the throttle. A stored time of 0 means the prompt
            // has never been shown, so the first run returns true without reading the interval.
            // Example: with the switch on, one permission missing and no stored time, the result
            // is true.
            if (!GlobalConfig.isOpenSldEnabled()) return false
            // Both permissions must be held to return false here. If either one is missing,
            // control falls through to the throttle check.
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                return false
            }
            val prefs = PreferenceStore2.getInstance()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val lastTime = prefs.getLong(key, 0L)
            // Zero is the default that getLong returns, so a key that was never written counts as
            // never shown.
            if (lastTime == 0L) return true
            // Otherwise the current time, the stored time and the interval from getApidl29Value go
            // to TimeUtils.isIntervalElapsed, which decides whether enough time has passed.
            val interval = GlobalConfig.getApidl29Value()
            return TimeUtils.isIntervalElapsed(System.currentTimeMillis(), lastTime, interval)
        }

        private fun showPrimaryDialog(activity: FragmentActivity, callback: LocationCallback2?) {
            val store = PreferenceStore2.getInstance()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The timestamp is stored before the prompt appears. The next shouldShowPrimary
            // therefore measures from this display, even if the user never answers.
            store.putLong(key, System.currentTimeMillis())

            PermissionDialogs.showLocation(activity, object : PermissionListener {

                override fun onCancelClick(view: View?) {
                    QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // When the Ldd switch is on, a cancel opens the legacy prompt with the same
                    // callback, and that prompt reports the result. When the switch is off, false
                    // is reported at once.
                    if (GlobalConfig.isOpenLddEnabled()) {
                        showLegacyDialog(activity, callback)
                    } else if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }

                override fun onConfirmClick(view: View?) {
                    QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onPermissionNeverAsk(list: List<String>) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }

                // A grant is the only path from this prompt to the LocationDialog.
                override fun onPermissionGranted() {
                    showLocationDialog(activity, callback)
                }

                override fun onPermissionDenied(list: List<String>) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }
            })

            QjStatisticHelper.dialogShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // 二级弹窗
        fun shouldShowSecondary(activity: FragmentActivity): Boolean {
            // This has the same shape as shouldShowPrimary, but it checks a single decoded
            // permission, the Spd switch and the getApdid interval.
            if (!GlobalConfig.isOpenSpdEnabled()) return false
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return false
            val prefs = PreferenceStore2.getInstance()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val lastTime = prefs.getLong(key, 0L)
            if (lastTime == 0L) return true
            val interval = GlobalConfig.getApdid()
            return TimeUtils.isIntervalElapsed(System.currentTimeMillis(), lastTime, interval)
        }

        /**
         * This prompt has its own timestamp key, so its throttle runs apart from the primary one.
         */
        private fun showSecondaryDialog(activity: FragmentActivity, callback: LocationCallback2?) {
            val store = PreferenceStore2.getInstance()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            store.putLong(key, System.currentTimeMillis())

            PermissionDialogs.showPermission(activity, object : PermissionListener {

                override fun onCancelClick(view: View?) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                    QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onConfirmClick(view: View?) {
                    QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onPermissionNeverAsk(list: List<String>) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }

                // Unlike the primary prompt, this listener never opens LocationDialog. Every
                // outcome path passes false to the callback.
                override fun onPermissionGranted() {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }

                override fun onPermissionDenied(list: List<String>) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }
            })

            QjStatisticHelper.dialogShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // 三级弹窗
        fun shouldShowTertiary(activity: FragmentActivity): Boolean {
            // This is the tertiary gate. It uses the Ssd switch, one decoded permission and the
            // getAsdid2 interval.
            if (!GlobalConfig.isOpenSsdEnabled()) return false
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return false
            val prefs = PreferenceStore2.getInstance()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val lastTime = prefs.getLong(key, 0L)
            if (lastTime == 0L) return true
            val interval = GlobalConfig.getAsdid2()
            return TimeUtils.isIntervalElapsed(System.currentTimeMillis(), lastTime, interval)
        }

        /**
         * This method is public and can be called without shouldShowTertiary, which skips the
         * throttle check, though it still stamps its key. It uses showNotification, and its
         * listener reports false on every outcome, the same as the secondary prompt.
         */
        fun showTertiaryDialog(activity: FragmentActivity, callback: LocationCallback2) {
            val store = PreferenceStore2.getInstance()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            store.putLong(key, System.currentTimeMillis())

            PermissionDialogs.showNotification(activity, object : PermissionListener {

                override fun onCancelClick(view: View?) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                    QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onConfirmClick(view: View?) {
                    QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onPermissionNeverAsk(list: List<String>) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }

                override fun onPermissionGranted() {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }

                override fun onPermissionDenied(list: List<String>) {
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                }
            })

            QjStatisticHelper.dialogShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * This is reached only from a grant in the primary or legacy listeners. It dismisses any
         * held dialog, builds a new one, stores it and then shows it.
         */
        private fun showLocationDialog(activity: FragmentActivity, callback: LocationCallback2?) {
            if (getDialog() != null) {
                getDialog()?.dismiss()
            }
            setDialog(LocationDialog(activity, false, object : LocationDialog.LocationDialogListener {
                override fun onLocationSuccess(locationCityInfo: OsLocationCityInfo?) {
                    Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Because every access is null-safe, a null result still stores nulls and
                    // still reports true with null.
                    locationCityInfo?.setReset(true)
                    val store = PreferenceStore2.getInstance()
                    val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // A decoded key is stamped with the time of the successful lookup.
                    store.putLong(key, System.currentTimeMillis())
                    // Fields of the result are written to AreaStore and AppContextHolder2 before
                    // the callback fires, so the stored values are already saved when the caller
                    // hears of success.
                    AreaStore.saveLocation(locationCityInfo?.longitude)
                    AreaStore.saveAddress(locationCityInfo?.latitude)
                    AreaStore.saveAreaName(locationCityInfo?.address)
                    AreaStore.saveCity(locationCityInfo?.getDistrict())
                    val cache = AppContextHolder2
                    cache.getInstance().updateLatitude(locationCityInfo?.getLatitude())
                    cache.getInstance().updateLongitude(locationCityInfo?.longitude)
                    if (callback != null) {
                        callback.onLocationResult(true, locationCityInfo)
                    }
                }

                override fun onLocationFailure() {
                    // A failure reports false to the callback and then shows a short centred
                    // toast.
                    Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (callback != null) {
                        callback.onLocationResult(false)
                    }
                    ToastUtils.showShortCentered(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // A cancel here leaves the callback uncalled, so a caller waiting for a result
                // gets none on this path.
                override fun onCancel() {
                    // no-op
                }
            }))

            // Show runs after setDialog, so the field already holds the dialog that is being
            // shown.
            getDialog()?.show()
        }

        private fun setDialog(locationDialog: LocationDialog) {
            dialog = locationDialog
        }

        private fun getDialog(): LocationDialog? {
            return dialog
        }

        /**
         * The when branches are tested in order, and each call shows at most one prompt. Example:
         * if the primary switch is off and the secondary permission is already held, the tertiary
         * check runs next. If its key was never stored, the tertiary prompt is shown.
         */
        fun showDialog(activity: FragmentActivity, callback: LocationCallback2) {
            when {
                shouldShowPrimary(activity) -> showPrimaryDialog(activity, callback)
                shouldShowSecondary(activity) -> showSecondaryDialog(activity, callback)
                shouldShowTertiary(activity) -> showTertiaryDialog(activity, callback)
                else -> callback.onLocationResult(false)
            }
        }
    }
}
