/*
 * Serves the surrounding-cities feature: it builds and caches one view per city code and fetches
 * city lists from the back end. The blocking getSurroundingList and the callback methods all go
 * through fetch, which builds a URL from the configured base, reads the "data" field and hands it
 * to parseEntities. fetchAsync runs fetch on a new thread and posts the result to the main looper.
 * Nearby results are kept by latitude so getNearbyListData can return them later.
 */
package com.module.surrounding.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.module.surrounding.widget.QjSurroundingView;
import com.service.surrounding.QjSurroundingService;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.GsonHelper;
import unnamed.JsonLoader;
import unnamed.SurroundingCallback;
import unnamed.SurroundingListener;
import unnamed.SurroundingListenerRegistry;

@Route(path = "/surrounding/server")
public class QjSurroundingServiceImpl implements QjSurroundingService {

    /**
     * Keyed by city code. A second createView for the same code reuses the cached view and
     * refreshes its data rather than inflating again.
     */
    public HashMap<String, QjSurroundingView> views = new HashMap<>();

    @Override
    public void init(Context context) {

    }

    @Override
    public ViewGroup createView(Context context, String cityCode, List<QjSurroundingEntity> entity) {
        QjSurroundingView view = views.get(cityCode);
        if (view == null) {
            view = new QjSurroundingView(context, entity);
            views.put(cityCode, view);
        } else {
            view.refreshData(entity);
        }
        return view;
    }

    @Override
    public void addListener(String pageId, SurroundingListener listener) {
        SurroundingListenerRegistry.register(pageId, listener);
    }

    @Override
    public List<QjSurroundingEntity> parseEntities(String cities) {
        // The text passes through JsonLoader.readJson before Gson reads it as a list of
        // QjSurroundingEntity. The TypeToken subclass keeps the generic element type that a plain
        // Class could not carry.
        cities = JsonLoader.readJson(cities);
        List<QjSurroundingEntity> cityEntities = (List<QjSurroundingEntity>) GsonHelper.fromJson(cities, new TypeToken<List<QjSurroundingEntity>>() {
        }.getType());
        return cityEntities;
    }

    /** The nearby cities of each position, as the back end last gave them. */
    private final Map<String, List<QjSurroundingEntity>> nearby = new HashMap<>();

    /** Asks the back end (surrounding/nearby: {"data": [entities]}) for the nearby cities of a position; keeps them
     *  and hands them, decoded by parseEntities, to the callback on the main thread (null when there are none). */
    @Override
    public void getNearbyWeatherList(String latitude, NearbyCallback callback) {
        fetchAsync("lat=" + latitude, list -> {
            // Runs on the main thread after the fetch, and a null result is stored too. Until then
            // getNearbyListData returns null for this latitude.
            nearby.put(latitude, list);
            callback.onNearby(list);
        });
    }

    @Override
    public List<QjSurroundingEntity> getNearbyListData(String latitude) {
        // Null when no nearby request for this latitude has completed.
        return nearby.get(latitude);
    }

    /** The surrounding cities of an area code, from the back end (surrounding/nearby); asks on the calling thread. */
    @Override
    public List<QjSurroundingEntity> getSurroundingList(String areaId) {
        return fetch("areaCode=" + areaId);
    }

    @Override
    public void requestSurroundingList(String areaId, SurroundingCallback callback) {
        // The method reference adapts SurroundingCallback to the NearbyCallback shape that
        // fetchAsync expects.
        fetchAsync("areaCode=" + areaId, callback::onResult);
    }

    private void fetchAsync(String query, NearbyCallback callback) {
        // Every call starts its own thread, and this Handler on the main looper carries the result
        // back to the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<QjSurroundingEntity> result = fetch(query);
            main.post(() -> callback.onNearby(result));
        }).start();
    }

    private List<QjSurroundingEntity> fetch(String query) {
        // For example, the query lat=30.5 gives baseUrl + "surrounding/nearby?lat=30.5", with the
        // query appended exactly as given.
        String url = unnamed.ConfigHolder.config.baseUrl() + "surrounding/nearby?" + query;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The body must parse as a JSON object. A missing "data" key gives null; otherwise the
            // data element is turned back into JSON text for parseEntities.
            JsonElement data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
            return data == null ? null : parseEntities(data.toString());
        } catch (Exception e) {
            // Any failure, such as a network error, a null body or non-object JSON, is printed and
            // reported as null, the same as having no data.
            e.printStackTrace();
            return null;
        }
    }
}
