/*
 * Provider that builds a new day-detail presenter on each get. It constructs the presenter from a
 * model and a view taken from their providers. It then sets the error handler, Application, image
 * loader and activity manager as fields. The model comes from its own provider, so with the model
 * factory above each presenter gets a fresh model.
 */
package unnamed;

import android.app.Application;

import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.model.QjWeatherdetailsModel;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Makes a day's detail presenter from its model, its page and the app's helpers. */
public final class WeatherdetailsPresenterFactory implements InstanceProvider<QjWeatherdetailsPresenter> {
    /**
     * Each of the six fields is a provider, resolved only when get runs.
     */
    private final InstanceProvider<QjWeatherdetailsModel> model;
    private final InstanceProvider<BaseView2> view;
    private final InstanceProvider<RxErrorHandler> errorHandler;
    private final InstanceProvider<Application> application;
    private final InstanceProvider<PictureLoader> imageLoader;
    private final InstanceProvider<ApplicationManager> appManager;

    private WeatherdetailsPresenterFactory(InstanceProvider<QjWeatherdetailsModel> model, InstanceProvider<BaseView2> view,
                                           InstanceProvider<RxErrorHandler> errorHandler, InstanceProvider<Application> application,
                                           InstanceProvider<PictureLoader> imageLoader, InstanceProvider<ApplicationManager> appManager) {
        this.model = model;
        this.view = view;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The only way to build the factory; it just keeps the six providers in the order given.
     */
    public static WeatherdetailsPresenterFactory create(InstanceProvider<QjWeatherdetailsModel> model, InstanceProvider<BaseView2> view,
                                                        InstanceProvider<RxErrorHandler> errorHandler, InstanceProvider<Application> application,
                                                        InstanceProvider<PictureLoader> imageLoader, InstanceProvider<ApplicationManager> appManager) {
        return new WeatherdetailsPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public QjWeatherdetailsPresenter get() {
        // Model and view are the constructor arguments; every other dependency is injected after
        // it returns, so the constructor must not rely on them.
        QjWeatherdetailsPresenter presenter = new QjWeatherdetailsPresenter(model.get(), view.get());
        presenter.mErrorHandler = errorHandler.get();
        presenter.mApplication = application.get();
        // The image loader must be an ImageLoader2 and the app manager an ActivityStackManager;
        // other implementations fail these casts with a ClassCastException.
        presenter.mImageLoader = (ImageLoader2) imageLoader.get();
        presenter.mAppManager = (ActivityStackManager) appManager.get();
        return presenter;
    }
}
