/*
 * Wires the add-city activity by hand. The builder collects the page's view, and build refuses to
 * run without it. Each inject call creates a fresh model over RepositoryManager and a presenter
 * over that model and view. It sets the presenter's application and an error handler that logs
 * under the tag QjAddCity, then stores the presenter in the activity.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.mvp.model.QjAddCityModel;
import com.component.modifycity.mvp.presenter.QjAddCityPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import unnamed.Logger2;
import unnamed.RepositoryManager;
import unnamed.ServiceLocator;

/** Gives {@link QjAddCityActivity} its presenter over a new model, the way the page's component does. */
public final class DaggerQjAddCityComponent {
    private final QjAddCityContract.View view;

    private DaggerQjAddCityComponent(Builder builder) {
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Call after build and before the activity uses its presenter. A second call builds another
     * model and presenter and stores that one.
     */
    public void inject(QjAddCityActivity target) {
        Application application = ServiceLocator.getApplication();
        QjAddCityModel model = new QjAddCityModel(RepositoryManager.getInstance());
        QjAddCityPresenter presenter = new QjAddCityPresenter(model, view);
        presenter.mApplication = application;
        presenter.mErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener((context, t) -> Logger2.e("QjAddCity", String.valueOf(t))).build();
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private QjAddCityContract.View view;

        /**
         * The argument is not stored; the method only returns the builder so calls can be chained.
         */
        public Builder appComponent(AppComponent2 appComponent) {
            return this;
        }

        public Builder view(QjAddCityContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerQjAddCityComponent build() {
            if (view == null) {
                throw new IllegalStateException("QjAddCityContract.View must be set");
            }
            return new DaggerQjAddCityComponent(this);
        }
    }
}
