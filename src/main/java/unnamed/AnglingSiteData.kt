package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable

/** The angling-site page's model: the sites near the user with their days' weather. */
interface AnglingSiteData {
    fun getAnglingSiteData(keys: String, map: Map<String, String>): Observable<BaseResponse<QjAnglingSiteBean>>
}
