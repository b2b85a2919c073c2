/*
 * Forwards each weather-animation query to a WeatherAnimCallbackService that ServiceLocator looks
 * up once in the companion. If that lookup gives null, every method returns null, or false for the
 * two Boolean checks.
 */
package unnamed

import android.content.Context
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService
import kotlin.jvm.JvmStatic

/**
 * 对外公共方法工具集合
 *
 */

class WeatherSkycon private constructor(){

    val baseDir: String = ""

    companion object{

        /**
         * This lookup runs once, when the companion is first used, and is never retried.
         */
        private val callbackService: WeatherAnimCallbackService? = ServiceLocator.getInstance().navigation(WeatherAnimCallbackService::class.java)

        /** The settings of the weather animation: where downloaded animations are kept (none here: the assets are used). */
        @JvmStatic
        val instance = WeatherSkycon()

        @JvmStatic
        fun getAnimPath(skyCode: String) = callbackService?.convertSkyCode(skyCode)

        @JvmStatic
        fun getAnimKey(skyCode: String) = callbackService?.mapSkyCode(skyCode)

        @JvmStatic
        fun isAnimEnabled(): Boolean = callbackService?.isWeatherAnimEnabled() ?: false


        @JvmStatic
        fun getSkyconDrawable(context: Context, skycon: String, isNight : Boolean) = callbackService?.getSkyconDrawable(context,skycon,isNight)

        @JvmStatic
        fun getAnimVersion() = callbackService?.getMonthVersion()

        @JvmStatic
        fun getFallbackDrawable(context : Context ,skycon: String ,isNight : Boolean) = callbackService?.loadSkyconDrawable(context,skycon,isNight)

        /**
         * Always asks for the name with the suffix.
         */
        @JvmStatic
        fun getSkyconName(skycon: String , isNight: Boolean) = resolveSkyconName(skycon,isNight,true)

        /**
         * A null skycon is passed on as an empty string.
         */
        @JvmStatic
        fun getAnimKeyFor(skycon: String?, isNight: Boolean, useSuffix: Boolean) = resolveSkyconName(skycon ?: "", isNight, useSuffix)

        /**
         * getSkyconName and getAnimKeyFor both resolve their names through this method.
         */
        @JvmStatic
        fun resolveSkyconName(skycon: String , isNight: Boolean ,  useSuffix : Boolean) = callbackService?.formatSkycon(skycon,isNight,useSuffix)

        @JvmStatic
        fun isFeatureEnabled(): Boolean = callbackService?.isAnimResourceAvailable() ?: false

    }
}
