/*
 * Provides the life index list for a fragment-scoped caller. It forwards the call straight to the
 * LifeIndexApi service obtained from the repository manager and returns the request as an
 * Observable. Injected Gson and Application are held alongside.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.LifeIndexApi
import unnamed.LifeIndexTabModelContract
import unnamed.RepositoryManager

@FragmentScope
class QjLifeIndexTabModel @Inject
constructor(repositoryManager: RepositoryManager) :
    BaseModel(repositoryManager), LifeIndexTabModelContract {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    // Arguments go through unchanged and in order; lat and lon stay strings, so number formatting
    // is the caller's job, and no response is cached in this model.
    override fun getLifeIndexListApi(
        keys: String,
        areaCode: String,
        lat: String,
        lon: String
    ): Observable<BaseResponse<LifeIndexRootBean>> {
        return mRepositoryManager!!.obtainService(LifeIndexApi::class.java).getLifeIndexListApi(
            keys,
            areaCode,
            lat, lon
        )
    }
}
