/*
 * Supplies angling-site data: it asks the repository manager for an AnglingSiteService, forwards
 * the caller's keys and map to it, and returns that service's Observable unchanged. mGson and
 * mApplication are lateinit and must be assigned before they are read.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable
import unnamed.AnglingSiteData
import unnamed.AnglingSiteService
import unnamed.RepositoryManager

class QjAnglingSiteModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager) , AnglingSiteData{

    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getAnglingSiteData(
        keys: String,
        map: Map<String, String>
    ): Observable<BaseResponse<QjAnglingSiteBean>> {
            // The !! throws if the inherited repository manager is null.
            return mRepositoryManager!!.obtainService(AnglingSiteService::class.java).getAnglingSiteData(keys,map)
    }

}
