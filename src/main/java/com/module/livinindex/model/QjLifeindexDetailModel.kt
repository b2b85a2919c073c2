/*
 * Fetches the detail of one life index. getLifeIndexDetailApi forwards the area code and living
 * code to the LifeIndexApi service from the repository manager and returns the response as an
 * Observable.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.LifeIndexApi
import unnamed.LifeIndexDetailContract
import unnamed.RepositoryManager

@FragmentScope
class QjLifeindexDetailModel @Inject
constructor(repositoryManager: RepositoryManager) :
    BaseModel(repositoryManager), LifeIndexDetailContract {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    // Declared without override, so it is not part of the implemented contract and callers need
    // this concrete class to reach it.
    fun getLifeIndexDetailApi(
        areaCode: String,
        livingCode: String
    ): Observable<BaseResponse<LifeIndexDetailBean>> {
        return mRepositoryManager!!.obtainService(LifeIndexApi::class.java).getLifeIndexDetailApi(
            areaCode,
            livingCode
        )
    }
}
