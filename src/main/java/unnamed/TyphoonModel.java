/*
 * Model contract for typhoon data: one request, given a user ID and a parameter map, yields an
 * Observable of BaseResponse wrapping QjTyphoonEntityNew.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import io.reactivex.Observable;

import java.util.Map;

public interface TyphoonModel extends BaseModel2 {

    /**
     * 获取台风信息
     */
    Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String userID, Map<String, String> paramMap);
}
