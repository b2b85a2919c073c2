/*
 * Stateless facade that looks up WeatherMainService through ServiceLocator on each call and
 * forwards to it. When the lookup returns null, every call does nothing or returns null.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.service.main.WeatherMainService

/**
业务方主要通过服务交互
不要在此类中写逻辑
 */
object WeatherServiceLocator {
    fun getService(): WeatherMainService? {
        return ServiceLocator.getInstance().getService(WeatherMainService::class.java)
    }

    fun openWeatherPage(context: Context, parentId:Int) {
        val service = getService()
        service?.openWeatherPage(context,parentId)
    }

    fun getServiceView(homeActivity: FragmentActivity): ViewGroup? {
        val service = getService()
        return service?.getWeatherView(homeActivity)
    }
    /**
     * Only the request and result codes are forwarded. No result data is passed on.
     */
    fun forwardActivityResult(requestCode: Int, resultCode: Int) {
        val service = getService()
        service?.onActivityResult(requestCode,resultCode)
    }
}
