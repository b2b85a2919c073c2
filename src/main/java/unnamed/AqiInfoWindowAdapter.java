/*
 * Supplies the AMap info window for a marker: a layout showing the station's name, filled from the
 * marker's title.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.databinding.QjAqiInfowindowViewBinding;

/** The window over a station marker of the AQI map: the station's name. */
public class AqiInfoWindowAdapter implements AMap.InfoWindowAdapter {
    @Override
    public View getInfoWindow(Marker marker) {
        // The view is inflated anew on each call with the app context; the title that
        // AqiMarkerDrawer sets on its markers is the station name.
        QjAqiInfowindowViewBinding window = QjAqiInfowindowViewBinding.inflate(LayoutInflater.from(QjMainApp.getContext()));
        window.tvAqiStationName.setText(marker.getTitle());
        return window.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
