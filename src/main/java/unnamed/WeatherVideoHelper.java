/*
 * Static helper entry points that take a WeatherVideoListener together with a label, an index, a
 * view or a video bean; each method has an empty body, so calling it has no effect.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.dravato.weather.business.video.bean.QjWeatherVideoBean;

public final class WeatherVideoHelper {
    
    public static void setLabel(WeatherVideoListener listener, String label, @Nullable String object) {}
    
    public static void setIndex(WeatherVideoListener listener, int index) {}

    public static void attachView(WeatherVideoListener listener, View view, int index) {}
    
    public static void bindView(WeatherVideoListener listener, View view, int index) {}
    
    public static void bindVideo(WeatherVideoListener listener, QjWeatherVideoBean object, boolean isAutoPlay) {}

    public static void refresh(WeatherVideoListener listener) {}

}
