/*
 * Static setters that each write one injected dependency straight into a public field of a
 * QjFeedBackPresenter. Neither argument is checked, so a null instance throws NullPointerException
 * and a null dependency is stored as given. Calling a setter again replaces the earlier value.
 */
package unnamed;

import android.app.Application;

import com.dravato.main.modules.feedback.mvp.presenter.QjFeedBackPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterMembersInjector
    implements MembersInjector<QjFeedBackPresenter> {
  public static void injectMErrorHandler(QjFeedBackPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QjFeedBackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QjFeedBackPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QjFeedBackPresenter instance,
      ActivityStackManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
