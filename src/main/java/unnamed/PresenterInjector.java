package unnamed;

import com.dravato.weather.business.aqimap.mvp.presenter.QjAqiMapPresenter;
import com.dravato.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

/** Sets the presenters that the components make on their pages. */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static void injectPresenter(QjAqiMapActivity activity, QjAqiMapPresenter presenter) {
        activity.setPresenter(presenter);
    }
}
