// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.sdk.listener;

public interface AdListener {
    void onAdReady();

    void onAdError(String message, int code);

    void onDisplayAd();

    void onClickAd(int type);

    void onCloseAd(int type);
}
