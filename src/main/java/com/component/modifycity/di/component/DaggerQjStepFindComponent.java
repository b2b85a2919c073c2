/*
 * Wires the step-find fragment by hand; build throws IllegalStateException if no view was given.
 * Each inject call creates a fresh model over RepositoryManager and gives it a new Gson and the
 * application. It then builds a presenter over that model and view, sets an error handler that
 * logs under the tag QjStepFind, and stores the presenter in the fragment.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.model.QjStepFindModel;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import unnamed.Logger2;
import unnamed.RepositoryManager;
import unnamed.ServiceLocator;

/** Gives {@link QjStepFindFragment} its presenter over a new model, the way the page's component does. */
public final class DaggerQjStepFindComponent {
    private final QjStepFindContract.View view;

    private DaggerQjStepFindComponent(Builder builder) {
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call produces a new presenter and model. The error handler's listener only logs the
     * error's text under this page's tag.
     */
    public void inject(QjStepFindFragment target) {
        Application application = ServiceLocator.getApplication();
        QjStepFindModel model = new QjStepFindModel(RepositoryManager.getInstance());
        model.mGson = new com.google.gson.Gson();
        model.mApplication = application;
        QjStepFindPresenter presenter = new QjStepFindPresenter(model, view);
        presenter.mApplication = application;
        presenter.mErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener((context, t) -> Logger2.e("QjStepFind", String.valueOf(t))).build();
        BaseFragment_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private QjStepFindContract.View view;

        /**
         * Ignores its argument and returns the builder for chaining.
         */
        public Builder appComponent(AppComponent2 appComponent) {
            return this;
        }

        public Builder view(QjStepFindContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerQjStepFindComponent build() {
            if (view == null) {
                throw new IllegalStateException("QjStepFindContract.View must be set");
            }
            return new DaggerQjStepFindComponent(this);
        }
    }
}
