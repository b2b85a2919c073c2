package unnamed

import android.content.Context
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService
import kotlin.jvm.JvmStatic

/**
 * 对外公共方法工具集合
 *
 */

class WeatherSkycon private constructor(){

    companion object{

        private var callbackService: WeatherAnimCallbackService = ServiceLocator.getInstance().navigation(WeatherAnimCallbackService::class.java)

        @JvmStatic
        fun getAnimPath(skyCode: String) = callbackService?.getAnimPath(skyCode)

        @JvmStatic
        fun getAnimKey(skyCode: String) = callbackService?.getAnimKey(skyCode)

        @JvmStatic
        fun isAnimEnabled(): Boolean = callbackService.isAnimEnabled()


        @JvmStatic
        fun getSkyconDrawable(context: Context, skycon: String, isNight : Boolean) = callbackService?.getSkyconDrawable(context,skycon,isNight)

        @JvmStatic
        fun getAnimVersion() = callbackService?.getAnimVersion()

        @JvmStatic
        fun getFallbackDrawable(context : Context ,skycon: String ,isNight : Boolean) = callbackService?.getFallbackDrawable(context,skycon,isNight)

        @JvmStatic
        fun getSkyconName(skycon: String , isNight: Boolean) = resolveSkyconName(skycon,isNight,true)

        @JvmStatic
        fun resolveSkyconName(skycon: String , isNight: Boolean ,  useSuffix : Boolean) = callbackService?.resolveSkyconName(skycon,isNight,useSuffix)

        @JvmStatic
        fun isFeatureEnabled(): Boolean = callbackService.isFeatureEnabled()

    }
}
