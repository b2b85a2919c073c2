/*
 * Holds an injected Gson and Application in fragment scope and declares no data calls of its own;
 * onDestroy only defers to BaseModel.
 */
package com.module.livinindex.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import unnamed.LifeIndexModel
import unnamed.RepositoryManager

@FragmentScope
class QjLifeIndexDetailFragmentModel @Inject
constructor(repositoryManager: RepositoryManager) :
    BaseModel(repositoryManager), LifeIndexModel {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
