// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.sdk.listener;

public interface NativeEventListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();
}
