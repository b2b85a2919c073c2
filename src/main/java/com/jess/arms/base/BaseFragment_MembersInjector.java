package com.jess.arms.base;

import unnamed.BasePresenter2;

/** Gives a fragment its presenter, for the fragments' components. */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends BasePresenter2> void injectMPresenter(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
