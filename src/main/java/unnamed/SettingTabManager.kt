/*
 * Gives access to a SettingTabDelegate that is looked up lazily from ServiceLocator and shared
 * through the single instance returned by getInstance. The fragment getters return the delegate's
 * fragment classes, or null while no delegate is registered. refreshTodayWeather copies a
 * D45WeatherX into an EditUpDateEntity and hands it to the delegate's left-view refresh.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

class SettingTabManager {

    /**
     * Kept once a lookup returns non-null; while it stays null, each call queries ServiceLocator
     * again.
     */
    private var settingTabDelegate: SettingTabDelegate? = null

    fun getSearchWeatherFragmentClass(mContext: Context?): Class<Fragment>? {
        return if (getSettingTabDelegate() != null) {
            // When a delegate exists but mContext is null, mContext!! throws NullPointerException
            // instead of returning null.
            getSettingTabDelegate()?.provideSearchWeatherFragment(mContext!!)
        } else null
    }

    fun getSettingTabDelegate(): SettingTabDelegate? {
        if (settingTabDelegate == null) {
            settingTabDelegate =
                ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
        }
        return settingTabDelegate
    }

    fun getSettingFragmentClass(mContext: Context?): Class<Fragment>? {
        return if (getSettingTabDelegate() != null) {
            getSettingTabDelegate()?.provideSettingFragment(mContext!!)
        } else null
    }

    fun refreshTodayWeather(areaCode: String?, currentCityTodayWeather: D45WeatherX?) {
        // With no delegate there is nothing to refresh, so the weather is not converted.
        if (getSettingTabDelegate() == null) {
            return
        }
        // Stays null when no weather is given, and the delegate is still called with that null
        // entity.
        var editUpDateEntity: EditUpDateEntity? = null
        if (currentCityTodayWeather != null) {
            editUpDateEntity = EditUpDateEntity().apply {
                today = currentCityTodayWeather.isToday
                date = currentCityTodayWeather.date
                maxTemp = currentCityTodayWeather.maxTemp
                minTemp = currentCityTodayWeather.minTemp
                sunSetTime = currentCityTodayWeather.getSunsetLong()
                sunRiseTime = currentCityTodayWeather.getSunriseLong()
                // At night skyDayValue holds the night sky value, so the field follows the current
                // period rather than always the daytime value.
                skyDayValue = if (currentCityTodayWeather.isNight()) {
                    currentCityTodayWeather.getSkyNightValue()
                } else {
                    currentCityTodayWeather.getSkyDayValue()
                }
            }
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + editUpDateEntity.skyDayValue + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentCityTodayWeather.isNight()
            )
        }
        getSettingTabDelegate()?.refreshLeftViewTodayWeather(areaCode, editUpDateEntity)
    }

    companion object {
        /**
         * SYNCHRONIZED ensures that concurrent first calls to getInstance all receive the same
         * instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingTabManager() }

        fun getInstance(): SettingTabManager = instanceLazy.value
    }
}
