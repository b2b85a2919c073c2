package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;

import unnamed.BasePresenter2;

/** A presenter holding its model and its page; both are let go when the page goes. */
public class BasePresenter<M extends IModel, V extends IView> implements BasePresenter2, LifecycleObserver {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
