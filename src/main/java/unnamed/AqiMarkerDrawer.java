/*
 * Draws one AQI station marker on an AMap. The AQI value, rounded by WeatherUtils, goes into an
 * inflated badge view, and that view becomes the marker's icon at the station's coordinates. The
 * station name becomes the marker's title, which the info window shows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dravato.weather.business.airquality.bean.QjAqiPositionBean;
import com.dravato.weather.databinding.QjAqiViewMarkerBinding;

/** Puts a monitoring station on the AQI map: a badge with its AQI, titled with the station's name. */
public final class AqiMarkerDrawer {
    private AqiMarkerDrawer() {
    }

    public static void addMarker(Context context, AMap aMap, QjAqiPositionBean bean) {
        // Any null input adds no marker.
        if (context == null || aMap == null || bean == null) {
            return;
        }
        QjAqiViewMarkerBinding badge = QjAqiViewMarkerBinding.inflate(LayoutInflater.from(context));
        badge.tvAqiValue.setText(String.valueOf(WeatherUtils.roundAqi(bean.getAqi())));
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(bean.getLat(), bean.getLon()))
                .title(bean.getStation())
                .icon(BitmapDescriptorFactory.fromView(badge.getRoot()))
                .anchor(0.5f, 0.5f);
        aMap.addMarker(options);
    }
}
