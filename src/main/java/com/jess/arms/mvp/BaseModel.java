package com.jess.arms.mvp;

import unnamed.RepositoryManager;

/** A data source that reaches the network and stores through the repository manager. */
public class BaseModel implements IModel {
    protected RepositoryManager mRepositoryManager;

    public BaseModel(RepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
