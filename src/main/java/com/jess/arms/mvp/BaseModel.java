package com.jess.arms.mvp;

import unnamed.RepositoryManager;

/** A page's model: reaches the back end through the repository manager it is given. */
public class BaseModel {
    protected RepositoryManager mRepositoryManager;

    public BaseModel(RepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        mRepositoryManager = null;
    }
}
