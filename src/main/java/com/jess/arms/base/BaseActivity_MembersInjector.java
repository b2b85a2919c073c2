package com.jess.arms.base;

import unnamed.BasePresenter2;

/** Gives a page its presenter, for the pages' components. */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends BasePresenter2> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
