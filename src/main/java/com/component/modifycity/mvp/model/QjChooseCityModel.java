/*
 * Model for the choose-city screen that adds no behaviour beyond BaseModel and passes its
 * repository manager to the superclass.
 */
package com.component.modifycity.mvp.model;

import com.component.modifycity.mvp.contract.QjChooseCityContract;
import com.jess.arms.mvp.BaseModel;

import unnamed.RepositoryManager;
import unnamed.StringDecoder;

public class QjChooseCityModel extends BaseModel implements QjChooseCityContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjChooseCityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
