/*
 * Controller for ad slot 100. Once its ad loads, it reports failure if the city database already
 * has a default city; otherwise it binds the dialog activity to the event bus.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.common_sdk.utils.bindEventBusTo
import com.service.dbcitys.QjDBServerDelegateSub

class CityLocateDialog(activity: FragmentActivity) : AbstractAdController(activity) {

    /**
     * Created on the first getDbServer call, not when the dialog is constructed.
     */
    private val dbDelegate = lazy(DbServerInitializer.instance) //城市数据数据库代理类

    init {
        slotIndex = 100
    }

    override fun onAdLoaded(dialogEntity: DialogEntity) {
        val dbServer = getDbServer()
        val cityModel = dbServer?.queryDefaultedCity()
        // A null dbServer gives a null city, so it is handled like having no default city.
        if (cityModel != null) {
            // 已有默认城市
            notifyFailure()
        } else {
            // 尚无默认城市
            dialogActivity.bindEventBusTo(this)
        }
    }

    fun getDbServer() :QjDBServerDelegateSub? {
        return dbDelegate.value
    }
}
