/*
 * Callbacks an ad source reports to: readiness with a width, show, click, close, and errors with a
 * message and code. Most of them carry the slot's WeatherInfo.
 */
package unnamed;

import android.view.View;

/*
 adevent 监听
 */
public interface AdEventListener3 {


    void onAdShow(View adView, String adSourceType, WeatherInfo adSlotInfo);

    void onAdClick(View adView, WeatherInfo slotInfo);

    void onADClose(View adView);

    void onAdReady(View adView, String adSourceType, WeatherInfo slotInfo,int width);

    void onAdError(String msg, int code, String adSourceType, WeatherInfo slotInfo);
}
