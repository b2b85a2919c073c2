/*
 * Works the same way as the air quality component, except that the view is typed
 * AlertWarnDetailModel and the presenter goes to an activity. The builder null-checks each part as
 * it is set and checks at build that both are present. inject builds a fresh model and presenter
 * on every call and fills in the presenter's four app-wide fields before the activity receives it.
 */
package unnamed;

import com.dravato.weather.business.alertDetail.mvp.model.QjAlertWarnDetailModel;
import com.dravato.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;
import com.dravato.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;

/** Gives the alerts page its presenter, made on the app-wide component. */
public final class DaggerAlertWarnDetailComponent {
    private final AppComponent2 appComponent;
    private final AlertWarnDetailModel view;

    private DaggerAlertWarnDetailComponent(AppComponent2 appComponent, AlertWarnDetailModel view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new model and presenter per call; the activity replaces any presenter it held with this
     * one.
     */
    public void inject(QjAlertWarnDetailActivity activity) {
        QjAlertWarnDetailPresenter presenter = new QjAlertWarnDetailPresenter(
                new QjAlertWarnDetailModel(appComponent.repositoryManager()), view);
        // Assigned after the constructor returns, so the constructor sees these fields unset.
        presenter.mErrorHandler = appComponent.errorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.activityStackManager();
        activity.setPresenter(presenter);
    }

    public static final class Builder {
        private AppComponent2 appComponent;
        private AlertWarnDetailModel view;

        public Builder appComponent(AppComponent2 appComponent) {
            // Passing null throws here, at the setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AlertWarnDetailModel view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAlertWarnDetailComponent build() {
            // build throws when either setter was skipped, so inject never runs with a missing
            // part.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            Preconditions.checkBuilderRequirement(view, AlertWarnDetailModel.class);
            return new DaggerAlertWarnDetailComponent(appComponent, view);
        }
    }
}
