/*
 * Builds an AQI map presenter on each get() call. The model and view providers feed the
 * constructor, then the error handler, application, image loader and activity stack manager
 * providers fill four fields of the new presenter directly. The factory keeps only the six
 * providers it was created with and asks each of them once per get(), so whether repeated calls
 * share instances depends on those providers alone.
 */
package unnamed;

import android.app.Application;

import com.dravato.weather.business.aqimap.mvp.model.QjAqiMapModel;
import com.dravato.weather.business.aqimap.mvp.presenter.QjAqiMapPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Makes the AQI map presenter and sets its members. */
public final class QjAqiMapPresenterFactory implements Factory<QjAqiMapPresenter> {
    private final Provider<QjAqiMapModel> modelProvider;
    private final Provider<AqiMapViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader2> imageLoaderProvider;
    private final Provider<ActivityStackManager> appManagerProvider;

    private QjAqiMapPresenterFactory(Provider<QjAqiMapModel> modelProvider, Provider<AqiMapViewContract> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader2> imageLoaderProvider, Provider<ActivityStackManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * This is the only way to obtain a factory, since the constructor is private; the providers
     * are stored as given, without null checks.
     */
    public static QjAqiMapPresenterFactory create(Provider<QjAqiMapModel> modelProvider, Provider<AqiMapViewContract> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader2> imageLoaderProvider, Provider<ActivityStackManager> appManagerProvider) {
        return new QjAqiMapPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QjAqiMapPresenter get() {
        // Only the model and view go through the constructor; the other four fields are still
        // unset while it runs and are assigned right after.
        QjAqiMapPresenter presenter = new QjAqiMapPresenter(modelProvider.get(), viewProvider.get());
        presenter.mErrorHandler = errorHandlerProvider.get();
        presenter.mApplication = applicationProvider.get();
        presenter.mImageLoader = imageLoaderProvider.get();
        presenter.mAppManager = appManagerProvider.get();
        // A new presenter is returned on every call; nothing is cached here.
        return presenter;
    }
}
