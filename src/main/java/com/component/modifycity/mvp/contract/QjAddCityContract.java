/*
 * Pairs the add-city search's two sides: the model sends the typed text and gets back a string
 * body, and the view receives the matches as a list together with the text that produced them.
 */
package com.component.modifycity.mvp.contract;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/** The add-city page: search a city by name. */
public interface QjAddCityContract {
    interface View extends IView {
        Activity getActivity();

        void setSearchCityDatas(String searchCityStr, List<SearchCityResponseEntity> datas);
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> requestSearchCity(@NonNull String inputTips);
    }
}
