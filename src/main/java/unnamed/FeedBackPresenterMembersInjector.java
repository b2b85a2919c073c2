package unnamed;

import android.app.Application;

import com.dravato.main.modules.feedback.mvp.presenter.QjFeedBackPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterMembersInjector
    implements yu<QjFeedBackPresenter> {
  public static void injectMErrorHandler(QjFeedBackPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QjFeedBackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QjFeedBackPresenter instance, km mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QjFeedBackPresenter instance,
      d2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
