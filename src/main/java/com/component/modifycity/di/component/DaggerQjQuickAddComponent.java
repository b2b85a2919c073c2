/*
 * Wires the quick-add fragment by hand; build throws IllegalStateException if no view was given.
 * Each inject call creates a fresh model over RepositoryManager and gives it a new Gson and the
 * application. It then builds a presenter over that model and view, sets an error handler that
 * logs under the tag QjQuickAdd, and stores the presenter in the fragment.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.model.QjQuickAddModel;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter;
import com.component.modifycity.mvp.ui.fragment.QjQuickAddFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import unnamed.Logger2;
import unnamed.RepositoryManager;
import unnamed.ServiceLocator;

/** Gives {@link QjQuickAddFragment} its presenter over a new model, the way the page's component does. */
public final class DaggerQjQuickAddComponent {
    private final QjQuickAddContract.View view;

    private DaggerQjQuickAddComponent(Builder builder) {
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjQuickAddFragment target) {
        Application application = ServiceLocator.getApplication();
        QjQuickAddModel model = new QjQuickAddModel(RepositoryManager.getInstance());
        // The model's fields are set before the presenter is built, so the presenter never
        // receives a model missing its Gson or application.
        model.mGson = new com.google.gson.Gson();
        model.mApplication = application;
        QjQuickAddPresenter presenter = new QjQuickAddPresenter(model, view);
        presenter.mApplication = application;
        presenter.mErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener((context, t) -> Logger2.e("QjQuickAdd", String.valueOf(t))).build();
        BaseFragment_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private QjQuickAddContract.View view;

        /**
         * Ignores its argument and returns the builder for chaining.
         */
        public Builder appComponent(AppComponent2 appComponent) {
            return this;
        }

        public Builder view(QjQuickAddContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerQjQuickAddComponent build() {
            if (view == null) {
                throw new IllegalStateException("QjQuickAddContract.View must be set");
            }
            return new DaggerQjQuickAddComponent(this);
        }
    }
}
