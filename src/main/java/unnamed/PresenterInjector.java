/*
 * Hands ready-made objects to a page or presenter by plain assignment. The AQI map page gets its
 * presenter through its setter. The weather detail presenter gets its error handler, application,
 * image loader and activity stack manager written straight into its fields. Nothing is checked, so
 * a null goes in as it is, and each call replaces what the target held.
 */
package unnamed;

import com.dravato.weather.business.aqimap.mvp.presenter.QjAqiMapPresenter;
import com.dravato.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;
import com.dravato.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter;

/** Sets the presenters that the components make on their pages. */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static void injectPresenter(QjAqiMapActivity activity, QjAqiMapPresenter presenter) {
        activity.setPresenter(presenter);
    }

    public static void injectErrorHandler(QjWeatherDetailPresenter instance, me.jessyan.rxerrorhandler.core.RxErrorHandler handler) {
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(QjWeatherDetailPresenter instance, android.app.Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(QjWeatherDetailPresenter instance, ImageLoader2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectActivityStackManager(QjWeatherDetailPresenter instance, ActivityStackManager manager) {
        instance.mAppManager = manager;
    }
}
