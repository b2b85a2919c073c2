// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.sdk.listener;

public interface RewardVideoListener {
    void onSuccess();

    void onError(int code, String message);

    void onCacheSuccess();

    void onCacheFailed();

    void onAdShow();

    void onAdClick();

    void onPlayEnd();

    void onAdClose();
}
