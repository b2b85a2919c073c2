package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.dravato.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;

public final class WeatherDetailModelFactory implements lg<QjWeatherDetailModel> {
  public final la0<yl> repositoryManagerProvider;

  public final la0<Gson> gsonProvider;

  public final la0<Application> applicationProvider;

  public WeatherDetailModelFactory(la0<yl> repositoryManagerProvider,
      la0<Gson> gsonProvider, la0<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WeatherDetailModelFactory create(
      la0<yl> repositoryManagerProvider, la0<Gson> gsonProvider,
      la0<Application> applicationProvider) {
    return new WeatherDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static QjWeatherDetailModel provideModel(yl repositoryManager) {
    return new QjWeatherDetailModel(repositoryManager);
  }

  @Override
  public QjWeatherDetailModel get() {
    QjWeatherDetailModel instance = provideModel(repositoryManagerProvider.get());
    WeatherDetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
    WeatherDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
