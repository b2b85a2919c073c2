package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.dravato.weather.business.airquality.bean.QjAirQualityCollection;

/** The view side of the air quality page: it shows the city's air quality and its loading state. */
public interface AirQualityView extends BaseView {
    void setAirQualityCollection(QjAirQualityCollection data, int dataType, boolean isSuccess, boolean isEmptyData,
            boolean isAutoPosition, boolean isDeleteCache);

    void showLoading();

    void hideLoading();

    FragmentActivity getActivity();

    void showMessage(String message);
}
