package unnamed;

import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

/** Gives the day's details page its presenter. */
public interface WeatherComponent {
    void inject(QjWeatherDetailsFragment fragment);

    interface ComponentBuilder {
        ComponentBuilder appComponent(AppComponent2 appComponent);

        ComponentBuilder baseView(BaseView2 view);

        /** The page itself as the view. */
        default ComponentBuilder view(BaseView2 view) {
            return baseView(view);
        }

        WeatherComponent build();
    }
}
