package unnamed;

import com.dravato.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

/** Gives the AQI map page its presenter. */
public interface AqiMapComponent {
    void inject(QjAqiMapActivity activity);

    interface Builder {
        Builder appComponent(AppComponent2 appComponent);

        Builder view(AqiMapViewContract view);

        /** The page itself as the view. */
        default Builder activity(AqiMapViewContract view) {
            return view(view);
        }

        AqiMapComponent build();
    }
}
