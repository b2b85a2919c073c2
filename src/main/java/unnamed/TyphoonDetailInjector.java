/*
 * Wires the typhoon detail page's presenter by hand from an app-wide component and a view. The
 * Builder collects both inputs and rejects nulls as they are set. inject then builds a new model
 * and presenter on each call, fills the presenter's shared services from the component, and hands
 * the result to the activity.
 */
package unnamed;

import com.dravato.weather.business.typhoon.mvp.model.QjTyphoonDetailModel;
import com.dravato.weather.business.typhoon.mvp.presenter.QjTyphoonDetailPresenter;
import com.dravato.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;

/** Gives the typhoon page its presenter, made on the app-wide component. */
public final class TyphoonDetailInjector {
    private final AppComponent2 appComponent;
    private final TyphoonModule view;

    private TyphoonDetailInjector(AppComponent2 appComponent, TyphoonModule view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjTyphoonDetailActivity activity) {
        // The model gets the component's repositoryManager, and the presenter gets that model plus
        // the stored view.
        QjTyphoonDetailPresenter presenter = new QjTyphoonDetailPresenter(
                new QjTyphoonDetailModel(appComponent.repositoryManager()), view);
        // These fields are filled in before setPresenter, so the activity never receives a
        // presenter that lacks its services.
        presenter.mErrorHandler = appComponent.errorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.activityStackManager();
        activity.setPresenter(presenter);
    }

    public static final class Builder {
        private AppComponent2 appComponent;
        private TyphoonModule view;

        public Builder appComponent(AppComponent2 appComponent) {
            // A null argument is rejected here, at the call, rather than later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(TyphoonModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Checks each field, together with its type, through checkBuilderRequirement before making
         * the injector, so both setters need to have run first.
         */
        public TyphoonDetailInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            Preconditions.checkBuilderRequirement(view, TyphoonModule.class);
            return new TyphoonDetailInjector(appComponent, view);
        }
    }
}
