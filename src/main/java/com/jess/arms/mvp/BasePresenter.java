package com.jess.arms.mvp;

import unnamed.BasePresenter2;

/** A page's presenter over its model M and its view V; lets both go when the page is destroyed. */
public class BasePresenter<M, V> implements BasePresenter2 {
    protected M mModel;
    protected V mRootView;

    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        mModel = null;
        mRootView = null;
    }
}
