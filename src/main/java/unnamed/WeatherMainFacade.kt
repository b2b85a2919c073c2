/*
 * Forwarding layer over a WeatherMainService that is resolved once, on first use, through
 * ServiceLocator. Most methods reach the service with a null-safe call. Without a service they do
 * nothing or return defaults: an empty status, false for the boolean checks and a null Intent.
 * checkUpdate throws instead, and navigateTo builds a ServiceLocator route directly without using
 * the service.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.D45WeatherX
import com.dravato.main.app.QjMainApp
import com.service.main.WeatherMainService

object WeatherMainFacade {

    private val serviceLazy = lazy {
        ServiceLocator.getInstance().navigation(WeatherMainService::class.java)
    }

    val service: WeatherMainService?
        get() = serviceLazy.value

    @JvmOverloads
    fun navigateTo(flag: Int, params: Bundle) {
        ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            .addFlags(flag)
            .with(params)
            .navigation(QjMainApp.getContext())
    }

    /**
     * 设置是否可见
     * @param isShow
     */
    fun setVisible(isShow: Boolean) {
        service?.setShow(isShow)
    }

    fun getStatus() = service?.getStatus() ?: ""
    fun isAvailable() = service?.isAvailable() ?: false
    fun startService(context: Context) {
        service?.start(context)
    }
    fun startWeatherPage(context: Context) {
        service?.startWeatherPage(context)
    }
    fun saveWeather(areaCode: String, d45WeatherX: D45WeatherX) {
        // The D45WeatherX is serialised with GsonHelper before the service call, so the JSON is
        // produced even when no service exists.
        val json = GsonHelper.toJson(d45WeatherX)
        service?.saveWeather(areaCode, json)
    }
    fun buildIntent(context: Context): Intent? = service?.buildIntent(context)
    @Throws(Exception::class)
    fun checkUpdate(activity: FragmentActivity, isUserManualCheck: Boolean, callback: UpgradeDialogCallback) {
        // Unlike the other methods, this one throws when no service was found, so callers must
        // catch it; when a service exists, the call below always runs.
        if (service == null) {
            throw Exception(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }
        service
            ?.checkUpdate(
                activity, isUserManualCheck, callback
            )

    }



    fun setUserId(value: String) {
        service?.setUserId(value)
    }
    fun isSupported() = service?.isSupported() ?: false
    fun init(application: Application) {
        service?.init(application)
    }
    fun isEnabled() = service?.isEnabled() ?: false

    //刷新数据
    fun refresh() {
        service?.refresh()
    }

    fun release() {
        service?.release()
    }

    fun recycle() {
        service?.recycle()
    }
}
