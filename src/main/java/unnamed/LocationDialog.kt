/*
 * Shows a small untitled "locating" dialog and, inside the same show call, reads the newest last
 * known fix from the enabled location providers, closes the dialog and tells the listener either
 * the coordinates or a failure. Cancelling the dialog, which is possible only when it is
 * cancelable, reports onCancel instead. startLocation and release simply show and dismiss the
 * dialog.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * "Locating…": while it shows, it asks the system for the device's last known position and tells
 * the listener where the device is, or that it could not be located.
 */
class LocationDialog(
    private val activity: FragmentActivity,
    cancelable: Boolean,
    private val listener: LocationDialogListener?
) : Dialog(activity) {

    interface LocationDialogListener {
        fun onLocationSuccess(locationCityInfo: OsLocationCityInfo?)

        fun onLocationFailure()

        /**
         * By default cancelling falls through to onLocationCancel, which does nothing, so a
         * listener can override either method.
         */
        fun onCancel() {
            onLocationCancel()
        }

        fun onLocationCancel() {
        }
    }

    constructor(activity: FragmentActivity, listener: LocationDialogListener?) : this(activity, true, listener)

    /** Shows the dialog, which locates the device at once. */
    fun startLocation() {
        show()
    }

    fun release() {
        dismiss()
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(cancelable)
        val text = TextView(activity)
        text.setText(R.string.location_locating)
        text.gravity = Gravity.CENTER
        val padding = DensityUtils3.dpToPx(activity, 24)
        text.setPadding(padding, padding, padding, padding)
        setContentView(text)
        // This fires only on a real cancel, such as the back key. The dismiss inside show does not
        // trigger it.
        setOnCancelListener { listener?.onCancel() }
    }

    override fun show() {
        // Showing a dialog on a finishing or destroyed activity would fail, so the call returns
        // without locating and without notifying the listener.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.show()
        val location = lastKnownLocation()
        // The dialog is dismissed before the listener runs, so a listener that shows its own UI
        // never sits under this dialog.
        dismiss()
        if (location == null) {
            listener?.onLocationFailure()
        } else {
            val info = OsLocationCityInfo()
            info.latitude = location.latitude.toString()
            info.longitude = location.longitude.toString()
            listener?.onLocationSuccess(info)
        }
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        // This returns null when there is no location service, when no enabled provider has a fix,
        // or when a SecurityException is raised because permission is missing.
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            // The newest fix wins. For example, if GPS has a fix at time 1000 and network has one
            // at time 2000, the network fix is reported.
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
