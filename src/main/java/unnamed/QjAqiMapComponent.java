/*
 * Dependency-injection component for the AQI map screen. It is built from an app-level component
 * and the screen's view contract, and it injects a presenter into QjAqiMapActivity. initProviders
 * wires the graph: pass-through providers read the repository, Gson, application, error handler,
 * image loader and activity stack manager from the app component. The model factory consumes three
 * of those, and the presenter factory consumes the model and the rest. The model and presenter
 * providers are wrapped by DoubleCheck.provider. ComponentBuilder requires both inputs before
 * build() creates the component.
 */
package unnamed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.dravato.weather.business.aqimap.mvp.model.QjAqiMapModel;
import com.dravato.weather.business.aqimap.mvp.presenter.QjAqiMapPresenter;
import com.dravato.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QjAqiMapComponent implements AqiMapComponent {

  public final QjAqiMapComponent component;
  public Provider<RepositoryManager> repositoryProvider;
  public Provider<Gson> gsonProvider;
  public Provider<Application> applicationProvider;
  public Provider<QjAqiMapModel> modelProvider;
  /**
   * Supplies the view contract given to the builder, wrapped by InstanceFactory.
   */
  public Provider<AqiMapViewContract> schedulerProvider;
  public Provider<RxErrorHandler> errorHandlerProvider;
  public Provider<ImageLoader2> imageLoaderProvider;
  public Provider<ActivityStackManager> serviceProvider;
  public Provider<QjAqiMapPresenter> presenterProvider;

  public QjAqiMapComponent(AppComponent2 appComponent, AqiMapViewContract viewContract) {
    this.component = this;
    this.initProviders(appComponent, viewContract);
  }

  public static AqiMapComponent.Builder builder() {
    return new QjAqiMapComponent.ComponentBuilder();
  }

  public final void initProviders(AppComponent2 appComponent, AqiMapViewContract viewContract) {
    // Each provider field is assigned before a factory takes it: the model factory receives the
    // repository, Gson and application providers, and the presenter factory receives the model
    // provider. Reordering these lines would pass null fields to the factories.
    this.repositoryProvider = new QjAqiMapComponent.RepositoryProvider(appComponent);
    this.gsonProvider = new QjAqiMapComponent.GsonProvider(appComponent);
    this.applicationProvider = new QjAqiMapComponent.ApplicationProvider(appComponent);
    // Only the model and presenter are wrapped by DoubleCheck.provider. The app-component
    // providers are not wrapped and query the app component on every get().
    this.modelProvider = DoubleCheck.provider(QjAqiMapModelFactory.create(this.repositoryProvider, this.gsonProvider, this.applicationProvider));
    this.schedulerProvider = InstanceFactory.create(viewContract);
    this.errorHandlerProvider = new QjAqiMapComponent.ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new QjAqiMapComponent.ImageLoaderProvider(appComponent);
    this.serviceProvider = new QjAqiMapComponent.ServiceProvider(appComponent);
    this.presenterProvider = DoubleCheck.provider(QjAqiMapPresenterFactory.create(this.modelProvider, this.schedulerProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.serviceProvider));
  }

  @CanIgnoreReturnValue
  public final QjAqiMapActivity injectActivity(QjAqiMapActivity instance) {
    // Each injection asks presenterProvider for a presenter and passes it, with the activity, to
    // PresenterInjector.
    PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(QjAqiMapActivity activity) {
    // The interface method ignores the activity that injectActivity returns.
    this.injectActivity(activity);
  }

  public static final class ComponentBuilder implements AqiMapComponent.Builder {
    public AqiMapViewContract view;
    public AppComponent2 appComponent;

    public ComponentBuilder() {
    }

    @Override
    public QjAqiMapComponent.ComponentBuilder appComponent(AppComponent2 appComponent) {
      // A null argument fails here through checkNotNull, not later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QjAqiMapComponent.ComponentBuilder view(AqiMapViewContract view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AqiMapComponent build() {
      // build() fails if either setter was never called, and the view is checked first.
      Preconditions.checkBuilderRequirement(this.view, AqiMapViewContract.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent2.class);
      return new QjAqiMapComponent(this.appComponent, this.view);
    }
  }

  public static final class ServiceProvider implements Provider<ActivityStackManager> {
    public final AppComponent2 appComponent;

    public ServiceProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityStackManager get() {
      // Calls the app component on every get() and passes the result through
      // checkNotNullFromComponent, so a null fails here rather than inside the presenter. The
      // other nested providers follow the same pattern.
      return Preconditions.checkNotNullFromComponent(this.appComponent.activityStackManager());
    }
  }

  public static final class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      // Same pass-through as ServiceProvider, here for the image loader.
      return Preconditions.checkNotNullFromComponent(this.appComponent.imageLoader());
    }
  }

  public static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public ErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.errorHandler());
    }
  }

 public static final class ApplicationProvider implements Provider<Application>{

    public final  AppComponent2 appComponent2;
    public ApplicationProvider(AppComponent2 appComponent) {
        this.appComponent2 = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent2.application());
    }
}

  public static final class GsonProvider implements Provider<Gson> {

    public final AppComponent2 appComponent2;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent2 = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent2.gson());
    }
  }

  public static final  class RepositoryProvider implements  Provider<RepositoryManager>{
    public final AppComponent2 appComponent2;

    public RepositoryProvider(AppComponent2 appComponent) {
        this.appComponent2 =  appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent2.repositoryManager());
    }
  }
}
