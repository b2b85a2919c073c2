/*
 * Static setters that write one dependency each into a QjAirQualityFragmentPresenter field,
 * matching the MembersInjector contract the class implements. Each assignment overwrites the field
 * without checks, so the presenter must already exist.
 */
package unnamed;

import android.app.Application;

import com.dravato.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQualityPresenterInjector implements MembersInjector<QjAirQualityFragmentPresenter> {

    public static void injectErrorHandler(QjAirQualityFragmentPresenter instance, RxErrorHandler handler) {
        // Replaces any handler set earlier.
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(QjAirQualityFragmentPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(QjAirQualityFragmentPresenter instance, ImageLoader2 loader) {
        instance.mImageLoader = loader;
    }

    public static void injectAppManager(QjAirQualityFragmentPresenter instance, ActivityStackManager manager) {
        instance.mAppManager = manager;
    }
}
