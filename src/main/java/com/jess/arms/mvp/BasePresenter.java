package com.jess.arms.mvp;

import unnamed.BasePresenter2;

/**
 * The base of a page's presenter: it holds the page's model and view, and lets both go when the
 * page is destroyed (destroying the model too when it is a {@link BaseModel}).
 */
public class BasePresenter<M, V> implements BasePresenter2 {
    protected final String TAG = getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel instanceof BaseModel) {
            ((BaseModel) mModel).onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
