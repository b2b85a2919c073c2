/*
 * Builds a QjAlertWarnDetailPresenter on demand from six providers. get first asks for the view
 * and model and passes them to the constructor through newPresenter. It then fills four more
 * members, one at a time, through AlertWarnDetailPresenterInjector, so the presenter exists before
 * those members are set. Every get call asks every provider again and returns a new presenter;
 * whether the injected objects are shared is up to the providers.
 */
package unnamed;

import android.app.Application;

import com.dravato.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ==============================================
 * 用于创建{@link QjAlertWarnDetailPresenter} 并为其
 * 中的成员变量赋值
 *
 */
public final class AlertWarnDetailPresenterFactory implements Factory<QjAlertWarnDetailPresenter> {
  public final Provider<AlertWarnDetailView> viewProvider;
  public final Provider<AlertWarnDetailModel> modelProvider;
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<Application> applicationProvider;
  /**
   * Provides the ImageLoader2 that get hands to injectImageLoader.
   */
  public final Provider<ImageLoader2> appManagerProvider;
  /**
   * Provides the ActivityStackManager that get hands to injectAppManager.
   */
  public final Provider<ActivityStackManager> dataProvider;

  public AlertWarnDetailPresenterFactory(Provider<AlertWarnDetailView> viewProvider, Provider<AlertWarnDetailModel> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> appManagerProvider, Provider<ActivityStackManager> dataProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public QjAlertWarnDetailPresenter get() {
    QjAlertWarnDetailPresenter instance = newPresenter(viewProvider.get(), modelProvider.get());
    AlertWarnDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AlertWarnDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    AlertWarnDetailPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    AlertWarnDetailPresenterInjector.injectAppManager(instance, dataProvider.get());
    return instance;
  }

  /**
   * A static shortcut for the constructor. newPresenter, by contrast, builds a presenter from the
   * view and model only and leaves the four injected members unset.
   */
  public static AlertWarnDetailPresenterFactory create(Provider<AlertWarnDetailView> viewProvider, Provider<AlertWarnDetailModel> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> appManagerProvider, Provider<ActivityStackManager> dataProvider) {
    return new AlertWarnDetailPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataProvider);
  }

  public static QjAlertWarnDetailPresenter newPresenter(AlertWarnDetailView view, AlertWarnDetailModel model) {
    return new QjAlertWarnDetailPresenter(view, model);
  }
}
