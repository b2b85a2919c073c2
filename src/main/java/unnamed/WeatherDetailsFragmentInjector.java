package unnamed;

import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

/** Sets the presenter that the component makes on the day's details page. */
public final class WeatherDetailsFragmentInjector {
    private WeatherDetailsFragmentInjector() {
    }

    public static void injectPresenter(QjWeatherDetailsFragment fragment, QjWeatherdetailsPresenter presenter) {
        fragment.setPresenter(presenter);
    }
}
