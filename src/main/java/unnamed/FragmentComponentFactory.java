/*
 * Builds the news fragments' presenters by hand and hands each one to its fragment through
 * setPresenter. The Builder keeps only the AppComponent2, and its fragment() ignores its argument.
 * Each inject call takes what it needs from component(): the repository manager, and for the video
 * fragment also the Gson, the application and the error handler. These are written into model and
 * presenter fields before the presenter is set.
 */
package unnamed;

import com.module.weathernews.mvp.model.QjNewsModel;
import com.module.weathernews.mvp.model.QjVideosModel;
import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;
import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment;

/** Makes the presenters of the news module's fragments and sets them on the fragments. */
public final class FragmentComponentFactory {
    private final AppComponent2 appComponent;

    private FragmentComponentFactory(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjHotNewsFragment fragment) {
        // The hot-news presenter gets only a model built over the repository manager.
        fragment.setPresenter(new QjHotNewsPresenter(new QjNewsModel(component().repositoryManager()), fragment));
    }

    public void inject(QjVideoNewsFragment fragment) {
        // Fetched once so the model and the presenter share one component; with none given, each
        // call to component() would make a new empty one.
        AppComponent2 component = component();
        QjVideosModel model = new QjVideosModel(component.repositoryManager());
        model.mGson = component.gson();
        model.mApplication = component.application();
        QjNewsVideoPresenter presenter = new QjNewsVideoPresenter(model, fragment);
        // These fields are filled after the constructor returns, and before the fragment receives
        // the presenter.
        presenter.mErrorHandler = component.errorHandler();
        presenter.mApplication = component.application();
        fragment.setPresenter(presenter);
    }

    /** The app's component, or one with the plain defaults when the page got none. */
    private AppComponent2 component() {
        // The anonymous AppComponent2 overrides nothing, so every value comes from the interface's
        // default methods. A new one is made on each call.
        return appComponent != null ? appComponent : new AppComponent2() {
        };
    }

    public static final class Builder {
        private AppComponent2 appComponent;

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The fragment is not stored; what build returns depends on the component alone.
         */
        public Builder fragment(Object fragment) {
            return this;
        }

        public FragmentComponentFactory build() {
            return new FragmentComponentFactory(appComponent);
        }
    }
}
