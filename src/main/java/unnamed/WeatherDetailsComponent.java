/*
 * Supplies the weather-details fragment with its presenter. Builder collects a BaseView2 and an
 * AppComponent2, and build constructs the component, whose constructor runs initialize to wire
 * providers: adapter classes that fetch shared objects from AppComponent2, a constant provider for
 * the view, and model and presenter factories wrapped by ScopedProviders.cached. inject then asks
 * the presenter provider for an instance and hands it to the fragment through
 * WeatherDetailsFragmentInjector. Both builder setters must be called before build.
 */
package unnamed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.model.QjWeatherdetailsModel;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherDetailsComponent implements WeatherComponent {
    public InstanceProvider<DataRepository> dataRepositoryProvider;
    public InstanceProvider<Gson> gsonProvider;
    public InstanceProvider<Application> applicationProvider;
    public InstanceProvider<QjWeatherdetailsModel> modelProvider;
    public InstanceProvider<BaseView2> viewProvider;
    public InstanceProvider<RxErrorHandler> rxErrorHandlerProvider;
    public InstanceProvider<PictureLoader> imageLoaderProvider;
    public InstanceProvider<ApplicationManager> applicationManagerProvider;
    public InstanceProvider<QjWeatherdetailsPresenter> presenterProvider;
    public final WeatherDetailsComponent component = this;

    public static WeatherComponent.ComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(QjWeatherDetailsFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Order matters: each factory receives provider fields as they stand at the call, so the
     * repository, Gson and application providers must be assigned before the model factory, and
     * the model, view, error-handler, image-loader and application-manager providers before the
     * presenter factory; moving an assignment below its use would pass null.
     */
    public final void initialize(AppComponent2 appComponent, BaseView2 baseView) {
        dataRepositoryProvider = new DataRepositoryProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        modelProvider = ScopedProviders.cached(WeatherdetailsModelFactory.create(dataRepositoryProvider, gsonProvider, applicationProvider));
        viewProvider = ConstantProvider.of(baseView);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        applicationManagerProvider = new ApplicationManagerProvider(appComponent);
        presenterProvider = ScopedProviders.cached(WeatherdetailsPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, applicationManagerProvider));
    }

    @CanIgnoreReturnValue
    public final QjWeatherDetailsFragment injectFragment(QjWeatherDetailsFragment fragment) {
        // A presenter is requested from presenterProvider on every injection; whether repeated
        // injections share one presenter is decided by ScopedProviders.cached.
        WeatherDetailsFragmentInjector.injectPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    public WeatherDetailsComponent(AppComponent2 appComponent, BaseView2 baseView) {
        initialize(appComponent, baseView);
    }

    /**
     * Each adapter class here holds the AppComponent2 and, on every get, calls the matching
     * accessor and passes its result through DependencyChecks.checkProvided, so nothing is fetched
     * from the application component until a factory asks for it.
     */
    public static final class ApplicationManagerProvider implements InstanceProvider<ApplicationManager> {
        public final AppComponent2 appComponent;

        public ApplicationManagerProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApplicationManager get() {
            return DependencyChecks.checkProvided(appComponent.applicationManager());
        }
    }

    public static final class ImageLoaderProvider implements InstanceProvider<PictureLoader> {
        public final AppComponent2 appComponent;

        public ImageLoaderProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PictureLoader get() {
            return DependencyChecks.checkProvided(appComponent.imageLoader());
        }
    }

    public static final class RxErrorHandlerProvider implements InstanceProvider<RxErrorHandler> {
        public final AppComponent2 appComponent;

        public RxErrorHandlerProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return DependencyChecks.checkProvided(appComponent.rxErrorHandler());
        }
    }

    public static final class ApplicationProvider implements InstanceProvider<Application> {
        public final AppComponent2 appComponent;

        public ApplicationProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return DependencyChecks.checkProvided(appComponent.application());
        }
    }

    public static final class GsonProvider implements InstanceProvider<Gson> {
        public final AppComponent2 appComponent;

        public GsonProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return DependencyChecks.checkProvided(appComponent.gson());
        }
    }

    public static final class DataRepositoryProvider implements InstanceProvider<DataRepository> {
        public final AppComponent2 appComponent;

        public DataRepositoryProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataRepository get() {
            return DependencyChecks.checkProvided(appComponent.dataRepository());
        }
    }

    public static final class Builder implements WeatherComponent.ComponentBuilder {
        public BaseView2 baseView;
        public AppComponent2 appComponent;

        public Builder() {}

        @Override
        public Builder appComponent(AppComponent2 appComponent) {
            // The argument goes through checkNotNull when set; build separately checks, via
            // checkBuilderRequirement, that both fields were given.
            this.appComponent = DependencyChecks.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WeatherComponent build() {
            // The view is checked before the application component, so when both are missing the
            // view is the one reported.
            DependencyChecks.checkBuilderRequirement(baseView, BaseView2.class);
            DependencyChecks.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new WeatherDetailsComponent(appComponent, baseView);
        }

        @Override
        public Builder baseView(BaseView2 baseView) {
            this.baseView = DependencyChecks.checkNotNull(baseView);
            return this;
        }
    }
}
