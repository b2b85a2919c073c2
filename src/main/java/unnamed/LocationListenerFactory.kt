/*
 * Builds location callbacks that log each OS location result and forward its status and city info
 * to a LocationDialogController. The factory is a zero-argument Kotlin function, so each invoke
 * creates a fresh callback bound to the same controller.
 */
package unnamed

import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationResultBean
import kotlin.jvm.internal.Lambda

class LocationListenerFactory(private val controller: LocationDialogController) :
    Lambda<LocationListenerFactory.LocationCallbackImpl>(0), () -> LocationListenerFactory.LocationCallbackImpl {
    override fun invoke() = LocationCallbackImpl(controller)

    class LocationCallbackImpl constructor(
        private val dialogController: LocationDialogController
    ) :
        LocationCallback {
        override fun onLocationResult(locationBean: OsLocationResultBean) {
            Logger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        "${locationBean.locationStatus}    ${locationBean.locationFailedReason}"
            )
            // The elvis return aborts the whole callback when the status is null, so the
            // controller is only notified with a non-null status. The city info may still be null.
            LocationDialogController.dispatchStatus(
                dialogController,
                locationBean.locationStatus ?: return,
                locationBean.locationCityInfo
            )
            if (locationBean.locationStatus == LocationStatus.LOCATION_RUNNING) {
            }
        }

    }
}
