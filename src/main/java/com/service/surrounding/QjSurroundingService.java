package com.service.surrounding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

    /** Asks the back end (surrounding/nearby: {"data": [entities]}) for the nearby cities of a position; hands them,
     *  decoded by parseEntities, to the callback on the main thread (null when there are none). */
    default void getNearbyWeatherList(String latitude, NearbyCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<QjSurroundingEntity> list = null;
            String url = unnamed.ConfigHolder.config.baseUrl() + "surrounding/nearby?lat=" + latitude;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                JsonElement data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
                list = data == null ? null : parseEntities(data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<QjSurroundingEntity> result = list;
            main.post(() -> callback.onNearby(result));
        }).start();
    }

    /** Hears the nearby cities of a position. */
    interface NearbyCallback {
        void onNearby(List<QjSurroundingEntity> data);
    }
}
