/*
 * Sets each dependency of a QjAlertWarnDetailPresenter by assigning its field directly, one static
 * method per field, with no null check, so passing null clears the field.
 */
package unnamed;

import android.app.Application;

import com.dravato.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for QjAlertWarnDetailPresenter.
 */
public final class AlertWarnDetailPresenterInjector implements MembersInjector<QjAlertWarnDetailPresenter> {

    /**
     * The fields are written from another package, so they have to stay public on the presenter.
     */
    public static void injectAppManager(QjAlertWarnDetailPresenter instance, ActivityStackManager activityStackManager) {
        instance.mAppManager = activityStackManager;
    }

    public static void injectApplication(QjAlertWarnDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(QjAlertWarnDetailPresenter instance, ImageLoader2 imageLoader2) {
        instance.mImageLoader = imageLoader2;
    }

    public static void injectErrorHandler(QjAlertWarnDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }
}
