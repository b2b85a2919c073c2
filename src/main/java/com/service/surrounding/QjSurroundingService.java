package com.service.surrounding;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

/** The surrounding-cities module: the view of a city's neighbours and the parsing of their data. */
public interface QjSurroundingService extends IProvider {

    ViewGroup createView(Context context, String cityCode, List<QjSurroundingEntity> entities);

    List<QjSurroundingEntity> parseEntities(String cities);

    void addListener(String pageId, unnamed.SurroundingListener listener);

    /** The surrounding cities known for an area code; none unless the module keeps them. */
    default List<QjSurroundingEntity> getSurroundingList(String areaId) {
        return null;
    }

    /** Hands the surrounding cities known for an area code to the callback. */
    default void requestSurroundingList(String areaId, unnamed.SurroundingCallback callback) {
        if (callback != null) callback.onResult(getSurroundingList(areaId));
    }

    default ViewGroup createSurroundingView(Context context, String cityCode, List<QjSurroundingEntity> entities) {
        return createView(context, cityCode, entities);
    }

    default ViewGroup createNearbyView(Context context, String cityCode, List<QjSurroundingEntity> entities) {
        return createView(context, cityCode, entities);
    }

    /** The nearby cities kept for a position, or null when there are none. */
    default List<QjSurroundingEntity> getNearbyListData(String latitude) {
        return null;
    }

    /** Hands the nearby cities of a position to the callback on the main thread (null when there are none). */
    void getNearbyWeatherList(String latitude, NearbyCallback callback);

    /** Hears the nearby cities of a position. */
    interface NearbyCallback {
        void onNearby(List<QjSurroundingEntity> data);
    }
}
