package unnamed;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.module.suggestions.mvp.model.QjFeedbackModel;
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter;
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Gives the help and feedback page its presenter over a new model, the way the page's component does. */
public final class ActivityComponent {
    private final FeedbackPresenter module;

    private ActivityComponent(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjHelperAndFeedbackActivity target) {
        Application application = ServiceLocator.getApplication();
        QjFeedbackModel model = new QjFeedbackModel(RepositoryManager.getInstance());
        QjFeedbackPresenter presenter = new QjFeedbackPresenter(module.provideModel(model), module.provideView());
        presenter.mErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener((context, t) -> Logger2.e("QjFeedback", String.valueOf(t))).build();
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private FeedbackPresenter module;

        public Builder appComponent(AppComponent2 appComponent) {
            return this;
        }

        public Builder feedbackPresenter(FeedbackPresenter module) {
            this.module = module;
            return this;
        }

        public ActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException("FeedbackPresenter must be set");
            }
            return new ActivityComponent(this);
        }
    }
}
