/*
 * Declares the quick-add page's MVP sides: the model supplies, as observables, the cities already
 * followed locally and the server's recommended groups, and the view either shows the resulting
 * hot-city list or reports an error.
 */
package com.component.modifycity.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;

/** The quick-add page: hot and recommended cities. */
public interface QjQuickAddContract {
    interface View extends IView {
        void showHotCityScene(List<QjQuickAddCityBean> hotCityList);

        void onError();
    }

    interface Model extends IModel {
        Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys();

        Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea();
    }
}
