package unnamed

import android.app.Activity
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

/** The 45-day page as its presenter sees it. */
interface QjMainView {
    fun getActivity(): Activity

    fun showLoading()

    fun hideLoading()

    fun showMessage(message: String)

    fun setWeatherData(data: QjD45AllWeather)

    fun setNoWeatherData()
}
