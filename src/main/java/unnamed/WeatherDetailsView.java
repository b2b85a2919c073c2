package unnamed;

/** The view side of a day's detail page (QjWeatherDetailsFragment). */
public interface WeatherDetailsView extends BaseView2 {
    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
