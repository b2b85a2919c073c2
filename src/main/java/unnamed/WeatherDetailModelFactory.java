/*
 * Dependency-injection factory that builds a new weather detail model on every get call from three
 * providers. The repository manager goes into the constructor, and then Gson and the Application
 * are set by member injection.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.dravato.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;

public final class WeatherDetailModelFactory implements Factory<QjWeatherDetailModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherDetailModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This static creator only wraps the three providers; no provider is asked for a value until get
   * runs.
   */
  public static WeatherDetailModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static QjWeatherDetailModel provideModel(RepositoryManager repositoryManager) {
    return new QjWeatherDetailModel(repositoryManager);
  }

  @Override
  public QjWeatherDetailModel get() {
    // Construction must come first, because both member injections need an existing instance; each
    // provider is asked exactly once per get call.
    QjWeatherDetailModel instance = provideModel(repositoryManagerProvider.get());
    WeatherDetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
    WeatherDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
