/*
 * Implements PushSwitchModelContract on BaseModel, handing the RepositoryManager to the base
 * constructor; onDestroy runs the base teardown first and then drops the Gson and Application
 * references the model holds.
 */
package com.dravato.main.modules.settings.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.PushSwitchModelContract;
import unnamed.RepositoryManager;

public class QjPushSwitchModel extends BaseModel implements PushSwitchModelContract {
    public Gson mGson;
    public Application mApplication;

    public QjPushSwitchModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
