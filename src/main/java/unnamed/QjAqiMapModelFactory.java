/*
 * Builds a QjAqiMapModel on demand. get constructs it through newModel from the RepositoryManager
 * the repository provider supplies, then injects Gson and the Application through
 * AqiMapModelInjector. Each get call asks all three providers again and returns a new model.
 * create is a static shortcut for the constructor, and newModel alone yields a model without Gson
 * or Application set.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.dravato.weather.business.aqimap.mvp.model.QjAqiMapModel;

/**
 * ==============================================
 * Model 实例 QjAqiMapModel 对象部分参数注入
 *
 */
public final class QjAqiMapModelFactory implements Factory<QjAqiMapModel> {
  public final Provider<RepositoryManager> repositoryProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public QjAqiMapModelFactory(Provider<RepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QjAqiMapModel get() {
    QjAqiMapModel instance = newModel(repositoryProvider.get());
    AqiMapModelInjector.injectGson(instance, gsonProvider.get());
    AqiMapModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static QjAqiMapModelFactory create(Provider<RepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QjAqiMapModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static QjAqiMapModel newModel(RepositoryManager repositoryManager) {
    return new QjAqiMapModel(repositoryManager);
  }
}
