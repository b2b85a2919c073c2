/*
 * Keeps the back end's per-position ad configuration in memory and says whether a position may
 * show ads. requestConfig fetches on an IO thread and onConfig stores the answer on the main
 * thread; isAdEnabled needs both a stored entry and no pause, and destroyAds empties the map
 * without touching the pause flag.
 */
package com.comm.ads.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.response.BaseResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import unnamed.AdConfigCallback;
import unnamed.AdPositionConfig;
import unnamed.Logger2;
import unnamed.RetrofitManager;

/** Holds the ad configuration the back end gives; a position it doesn't name is off. */
@Route(path = "/ads/config")
public class OsAdConfigServiceImpl implements OsAdConfigService {
    private static final String TAG = "OsAdConfigService";
    /**
     * ConcurrentHashMap rejects null keys and values, which is why onConfig skips null entries and
     * getPositionConfig returns null for a null position.
     */
    private final Map<String, AdPositionConfig> positions = new ConcurrentHashMap<>();
    private String statHost;
    private boolean paused;

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestConfig(Context context, String positionList, AdConfigCallback callback) {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        if (retrofit == null) {
            if (callback != null) callback.onFailed(-1, "no network");
            return;
        }
        // A null list goes out as an empty query; null and empty both mean a full request, so k1
        // (all nulls) clears and refills every position.
        retrofit.create(OsAdConfigApi.class).getAdConfig(positionList == null ? "" : positionList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onConfig(response, positionList == null || positionList.isEmpty(), callback), error -> {
                    Logger2.e(TAG, "ad config failed: " + error);
                    if (callback != null) callback.onFailed(-1, String.valueOf(error.getMessage()));
                });
    }

    private void onConfig(BaseResponse<List<AdPositionConfig>> response, boolean fullRequest, AdConfigCallback callback) {
        // On a failed or missing answer the stored map is left as it was, so the previous
        // configuration stays in force.
        if (response == null || !response.isSuccess()) {
            if (callback != null) callback.onFailed(response == null ? -1 : response.getCode(), response == null ? "" : response.getMsg());
            return;
        }
        // A partial request for positions a and b overwrites only those keys; other positions, and
        // any of the two the answer omits, keep their old entries.
        if (fullRequest) {
            positions.clear();
        }
        if (response.getData() != null) {
            for (AdPositionConfig config : response.getData()) {
                if (config != null && config.getAdPosition() != null) {
                    positions.put(config.getAdPosition(), config);
                }
            }
        }
        // Success is reported even with null data; after a full request every position is then
        // off.
        if (callback != null) callback.onSuccess();
    }

    @Override
    public AdPositionConfig getPositionConfig(String adPosition) {
        return adPosition == null ? null : positions.get(adPosition);
    }

    @Override
    public boolean isAdEnabled(String adPosition) {
        return !paused && getPositionConfig(adPosition) != null;
    }

    @Override
    public void setStatHost(String statHost, String extra) {
        this.statHost = statHost;
    }

    public String getStatHost() {
        return statHost;
    }

    @Override
    public void pauseAds() {
        paused = true;
    }

    @Override
    public void resumeAds() {
        paused = false;
    }

    @Override
    public void destroyAds() {
        positions.clear();
    }
}
