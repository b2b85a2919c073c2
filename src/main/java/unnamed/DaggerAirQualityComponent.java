/*
 * The builder gathers the app-wide component and the page's view. Each is null-checked when it is
 * set, and build checks that both were set. inject makes a model on the app component's repository
 * manager and a presenter on that model and view. It fills the presenter's handler, application,
 * image loader and activity manager, then gives the presenter to the fragment.
 */
package unnamed;

import com.dravato.weather.business.airquality.mvp.model.QjAirQualityModel;
import com.dravato.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;
import com.dravato.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

/** Gives the air quality page its presenter, made on the app-wide component. */
public final class DaggerAirQualityComponent {
    private final AppComponent2 appComponent;
    private final AirQualityView view;

    private DaggerAirQualityComponent(AppComponent2 appComponent, AirQualityView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every call makes a new model and presenter; nothing is kept between calls.
     */
    public void inject(QjAirQualityFragment fragment) {
        QjAirQualityFragmentPresenter presenter = new QjAirQualityFragmentPresenter(
                new QjAirQualityModel(appComponent.repositoryManager()), view);
        // These fields are set after construction, so they are still null while the presenter's
        // constructor runs.
        presenter.mErrorHandler = appComponent.errorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.activityStackManager();
        fragment.setPresenter(presenter);
    }

    public static final class Builder {
        private AppComponent2 appComponent;
        private AirQualityView view;

        public Builder appComponent(AppComponent2 appComponent) {
            // A null fails here at the setter, not later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AirQualityView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAirQualityComponent build() {
            // Fails when appComponent or view was never called on the builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            Preconditions.checkBuilderRequirement(view, AirQualityView.class);
            return new DaggerAirQualityComponent(appComponent, view);
        }
    }
}
