/*
 * Builds a real-time weather bean from the cached data for one area code, then stamps it with the
 * given city name, the area code and the current time as its publish time.
 */
package unnamed;

import android.content.Context;

import com.dravato.weather.entitys.QjRealTimeWeatherBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CachedWeatherLoader {

    /**
     * 加载天气数据缓存
     *
     * @param areaCode
     * @return 天气数据
     */
    public static QjRealTimeWeatherBean loadCachedWeather(Context context, String areaCode, String cityName) {
        if (context == null) {
            return null;
        }
        QjRealTimeWeatherBean realTimeWeatherBean;
        // The raw cache for the area code is read and then parsed; when parsing yields null, null
        // is returned and no fields are set.
        realTimeWeatherBean = WeatherCache2.parseRealTimeWeather(context, WeatherCache.readWeather(areaCode));
        if (realTimeWeatherBean != null) {
            realTimeWeatherBean.cityName = cityName;
            realTimeWeatherBean.areaCode = areaCode;
            realTimeWeatherBean.publishTime = currentTimeString();
        }
        return realTimeWeatherBean;
    }

    public static String currentTimeString() {
        Date date = new Date();
        // A new formatter is built on each call, with its pattern coming from
        // StringDecoder.decode.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(new Date(date.getTime()));
    }
}
