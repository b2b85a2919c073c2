/*
 * Builds a new QjWeatherDetailPresenter on each get(). The model and view go to the constructor,
 * and four further dependencies are then injected through PresenterInjector. Each get() calls
 * every provider's get() exactly once, so the providers decide whether values are shared or fresh.
 */
package unnamed;

import android.app.Application;

import com.dravato.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * QjWeatherDetailPresenter 工厂类
 */
public final class WeatherDetailPresenterFactory implements ValueFactory<QjWeatherDetailPresenter> {
    public final ValueProvider<WeatherDetailModel> modelProvider;

    public final ValueProvider<WeatherDetailView2> viewProvider;

    public final ValueProvider<RxErrorHandler> errorHandlerProvider;

    public final ValueProvider<Application> applicationProvider;

    /**
     * Despite its name, supplies the ImageLoader2 that get() passes to injectImageLoader.
     */
    public final ValueProvider<ImageLoader2> appManagerProvider;

    /**
     * Despite its name, supplies the ActivityStackManager that get() passes to
     * injectActivityStackManager.
     */
    public final ValueProvider<ActivityStackManager> imageLoaderProvider;

    public WeatherDetailPresenterFactory(
            ValueProvider<WeatherDetailModel> modelProvider,
            ValueProvider<WeatherDetailView2> viewProvider,
            ValueProvider<RxErrorHandler> errorHandlerProvider,
            ValueProvider<Application> applicationProvider,
            ValueProvider<ImageLoader2> appManagerProvider,
            ValueProvider<ActivityStackManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public QjWeatherDetailPresenter get() {
        // The presenter is constructed first and its members injected afterwards, so the
        // constructor cannot rely on the error handler, application, image loader or stack
        // manager.
        QjWeatherDetailPresenter instance =
                newInstance(modelProvider.get(), viewProvider.get());
        PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PresenterInjector.injectApplication(instance, applicationProvider.get());
        PresenterInjector.injectImageLoader(instance, appManagerProvider.get());
        PresenterInjector.injectActivityStackManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static factory equivalent to the constructor; the providers are stored, not called, until
     * get().
     */
    public static WeatherDetailPresenterFactory create(
            ValueProvider<WeatherDetailModel> modelProvider,
            ValueProvider<WeatherDetailView2> viewProvider,
            ValueProvider<RxErrorHandler> errorHandlerProvider,
            ValueProvider<Application> applicationProvider,
            ValueProvider<ImageLoader2> appManagerProvider,
            ValueProvider<ActivityStackManager> imageLoaderProvider) {
        return new WeatherDetailPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    /**
     * Creates a presenter with no members injected.
     */
    public static QjWeatherDetailPresenter newInstance(
            WeatherDetailModel weatherDetailModel, WeatherDetailView2 weatherDetailView) {
        return new QjWeatherDetailPresenter(weatherDetailModel, weatherDetailView);
    }
}
