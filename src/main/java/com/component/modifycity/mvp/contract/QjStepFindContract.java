/*
 * Declares the step-by-step finder's MVP sides. The model reads followed cities synchronously and
 * fetches an area's children from the server as a string body. The view shows the children for a
 * level, learns when a chosen area has no children at the current level, and receives the followed
 * cities.
 */
package com.component.modifycity.mvp.contract;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;

/** The step-by-step page: province, city, district. */
public interface QjStepFindContract {
    interface View extends IView {
        void showAreaInfo(int level, List<QjAreaInfoResponseEntity> infos);

        void noChildrenCitys(@NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, int currentLevel);

        void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityInfos);
    }

    interface Model extends IModel {
        List<AttentionCityEntity> getLocalHasAttentionedCitys();

        Observable<BaseResponse<String>> getAreaInfo(@NonNull String areaName);
    }
}
