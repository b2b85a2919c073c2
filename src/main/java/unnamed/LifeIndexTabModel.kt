package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable

/** The life-index tab page's model: the list of indexes of an area. */
interface LifeIndexTabModel {
    fun getLifeIndexListApi(keys: String, areaCode: String, lat: String, lon: String): Observable<BaseResponse<LifeIndexRootBean>>?
}

typealias LifeIndexTab = LifeIndexTabModel

typealias LifeIndexTabModelContract = LifeIndexTabModel

/** The life-index detail fragment's model. */
interface LifeIndexModel

/** The life-index detail page's model. */
interface LifeIndexDetailModel

typealias ILifeIndexDetailModel = LifeIndexDetailModel

typealias LifeIndexDetailContract = LifeIndexDetailModel
