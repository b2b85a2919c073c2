package com.jess.arms.mvp;

import androidx.annotation.Nullable;

import unnamed.RepositoryManager;

/** The base of a page's model: it reaches the back end through the repository manager it is given. */
public class BaseModel {
    protected RepositoryManager mRepositoryManager;

    public BaseModel(@Nullable RepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        mRepositoryManager = null;
    }
}
