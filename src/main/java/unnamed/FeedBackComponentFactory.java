/*
 * Wires the feedback page's dependencies by hand. The builder takes the app component and the
 * view, and build() refuses to go on without both. inject() creates a fresh FeedBackModel and
 * QjFeedBackPresenter on each call and fills the presenter's error handler, application, image
 * loader and app manager from the app component. It then sets the presenter on the activity.
 */
package unnamed;

import com.dravato.main.modules.feedback.mvp.presenter.QjFeedBackPresenter;
import com.dravato.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

/** Gives the feedback page its presenter over a new model, the way the page's component does. */
public final class FeedBackComponentFactory {
    private final AppComponent2 appComponent;
    private final FeedBackView view;

    private FeedBackComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjFeedBackActivity target) {
        // The model gets its repository manager from the same app component that supplies the
        // presenter's other fields.
        QjFeedBackPresenter presenter = new QjFeedBackPresenter(new FeedBackModel(appComponent.repositoryManager()), view);
        presenter.mErrorHandler = appComponent.errorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.activityStackManager();
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent2 appComponent;
        private FeedBackView view;

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(FeedBackView view) {
            this.view = view;
            return this;
        }

        public FeedBackComponentFactory build() {
            // Checking here makes a missing piece fail at build time instead of as a null
            // dereference inside inject().
            if (appComponent == null || view == null) {
                throw new IllegalStateException("AppComponent2 and FeedBackView must be set");
            }
            return new FeedBackComponentFactory(this);
        }
    }
}
