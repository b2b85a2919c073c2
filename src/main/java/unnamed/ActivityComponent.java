/*
 * Builds presenters by hand for two pages, as a dependency-injection component would. The Builder
 * collects a FeedbackPresenter for the feedback page, or a LifeIndexPresenter3 together with an
 * AppComponent2 for the life-index page, and build requires at least one of those two sets. Each
 * inject call makes a fresh model and presenter, so every page instance gets its own. The feedback
 * page's parts come from ServiceLocator and RepositoryManager, while the life-index page's come
 * from the AppComponent2.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.module.livinindex.activity.QjLifeindexDetailActivity;
import com.module.livinindex.model.QjLifeindexDetailModel;
import com.module.livinindex.presenter.QjLifeindexDetailPresenter;
import com.module.suggestions.mvp.model.QjFeedbackModel;
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter;
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives the help and feedback page, or the life-index detail page, its presenter over a new model,
 * the way the page's component does.
 */
public final class ActivityComponent {
    private final FeedbackPresenter module;
    private final LifeIndexPresenter3 lifeIndexModule;
    private final AppComponent2 appComponent;

    private ActivityComponent(Builder builder) {
        this.module = builder.module;
        this.lifeIndexModule = builder.lifeIndexModule;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Needs a component built with feedbackPresenter; without it module is null and this throws
     * NullPointerException.
     */
    public void inject(QjHelperAndFeedbackActivity target) {
        Application application = ServiceLocator.getApplication();
        QjFeedbackModel model = new QjFeedbackModel(RepositoryManager.getInstance());
        QjFeedbackPresenter presenter = new QjFeedbackPresenter(module.provideModel(model), module.provideView());
        // Response errors that reach this handler are written to the log under the "QjFeedback"
        // tag.
        presenter.mErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener((context, t) -> Logger2.e("QjFeedback", String.valueOf(t))).build();
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    /**
     * Needs both lifeIndexModule and appComponent; a component built with only feedbackPresenter
     * leaves them null, and this throws NullPointerException.
     */
    public void inject(QjLifeindexDetailActivity target) {
        QjLifeindexDetailModel model = new QjLifeindexDetailModel(appComponent.repositoryManager());
        // The model takes its Gson and Application from the same AppComponent2 that supplied its
        // repository manager.
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        QjLifeindexDetailPresenter presenter = new QjLifeindexDetailPresenter(lifeIndexModule.toViewModel(model),
                lifeIndexModule.getView());
        presenter.mErrorHandler = appComponent.errorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.activityStackManager();
        target.setPresenter(presenter);
    }

    public static final class Builder {
        private FeedbackPresenter module;
        private LifeIndexPresenter3 lifeIndexModule;
        private AppComponent2 appComponent;

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder activityModule(LifeIndexPresenter3 module) {
            this.lifeIndexModule = module;
            return this;
        }

        public Builder feedbackPresenter(FeedbackPresenter module) {
            this.module = module;
            return this;
        }

        public ActivityComponent build() {
            // Example: feedbackPresenter alone passes; activityModule without appComponent and
            // without feedbackPresenter throws; all three set passes.
            if (module == null && (lifeIndexModule == null || appComponent == null)) {
                throw new IllegalStateException("FeedbackPresenter or LifeIndexPresenter3 and AppComponent2 must be set");
            }
            return new ActivityComponent(this);
        }
    }
}
