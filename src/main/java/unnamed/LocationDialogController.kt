/*
 * Runs a location request through OsLocationServerDelegate and mirrors its progress in dialogs.
 * While the status is running, a loading dialog is shown. On success the loading dialog is
 * dismissed and the callback gets the city info. Any other status shows a retry/settings/cancel
 * dialog and reports the failure. The status listener comes lazily from
 * LocationListenerFactory(this), and the companion accessors give outside code a way to reach the
 * callback and handleStatus. Dialogs need the context captured at construction, and
 * setDialogEnabled can suppress them.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import java.lang.ref.WeakReference

class LocationDialogController(fragment: Fragment, locationListener: LocationCallback) {

    interface LocationCallback {
        fun onStatusChange(status: String)
        fun onLocationSuccess(cityInfo: OsLocationCityInfo?)
        fun onLocationFailed()
        fun onCancel()
    }

    private var callback: LocationCallback? = null
    private var fragmentRef: WeakReference<Fragment>? = null
    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Taken from the fragment's activity at construction; if the fragment is not attached then,
     * this stays null and no dialog is ever shown.
     */
    private var contextRef: WeakReference<Context>? = null

    private var loadingDialog: Dialog? = null
    private var failDialog: Dialog? = null
    private var tipDialog: Dialog? = null

    /**
     * Checked by showLoading and showFailDialog before either one creates a dialog; it does not
     * affect the callbacks.
     */
    private var dialogEnabled = true
    private var locationServer: OsLocationServerDelegate? = null
    /**
     * Created from this controller on first access and then reused, so every location request gets
     * the same listener instance.
     */
    private val listenerLazy = lazy(LocationListenerFactory(this))

    init {
        fragmentRef = WeakReference(fragment)
        contextRef = fragment.run { activity?.let { WeakReference<Context>(it) } }
        callback = locationListener
    }

    companion object {
        @JvmStatic
        fun getCallback(hy: LocationDialogController): LocationCallback? {
            return hy.callback
        }

        @JvmStatic
        fun dispatchStatus(hy: LocationDialogController, status: LocationStatus, info: OsLocationCityInfo?) {
            hy.handleStatus(status, info)
        }
    }

    /**
     * Only LOCATION_RUNNING shows the loading dialog. Every other status first dismisses it, then
     * either reports success or is treated as a failure.
     */
    fun handleStatus(locationStatus: LocationStatus, info: OsLocationCityInfo?) {
        if (locationStatus == LocationStatus.LOCATION_RUNNING) {
            showLoading()
        } else {
            dismissLoading()
            if (locationStatus == LocationStatus.LOCATION_SUCCESS) {
                callback?.onLocationSuccess(info)
            } else {
                showFailDialog()
                callback?.onLocationFailed()
            }
        }
    }

    fun dismissAll() {
        dismissSafely(loadingDialog)
        dismissSafely(failDialog)
        dismissSafely(tipDialog)
    }

    /**
     * Exceptions thrown by dismiss are printed and swallowed, so teardown can continue with the
     * remaining dialogs.
     */
    fun dismissSafely(dialog: Dialog?) {
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun dismissLoading() = dismissSafely(loadingDialog)

    fun getStatusListener(): LocationListenerFactory.LocationCallbackImpl {
        return listenerLazy.value
    }

    /**
     * Looked up and initialized with false only on the first call that finds no cached server; if
     * the lookup returns null, the next call tries again.
     */
    fun getLocationServer(): OsLocationServerDelegate? {
        if (locationServer == null) {
            locationServer = ServiceLocator.getInstance()
                .getService(OsLocationServerDelegate::class.java)
            locationServer?.initialize(false)
        }
        return locationServer
    }

    /**
     * Any exception while checking the permission is printed and the method returns false.
     */
    fun checkPermission(fragment: Fragment): Boolean {
        return try {
            PermissionChecker2.getInstance().hasPermission(fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isLocating(): Boolean {
        return getLocationServer()?.getLocationResult()?.locationStatus == LocationStatus.LOCATION_RUNNING
    }

    fun setDialogEnabled(enabled: Boolean) {
        dialogEnabled = enabled
    }

    fun showLoading() {
        try {
            val context = contextRef?.get() ?: return
            if (!dialogEnabled) return
            // Each call replaces the stored reference, so dismissLoading closes only the most
            // recently shown loading dialog.
            loadingDialog = DialogHelper2.showLoadingDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFailDialog() {
        try {
            val context = contextRef?.get() ?: return
            // Returns early while a failure dialog is already showing, so repeated failures do not
            // stack dialogs.
            if (failDialog != null && failDialog!!.isShowing) return
            if (!dialogEnabled) return
            failDialog = DialogHelper2.showPrivacyPolicyDialog(context, DialogActionCallback(context, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests location through the fragment while it is still alive; otherwise it uses
     * activityRef if that holds an activity. Exceptions are printed rather than thrown.
     */
    fun startLocation() {
        val locationServer = getLocationServer()
        try {
            val fragment = fragmentRef?.get()
            if (fragment != null) {
                locationServer?.requestLocationFromFragment(fragment, getStatusListener())
            } else {
                val activity = activityRef?.get()
                if (activity != null) {
                    locationServer?.requestLocationFromActivity(activity, getStatusListener())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the failure dialog's buttons: retry restarts location, settings opens the permission
     * screen, and cancel notifies the callback and cancels queued task 4.
     */
    class DialogActionCallback(private val context: Context, private val controller: LocationDialogController) : ChoiceCallback {
        override fun onRetry() {
            controller.startLocation()
        }

        override fun onOpenSettings() {
            NavigationHelper2.openPermissionSettingsForResult(context)
        }

        override fun clickCancel() {
            getCallback(controller)?.onCancel()
            TaskQueue.getInstance().cancelTask(4)
        }
    }
}
